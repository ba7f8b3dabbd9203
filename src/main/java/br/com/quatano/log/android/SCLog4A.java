/*
 * Console logging back end chosen at run time. getNew builds one of three variants, stores it as
 * the shared instance and hands it to Logger as the default. The base class ignores every call.
 * The Android variant prints only syso and syse output. The System variant prints level messages
 * to standard out with the shared TAG as a prefix. getInstance returns null until getNew has run,
 * and each getNew call replaces both the instance and TAG.
 */
package br.com.quatano.log.android;

import abs.SCALog;

import br.com.quatano.utils.log.Logger;

/**
 * LOG.
 *
 *
 */
public class SCLog4A extends SCALog {

    /**
     * TAG.
     */
    static String TAG;

    /**
     * Private, so instances come only from getNew; the nested subclasses can still call it.
     */
    private SCLog4A() {
    }

    /**
     * Holds the last logger built by getNew; it is null before the first call.
     */
    private static SCLog4A instance = null;

    /**
     * 获取log.
     *
     * @return SCLog4A
     */
    public static SCLog4A getInstance() {
        return instance;
    }

    /**
     * 获得一个log实例.
     *
     * @param type log.4A类型
     *
     * @param tag 标签
     *
     * @return SCLog4A
     */
    public static SCLog4A getNew(LogTypeEnum type, String tag) {
        // TAG is static, so a new tag also changes the prefix of System loggers built earlier.
        TAG = tag;
        // SYSTEM is not matched explicitly; it falls to the default branch and gets the printing
        // System variant.
        switch (type) {
        case ANDROID:
            instance = new SCLog4A_Android();
            break;
        case NONE:
            // NONE gets the base class, whose methods all do nothing.
            instance = new SCLog4A();
            break;
        default:
            instance = new SCLog4A_System();
            break;
        }
        // The default logger is replaced on each call, so earlier instances stop being the
        // default.
        Logger.setDefaultLogger(instance);
        return instance;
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

    }

    /**
     * syserr.
     *
     * @param msg msg
     */
    public void syse(String msg) {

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

    /**
     * Ignored: none of the variants writes to a file.
     */
    @Override
    public void setFileName(String fileName) {

    }

    /**
     * SCLog4A_Android.
     *
     *
     */
    public static class SCLog4A_Android extends SCLog4A {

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
            // In this variant only syso and syse produce output; the level methods are empty.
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

    /**
     * SCLog4A_System.
     *
     *
     */
    public static class SCLog4A_System extends SCLog4A {

        /**
         * Used by the two-argument level methods; a null throwable prints only the message line.
         */
        private static void printWithTrace(String msg, Throwable e) {
            // Example: TAG "app" and msg "x" give "[app]-x"; a null TAG gives "[null]-x".
            String message = String.format("[%s]-%s", TAG, msg);
            System.out.println(message);
            if (e != null) {
                // The trace goes to standard error via printStackTrace, while the message line
                // goes to standard out.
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
            // syso and syse skip the TAG prefix and print msg as given.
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

}
