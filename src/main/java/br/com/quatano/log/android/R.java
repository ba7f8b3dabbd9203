package br.com.quatano.log.android;

public final class R {

	public static final class drawable {
		/**
		 * Android resource id. The value must match the packaged resources.
		 */
		public static final int ic_launcher = 0x7f020006;
	}

	public static final class string {
		/**
		 * Android resource id. The value must match the packaged resources.
		 */
		public static final int app_name = 0x7f050000;
	}
}
