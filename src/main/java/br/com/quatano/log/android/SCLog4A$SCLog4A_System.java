package br.com.quatano.log.android;

/**
 * SCLog4A_System.
 *
 *
 */
public class SCLog4A$SCLog4A_System extends SCLog4A {

    public SCLog4A$SCLog4A_System() {
        super((byte) 0);
    }

    private static void printWithTrace(String msg, Throwable e) {
        // Prefixes the static tag, so tag "DB" with "ok" prints "[DB]-ok". A null tag prints
        // "[null]".
        String message = String.format("[%s]-%s", TAG, msg);
        System.out.println(message);
        if (e != null) {
            // The stack trace goes to standard error while the message goes to standard output, so
            // they may interleave.
            e.printStackTrace();
        }
    }

    private static void print(String msg) {
        String message = String.format("[%s]-%s", TAG, msg);
        System.out.println(message);
    }

    /**
     * log.d.
     */
    public void d(String msg) {
        print(msg);
    }

    /**
     * log.d.
     */
    public void d(String msg, Throwable e) {
        printWithTrace(msg, e);
    }

    /**
     * log.e.
     */
    public void e(String msg) {
        print(msg);
    }

    /**
     * log.e.
     */
    public void e(String msg, Throwable e) {
        printWithTrace(msg, e);
    }

    /**
     * log.i.
     */
    public void i(String msg, Throwable e) {
        printWithTrace(msg, e);
    }

    /**
     * log.i.
     */
    public void i(String msg) {
        print(msg);
    }

    /**
     * sysout.
     *
     * @param msg msg
     */
    public void syso(String msg) {
        // Unlike d, e, i and w, this prints without the tag.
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
        printWithTrace(msg, e);
    }

    /**
     * log.w.
     */
    public void w(String msg) {
        print(msg);
    }
}
