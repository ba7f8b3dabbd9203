package com.google.analytics.tracking.android;

import java.util.TimerTask;

// Handles a connection attempt that is still pending when the timer fires.
final class y extends TimerTask {
   final s sk;

   private y(s service) {
      this.sk = service;
   }

   // The byte argument is ignored.
   y(s service, byte ignored) {
      this(service);
   }

   @Override
   public final void run() {
      // Acts only while still CONNECTING; if the attempt has already finished, the timer does
      // nothing.
      if(this.sk.rW == w.CONNECTING) {
         this.sk.bB();
      }
   }
}
