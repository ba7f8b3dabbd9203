package br.com.quatano.utils.log.ifc;

/**
 * The logger that {@link br.com.quatano.utils.log.Logger} holds as the default.
 */
public interface SCILog {

    void e(String msg, Throwable e);

    void w(String msg);

    void w(String msg, Throwable e);

}
