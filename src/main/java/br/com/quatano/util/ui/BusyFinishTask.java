package br.com.quatano.util.ui;

/** An executable block to be posted on handler which in turn executes {@link IBusyRunnable#onBusyFinish()}. */
final class BusyFinishTask
implements Runnable {

    final BusyRunnable owner;
	
    /**
     * Only created by BusyRunnable when its task implements IBusyRunnable, so the cast in run
     * holds.
     */
    BusyFinishTask(BusyRunnable busyRunnable) {
        this.owner = busyRunnable;
	}

	/**
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public final void run() {
		((IBusyRunnable) this.owner.task).onBusyFinish();
	}
	
}
