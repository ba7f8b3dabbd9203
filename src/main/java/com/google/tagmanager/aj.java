/*
 * Function for the device-id type, taking no parameter keys. It reads the Settings.Secure
 * android_id string through the context's content resolver. bQ reports true.
 */
package com.google.tagmanager;

import android.content.Context;
import android.provider.Settings;

import com.google.analytics.containertag.common.FunctionType;
import com.google.analytics.midtier.proto.containertag.TypeSystem;

import java.util.Map;

final class aj extends as {
   private static final String ID = FunctionType.DEVICE_ID.toString();
   private final Context mContext;

   public aj(Context context) {
      super(ID, new String[0]);
      this.mContext = context;
   }

   @Override
   public final boolean bQ() {
      return true;
   }

   @Override
   public final TypeSystem.Value e(Map parameters) {
      String androidId = Settings.Secure.getString(this.mContext.getContentResolver(), "android_id");
      TypeSystem.Value result;
      // A missing id yields es.cK(). Any other string, including an empty one, goes through es.af.
      if(androidId == null) {
         result = es.cK();
      } else {
         result = es.af(androidId);
      }

      return result;
   }
}
