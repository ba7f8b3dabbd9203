package com.google.analytics.tracking.android;

import java.util.TimerTask;

// Disconnects after a period without pending work; otherwise schedules itself again.
final class x extends TimerTask {
   final s sk;

   private x(s service) {
      this.sk = service;
   }

   // The byte argument is ignored.
   x(s service, byte ignored) {
      this(service);
   }

   @Override
   public final void run() {
      // Disconnects only when connected, sa holds nothing, and more than sj milliseconds have
      // passed since rV.
      if(this.sk.rW == w.CONNECTED_SERVICE && this.sk.sa.isEmpty() && this.sk.rV + this.sk.sj < this.sk.si.currentTimeMillis()) {
         Log.v("Disconnecting due to inactivity");
         this.sk.bD();
      } else {
         // A new task is scheduled each time, because a java.util.TimerTask cannot be scheduled
         // twice.
         this.sk.se.schedule(new x(this.sk), this.sk.sj);
      }
   }
}
