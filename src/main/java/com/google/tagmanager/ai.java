/*
 * Lazily created per-process instance that sends URLs through a ba sender. A cu rate limiter gates
 * each call. If a wrapper base and parameter name are both set, each URL is first URL-encoded and
 * carried as that query parameter.
 */
package com.google.tagmanager;

import android.content.Context;

import com.google.android.gms.common.util.VisibleForTesting;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

final class ai implements az {
   private static ai uV;
   private static final Object rK = new Object();
   private String uW;
   private String uX;
   private ba uZ;
   private cu uY;

   private ai(Context context) {
      this(bb.i(context), new dx((byte)0));
   }

   @VisibleForTesting
   private ai(ba sender, cu rateLimiter) {
      this.uZ = sender;
      this.uY = rateLimiter;
   }

   public static az h(Context context) {
      ai result;
      // Creation happens under the rK lock, so only the first caller's context is used. Later
      // contexts are ignored.
      synchronized (rK) {
         if(uV == null) {
            uV = new ai(context);
         }
         result = uV;
      }

      return result;
   }

   @Override
   public final boolean y(String url) {
      boolean sent = false;
      // When cv() refuses, a warning is logged and false is returned without sending.
      if(!this.uY.cv()) {
         bs.w("Too many urls sent too quickly with the TagManagerSender, rate limiting invoked.");
      } else {
         // When a wrapper URL and parameter name are set, the hit is passed as that parameter.
         if(this.uW != null && this.uX != null) {
            try {
               // The encoding uses form style, for example "a b&c" becomes "a+b%26c", placed after
               // "?", the parameter name and "=".
               url = this.uW + "?" + this.uX + "=" + URLEncoder.encode(url, "UTF-8");
               bs.v("Sending wrapped url hit: " + url);
            } catch (UnsupportedEncodingException e) {
               bs.w("Error wrapping URL for testing.", e);
               return sent;
            }
         }

         // True means the URL was handed to the sender, not that delivery succeeded.
         this.uZ.z(url);
         sent = true;
      }

      return sent;
   }
}
