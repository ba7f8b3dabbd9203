/*
 * Holds four final references together: a string-keyed parameter map, a long timestamp, a path
 * string and a list. Only toString reads them, rendering the path and then each map entry as
 * key=value.
 */
package com.google.analytics.tracking.android;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

final class z {
   final Map su;
   final long sv;
   final String sw;
   final List sx;

   public z(Map params, long timestamp, String path, List hits) {
      this.su = params;
      this.sv = timestamp;
      this.sw = path;
      this.sx = hits;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PATH: ");
      builder.append(this.sw);
      // A null map skips the PARAMS section, leaving just the path.
      if(this.su != null) {
         builder.append("  PARAMS: ");
         Iterator iterator = this.su.entrySet().iterator();

         while(iterator.hasNext()) {
            Entry entry = (Entry)iterator.next();
            // Keys and values are cast to String, so a non-String entry throws ClassCastException.
            // For path "/p" and params {a=1} the result is "PATH: /p  PARAMS: a=1,  ", including
            // the trailing separator.
            builder.append((String)entry.getKey());
            builder.append("=");
            builder.append((String)entry.getValue());
            builder.append(",  ");
         }
      }

      return builder.toString();
   }
}
