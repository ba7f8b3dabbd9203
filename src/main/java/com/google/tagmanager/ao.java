/*
 * Predicate for the equals type: true on exact, case-sensitive string equality of value and
 * operand.
 */
package com.google.tagmanager;

import com.google.analytics.containertag.common.FunctionType;

import java.util.Map;

final class ao extends eh {
   private static final String ID = FunctionType.EQUALS.toString();

   public ao() {
      super(ID);
   }

   @Override
   protected final boolean a(String value, String operand, Map parameters) {
      return value.equals(operand);
   }
}
