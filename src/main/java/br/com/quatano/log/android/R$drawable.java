package br.com.quatano.log.android;

public final class R$drawable {
	/**
	 * Android resource id. The value must match the packaged resources.
	 */
	public static final int ic_launcher = 0x7f020006;
}
