/*
 * Function for the GTM_VERSION type, taking no parameter keys. Every call to e returns es.af
 * applied to the fixed string "3.01", and bQ reports true.
 */
package com.google.tagmanager;

import com.google.analytics.containertag.common.FunctionType;
import com.google.analytics.midtier.proto.containertag.TypeSystem;

import java.util.Map;

final class aw extends as {
   private static final String ID = FunctionType.GTM_VERSION.toString();

   public aw() {
      super(ID, new String[0]);
   }

   @Override
   public final boolean bQ() {
      return true;
   }

   @Override
   public final TypeSystem.Value e(Map parameters) {
      return es.af("3.01");
   }
}
