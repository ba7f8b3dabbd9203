package br.com.quatano.util.ui;

/**
 * A {@link java.lang.Runnable Runnable} implementer which
 * allow your task to manage the error handling as well the
 * task ending callback.
 * 
 */
public interface IBusyRunnable
extends Runnable {

	/**
	 * The task ending callback.
	 * 
	 */
    void onBusyFinish();

	/**
	 * The error callback, called with the error thrown by the task.
	 * 
	 * @param e the error to be handled.
	 */
    void onBusyError(Throwable e);
    
}
