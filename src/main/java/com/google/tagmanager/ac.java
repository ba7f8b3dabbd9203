/*
 * Predicate for the contains type: true when value holds operand as a substring. Parameters are
 * not consulted.
 */
package com.google.tagmanager;

import com.google.analytics.containertag.common.FunctionType;

import java.util.Map;

final class ac extends eh {
   private static final String ID = FunctionType.CONTAINS.toString();

   public ac() {
      super(ID);
   }

   @Override
   protected final boolean a(String value, String operand, Map parameters) {
      return value.contains(operand);
   }
}
