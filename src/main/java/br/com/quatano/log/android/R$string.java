package br.com.quatano.log.android;

public final class R$string {
	/**
	 * Android resource id. The value must match the packaged resources.
	 */
	public static final int app_name = 0x7f050000;
}
