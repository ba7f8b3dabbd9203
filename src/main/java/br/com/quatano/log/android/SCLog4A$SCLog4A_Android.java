package br.com.quatano.log.android;

/**
 * SCLog4A_Android.
 *
 *
 */
public class SCLog4A$SCLog4A_Android extends SCLog4A {

    public SCLog4A$SCLog4A_Android() {
        // Goes through the package-private constructor, because the parent's no-argument
        // constructor is private.
        super((byte) 0);
    }

    /**
     * log.d.
     */
    public void d(String msg) {
    }

    /**
     * log.d.
     */
    public void d(String msg, Throwable e) {
    }

    /**
     * log.e.
     */
    public void e(String msg) {
    }

    /**
     * log.e.
     */
    public void e(String msg, Throwable e) {
    }

    /**
     * log.i.
     */
    public void i(String msg, Throwable e) {
    }

    /**
     * log.i.
     */
    public void i(String msg) {
    }

    /**
     * sysout.
     *
     * @param msg msg
     */
    public void syso(String msg) {
        // Only syso and syse write anything here. The log-level methods are empty.
        System.out.println(msg);
    }

    /**
     * syserr.
     *
     * @param msg msg
     */
    public void syse(String msg) {
        System.err.println(msg);
    }

    /**
     * log.w.
     */
    public void w(String msg, Throwable e) {
    }

    /**
     * log.w.
     */
    public void w(String msg) {
    }
}
