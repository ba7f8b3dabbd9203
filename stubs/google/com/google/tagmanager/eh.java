// Stand-in for a Google Tag Manager class that no registry serves; no job opens a container, so it only lets the first commit's files compile.
package com.google.tagmanager;

import java.util.Map;

abstract class eh {
   eh(String id) {
   }

   protected abstract boolean a(String value, String operand, Map parameters);
}
