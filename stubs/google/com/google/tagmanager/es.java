// Stand-in for a Google Tag Manager class that no registry serves; no job opens a container, so it only lets the first commit's files compile.
package com.google.tagmanager;

import com.google.analytics.midtier.proto.containertag.TypeSystem;

final class es {
   private static final TypeSystem.Value DEFAULT = new TypeSystem.Value(null);

   static TypeSystem.Value cK() {
      return DEFAULT;
   }

   static TypeSystem.Value af(Object value) {
      return new TypeSystem.Value(value);
   }

   static String c(TypeSystem.Value value) {
      return value == null || value.value == null ? null : value.value.toString();
   }
}
