package br.com.quatano.util.ui;

import android.app.ProgressDialog;

/**
 * An executable block to be posted on handler which
 * in turn executes {@linkplain ProgressDialog#show() show}.
 * This task waits 100ms and shows the dialog only if the
 * task has not finished yet.
 * 
 */
final class BusyShowDialogTask
implements Runnable {

	private final ProgressDialog dialog;

	private final BusyRunnable busyRunnable;

	BusyShowDialogTask(BusyRunnable busyRunnable, ProgressDialog dialog) {
		this.busyRunnable = busyRunnable;
		this.dialog = dialog;
	}

	/**
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public final void run() {

		try {

			// The sleep runs on the handler's thread, delaying other posted work by 100ms.
			Thread.sleep(100);

		} catch (InterruptedException e) {
			// Interruption only shortens the wait; the done check still decides.
			;
		}

		synchronized (this.busyRunnable) {

			// Checked under the owner's lock so it cannot interleave with BusyRunnable setting
			// done and dismissing.
			if (!this.busyRunnable.done) {

				this.dialog.show();
			}

		}

	}

}
