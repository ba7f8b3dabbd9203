// Stand-in for a Google Analytics class that no registry serves: keeps each hit as a z in sa and,
// once "connected" (there is no service to reach: the connection is local), hands it to Log.
package com.google.analytics.tracking.android;

import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Timer;
import java.util.concurrent.ConcurrentLinkedQueue;

final class s implements ao {
   private static final long CONNECT_TIMEOUT = 3000L;
   private static final long RECONNECT_DELAY = 5000L;

   volatile w rW = w.DISCONNECTED;
   final Queue sa = new ConcurrentLinkedQueue();
   volatile long rV;
   long sj = 300000L;
   i si = new t(this);
   final Timer se = new Timer("GAServiceProxy", true);

   @Override
   public final void a(Map params, long hitTimeInMillisecond, String path, List commands) {
      this.sa.add(new z(params, hitTimeInMillisecond, path, commands));
      bz();
   }

   // Sends what sa holds, connecting first when needed.
   final synchronized void bz() {
      if (this.rW != w.CONNECTED_SERVICE) {
         this.rW = w.CONNECTING;
         this.se.schedule(new y(this, (byte) 0), CONNECT_TIMEOUT);
         this.rW = w.CONNECTED_SERVICE;
         this.se.schedule(new x(this, (byte) 0), this.sj);
         new u(this).run();
         return;
      }
      while (!this.sa.isEmpty()) {
         Log.v("Sending hit: " + this.sa.poll());
      }
      this.rV = this.si.currentTimeMillis();
   }

   // The connection attempt timed out: try again later.
   final synchronized void bB() {
      this.rW = w.DISCONNECTED;
      this.se.schedule(new aa(this, (byte) 0), RECONNECT_DELAY);
   }

   final void bC() {
      bz();
   }

   final synchronized void bD() {
      this.rW = w.DISCONNECTED;
   }

   @Override
   public final void bo() {
      bz();
   }

   @Override
   public final void clearHits() {
      this.sa.clear();
   }

   @Override
   public final void setForceLocalDispatch() {
      // Every hit is dispatched locally here already.
   }
}
