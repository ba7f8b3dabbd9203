/*
 * Runnable that, when run, calls bz on the s instance it holds.
 */
package com.google.analytics.tracking.android;

final class u implements Runnable {
   final s sk;

   u(s service) {
      this.sk = service;
   }

   @Override
   public final void run() {
      this.sk.bz();
   }
}
