package br.com.quatano.util.ui;

/**
 * An {@link IBusyRunnable} with default callbacks.
 * 
 */
public abstract class BusyAdapter 
implements IBusyRunnable {

    /**
     * @see br.com.quatano.util.ui.IBusyRunnable#onBusyError(java.lang.Throwable)
     */
    public void onBusyError(Throwable e) {

        // Default error handling only prints the stack trace. Subclasses override it to react to
        // failures.
        e.printStackTrace();

    }

    /**
     * @see br.com.quatano.util.ui.IBusyRunnable#onBusyFinish()
     */
    public void onBusyFinish() {

    }
    
}
