/*
 * Function for the device-name type that builds a display name from the Build manufacturer and
 * model fields. bQ reports true.
 */
package com.google.tagmanager;

import android.os.Build;

import com.google.analytics.containertag.common.FunctionType;
import com.google.analytics.midtier.proto.containertag.TypeSystem;

import java.util.Map;

final class ak extends as {
   private static final String ID = FunctionType.DEVICE_NAME.toString();

   public ak() {
      super(ID, new String[0]);
   }

   @Override
   public final boolean bQ() {
      return true;
   }

   @Override
   public final TypeSystem.Value e(Map parameters) {
      String name = Build.MANUFACTURER;
      String model = Build.MODEL;
      // Prefix the manufacturer unless the model already names it or it is unknown.
      if(!model.startsWith(name) && !name.equals("unknown")) {
         name = name + " " + model;
      } else {
         name = model;
      }

      return es.af(name);
   }
}
