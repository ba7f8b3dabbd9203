// Stand-in for a Google Analytics class that no registry serves: the end of a hit's way, a log line
// under the tag GAV3.
package com.google.analytics.tracking.android;

public final class Log {
   static final String TAG = "GAV3";

   private Log() {
   }

   public static void v(String message) {
      android.util.Log.v(TAG, message);
   }
}
