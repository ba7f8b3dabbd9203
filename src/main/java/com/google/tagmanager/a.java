/*
 * Function registered under the advertiser-id type with no parameter keys. bQ reports true, and e
 * ignores its input and returns whatever es.cK() yields.
 */
package com.google.tagmanager;

import android.content.Context;

import com.google.analytics.containertag.common.FunctionType;
import com.google.analytics.midtier.proto.containertag.TypeSystem;

import java.util.Map;

final class a extends as {
   private static final String ID = FunctionType.ADVERTISER_ID.toString();
   private final Context mContext;

   public a(Context context) {
      // The empty array leaves the base class's key set empty.
      super(ID, new String[0]);
      this.mContext = context;
   }

   @Override
   public final boolean bQ() {
      return true;
   }

   @Override
   public final TypeSystem.Value e(Map parameters) {
      return es.cK();
   }
}
