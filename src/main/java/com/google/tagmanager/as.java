package com.google.tagmanager;

import com.google.analytics.midtier.proto.containertag.TypeSystem;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

// Base for functions identified by an id, holding the parameter keys they use.
abstract class as {
   final String vf;
   final Set ve;

   /**
    * Duplicate names collapse in the set, and no names give an empty key set.
    */
   public as(String _id, String ... _names) {
      this.vf = _id;
      this.ve = new HashSet(_names.length);
      String[] keys = _names;
      int length = _names.length;

      for(int i = 0; i < length; ++i) {
         this.ve.add(keys[i]);
      }
   }

   public abstract boolean bQ();

   public abstract TypeSystem.Value e(Map parameters);
}
