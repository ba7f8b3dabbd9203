package com.google.analytics.tracking.android;

// Clock backed by the system time.
final class t implements i {
   final s sk;

   t(s service) {
      this.sk = service;
   }

   /**
    * The sk field is not read here; the time comes straight from the system clock.
    */
   @Override
   public final long currentTimeMillis() {
      return System.currentTimeMillis();
   }
}
