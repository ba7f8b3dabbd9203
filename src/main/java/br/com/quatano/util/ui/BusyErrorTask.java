package br.com.quatano.util.ui;

/** An executable block to be posted on handler which in turn executes {@link IBusyRunnable#onBusyError(Throwable)} */
final class BusyErrorTask
implements Runnable {

    final BusyRunnable owner;

    private final Throwable error;

	/**
	 * Only created when the owner's task implements IBusyRunnable. The error is the throwable
	 * caught from that task.
	 */
	BusyErrorTask(BusyRunnable busyRunnable, Throwable t) {
        this.owner = busyRunnable;
		this.error = t;
	}

	/**
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public final void run() {
		((IBusyRunnable) this.owner.task).onBusyError(error);
	}
	
}
