package com.google.analytics.tracking.android;

/**
 * Calls {@code bo()} on the tracker's {@code sD}.
 *
 */
final class ad 
implements Runnable {

 final ab sF;

 ad(ab tracker) {
  this.sF = tracker;
 }

 /**
  * @see java.lang.Runnable#run()
  */
 @Override
 public final void run() {
	 // Runs sD.bo() on whatever thread executes this runnable.
	 this.sF.sD.bo();
 }
 
}
