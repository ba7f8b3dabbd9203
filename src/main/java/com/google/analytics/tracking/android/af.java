/*
 * A Runnable that, when run, switches the tracker's sD to forced local dispatch.
 */
package com.google.analytics.tracking.android;

final class af 
implements Runnable {

 final ab sF;

 af(ab tracker) {
	 this.sF = tracker;
 }

 /**
  * @see java.lang.Runnable#run()
  */
 @Override
 public final void run() {
	 this.sF.sD.setForceLocalDispatch();
 }

}
