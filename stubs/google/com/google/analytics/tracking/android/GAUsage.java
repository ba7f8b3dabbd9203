// Stand-in for a Google Analytics class that no registry serves: records whether the library's own
// calls are under way.
package com.google.analytics.tracking.android;

final class GAUsage {
   private static final GAUsage INSTANCE = new GAUsage();
   private volatile boolean internal;

   static GAUsage bF() {
      return INSTANCE;
   }

   void i(boolean internalCall) {
      this.internal = internalCall;
   }
}
