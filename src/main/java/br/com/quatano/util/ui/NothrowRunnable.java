package br.com.quatano.util.ui;

/**
 * A {@link Runnable} wrapper that does not let exceptions escape.
 * 
 */
public class NothrowRunnable implements Runnable {

    /**
     * Only Exception is caught; an Error still propagates.
     */
    Runnable target;

	/**
	 * Wraps the given runnable. If the wrapped runnable throws
	 * any {@link Exception}, its stack trace is printed and the
	 * exception is not rethrown.
	 * 
	 * @param target the runnable to wrap
	 */
	public NothrowRunnable(Runnable target) {
		super();
		this.target = target;
	}
	
	/**
	 * @see java.lang.Runnable#run()
	 */
    @Override
	public void run() {
		try {
			target.run();
		} catch (Exception e) {
			// The exception is not rethrown, so a failing target cannot stop the thread running
			// it.
			e.printStackTrace();
		}
	}

}
