// Stand-in for a Google Analytics class that no registry serves: marks the library's own calls, which
// nothing here counts.
package com.google.analytics.tracking.android;

final class GAUsage {
   private static final GAUsage INSTANCE = new GAUsage();

   static GAUsage bF() {
      return INSTANCE;
   }

   // Nothing here counts usage, so the mark is not kept.
   void i(boolean internalCall) {
   }
}
