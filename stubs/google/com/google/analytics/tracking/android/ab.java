// Stand-in for a Google Analytics class that no registry serves: the tracker thread. send queues an
// ac, which completes the hit and hands it to sD.
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;

final class ab extends Thread {
   private static ab instance;

   private final LinkedBlockingQueue queue = new LinkedBlockingQueue();
   final String rM = UUID.randomUUID().toString();
   final Context mContext;
   volatile String sB;
   final ao sD = new s();
   final List sA = new ArrayList();

   private ab(Context context) {
      super("GAThread");
      this.mContext = context;
      setDaemon(true);
   }

   static synchronized ab getInstance(Context context) {
      if (instance == null) {
         instance = new ab(context);
         instance.start();
      }
      return instance;
   }

   void send(Map hit) {
      Map copy = new HashMap(hit);
      if (copy.get("&ht") == null) {
         copy.put("&ht", Long.toString(System.currentTimeMillis()));
      }
      this.queue.add(new ac(this, copy));
   }

   @Override
   public void run() {
      while (true) {
         try {
            ((Runnable) this.queue.take()).run();
         } catch (InterruptedException e) {
            return;
         } catch (RuntimeException e) {
            Log.v("Error on GAThread: " + e);
         }
      }
   }

   // True when the hit is sampled out: "&sf" is the percentage of clients kept.
   static boolean access$2500(Map hit) {
      String rate = (String) hit.get("&sf");
      return rate != null && Math.abs(((String) hit.get("&cid")).hashCode() % 10000) >= Double.parseDouble(rate) * 100;
   }

   // The campaign url is used once.
   static void access$5400(ab tracker) {
      tracker.sB = null;
   }

   static void access$3400(Map hit) {
      if (hit.get("&v") == null) {
         hit.put("&v", "1");
      }
      if (hit.get("&ul") == null) {
         hit.put("&ul", Locale.getDefault().toString().replace('_', '-').toLowerCase(Locale.ROOT));
      }
   }

   static String access$5300(Map hit) {
      return "/collect";
   }
}
