/*
 * Holds one eagerly created instance whose methods are served by the native library loaded during
 * class initialization; each takes a string and returns a string.
 */
package br.com.quatano.util;

public class SCSinespUtils {

	private static final SCSinespUtils instance;

	static {
		System.loadLibrary("scsinesputils");
		instance = new SCSinespUtils();
	}

	private SCSinespUtils() {
	}

	public static SCSinespUtils getInstance() {
		return instance;
	}

	public native String getValue00(String uuid);

	public native String getValue01(String uuid);

	public native String getValue02(String uuid);

	public native String getValue789(String uuid);

	public native String getValue0000(String uuid);

	public native String getValue000(String uuid);

	public native String getValue002(String uuid);

}
