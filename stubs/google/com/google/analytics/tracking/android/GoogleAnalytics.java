// Stand-in for the Google Analytics entry point, which no registry serves: send hands a hit to the
// tracker thread ab.
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.Map;

public final class GoogleAnalytics {
   private static GoogleAnalytics instance;
   private final Context context;

   private GoogleAnalytics(Context context) {
      this.context = context;
   }

   public static synchronized GoogleAnalytics getInstance(Context context) {
      if (instance == null) {
         instance = new GoogleAnalytics(context.getApplicationContext());
      }
      return instance;
   }

   public boolean getAppOptOut() {
      return false;
   }

   public void send(Map hit) {
      ab.getInstance(this.context).send(hit);
   }
}
