/*
 * Function for the custom-variable type that resolves its value from the DataLayer. The NAME
 * parameter gives the key to look up. An absent entry falls back to the DEFAULT_VALUE parameter,
 * and then to es.cK(). bQ reports false.
 */
package com.google.tagmanager;

import com.google.analytics.containertag.common.FunctionType;
import com.google.analytics.containertag.common.Key;
import com.google.analytics.midtier.proto.containertag.TypeSystem;

import java.util.Map;

final class ag extends as {
   private static final String ID = FunctionType.CUSTOM_VAR.toString();
   private static final String NAME = Key.NAME.toString();
   private static final String uT = Key.DEFAULT_VALUE.toString();
   private final DataLayer mDataLayer;

   public ag(DataLayer dataLayer) {
      // NAME is the only key registered in the base class's set. DEFAULT_VALUE is read but not
      // registered.
      super(ID, new String[]{NAME});
      this.mDataLayer = dataLayer;
   }

   @Override
   public final boolean bQ() {
      return false;
   }

   @Override
   public final TypeSystem.Value e(Map parameters) {
      // es.c turns the NAME value into the lookup key. A null from the data layer, whether the
      // entry is missing or stored as null, takes the fallback path.
      Object obj = this.mDataLayer.get(es.c((TypeSystem.Value)parameters.get(NAME)));
      TypeSystem.Value result;
      if(obj == null) {
         // Fall back to the configured default value, if any.
         TypeSystem.Value search = (TypeSystem.Value)parameters.get(uT);
         if(search != null) {
            result = search;
         } else {
            result = es.cK();
         }
      } else {
         // A non-null data-layer object is converted through es.af.
         result = es.af(obj);
      }
      return result;
   }
}
