/*
 * Predicate for the ends-with type: true when value ends with operand. Parameters are not
 * consulted.
 */
package com.google.tagmanager;

import com.google.analytics.containertag.common.FunctionType;

import java.util.Map;

final class an extends eh {
   private static final String ID = FunctionType.ENDS_WITH.toString();

   public an() {
      super(ID);
   }

   @Override
   protected final boolean a(String value, String operand, Map parameters) {
      return value.endsWith(operand);
   }
}
