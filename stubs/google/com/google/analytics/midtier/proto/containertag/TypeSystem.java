// Stand-in for a Google Tag Manager class that no registry serves; no job opens a container, so it only lets the first commit's files compile.
package com.google.analytics.midtier.proto.containertag;

public final class TypeSystem {
   public static final class Value {
      public final Object value;

      public Value(Object value) {
         this.value = value;
      }
   }
}
