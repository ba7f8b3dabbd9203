/*
 * Function for the event type, taking no parameter keys, that reports the event name from the dn
 * runtime's cz(). A null name yields es.cK(), and any other name goes through es.af. bQ reports
 * false.
 */
package com.google.tagmanager;

import com.google.analytics.containertag.common.FunctionType;
import com.google.analytics.midtier.proto.containertag.TypeSystem;

import java.util.Map;

final class ar extends as {
   private static final String ID = FunctionType.EVENT.toString();
   private final dn mRuntime;

   public ar(dn runtime) {
      super(ID, new String[0]);
      this.mRuntime = runtime;
   }

   @Override
   public final boolean bQ() {
      return false;
   }

   @Override
   public final TypeSystem.Value e(Map parameters) {
      String event = this.mRuntime.cz();
      TypeSystem.Value result;
      if(event == null) {
         result = es.cK();
      } else {
         result = es.af(event);
      }

      return result;
   }
}
