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

    private SCLog4A() {
    }

    /**
     * Lets the subclasses reach the private constructor. The byte is ignored.
     */
    SCLog4A(byte unused) {
        this();
    }

    private static SCLog4A instance = null;

    /**
     * 获取log.
     *
     * @return SCLog4A
     */
    public static SCLog4A getInstance() {
        // Null until getNew has been called.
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
        // TAG is static, so each getNew call replaces the tag for every instance.
        TAG = tag;
        switch (type) {
        case ANDROID:
            instance = new SCLog4A$SCLog4A_Android();
            break;
        case NONE:
            // NONE builds this base class, whose methods do nothing.
            instance = new SCLog4A();
            break;
        default:
            // SYSTEM, and any other value, prints to standard output.
            instance = new SCLog4A$SCLog4A_System();
            break;
        }
        // After this, Logger.getDefaultLogger returns the new instance.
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

    @Override
    public void setFileName(String fileName) {

    }

}
