// Stand-in for a Google Tag Manager class that no registry serves; no job opens a container, so it only lets the first commit's files compile.
package com.google.tagmanager;

import java.util.HashMap;
import java.util.Map;

public class DataLayer {
   private final Map values = new HashMap();

   public Object get(String key) {
      return this.values.get(key);
   }
}
