// Stand-in for a Google Tag Manager class that no registry serves; no job opens a container, so it only lets the first commit's files compile.
package com.google.tagmanager;

import android.content.Context;

final class bb implements ba {
   static ba i(Context context) {
      return new bb();
   }

   @Override
   public void z(String url) {
      bs.v("Hit not sent, no network here: " + url);
   }
}
