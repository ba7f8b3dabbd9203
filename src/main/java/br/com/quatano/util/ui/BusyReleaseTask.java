package br.com.quatano.util.ui;

import android.app.Activity;

/** An executable block to release the screen orientation for the handler. */
final class BusyReleaseTask 
implements Runnable {

    final BusyRunnable owner;

    BusyReleaseTask(BusyRunnable busyRunnable) {
        this.owner = busyRunnable;
	}

	/**
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public final void run() {

		// Non-Activity contexts were never locked by doBusy, so there is nothing to release.
		if (this.owner.context instanceof Activity) {
			SCDialogUtils.releaseOrientation((Activity) this.owner.context);
		}
		
	}

}
