package br.com.quatano.log.android;

/**
 * 日志类型.
 *
 *
 */
public enum LogTypeEnum {
    /**
     * SYSTEM.
     */
    SYSTEM,
    /**
     * ANDROID.
     */
    ANDROID,
    /**
     * NONE.
     */
    NONE
}
