package com.google.analytics.tracking.android;

/**
 * Clears the hits kept by the tracker's {@code sD}.
 * 
 */
final class ae  
implements Runnable {

 final ab sF;

 ae(ab tracker) {
  this.sF = tracker;
 }

 /**
  * @see java.lang.Runnable#run()
  */
 @Override
 public final void run() {
	 // Runs on whatever thread executes this runnable.
	 this.sF.sD.clearHits();
 }
 
}
