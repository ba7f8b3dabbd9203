// Stand-in for a Google Tag Manager class that no registry serves; no job opens a container, so it only lets the first commit's files compile.
package com.google.tagmanager;

final class bs {
   private static final String TAG = "GoogleTagManager";

   static void v(String message) {
      android.util.Log.v(TAG, message);
   }

   static void w(String message) {
      android.util.Log.w(TAG, message);
   }

   static void w(String message, Throwable throwable) {
      android.util.Log.w(TAG, message, throwable);
   }
}
