package br.com.quatano.h4a.orm.util.types;

/**
 * this is boolean set value based on database Value<br>
 */
public enum BooleanH4A {
	FALSE(false), TRUE(true);

    /**
     * @说明：根据boolean值构造enum<br>
     * @param b 布尔
     * @return True或False
     **/
	public static BooleanH4A valueOf(final boolean b) {
		// Maps a primitive to its constant and never returns null.
		return b ? TRUE : FALSE;
	}

	private boolean value;

	private BooleanH4A(boolean fg) {
		value = fg;
	}

    /**
     * @说明：得到布尔值<br>
     * @return 布尔值
     **/
	public final boolean getValue() {
		return value;
	}

    /**
     * @说明：得到其字符串了<br>
     * @return 其字符串
     **/
	@Override
	public final String toString() {
		// Gives the same text as Boolean.toString for the wrapped value.
		return value ? "true" : "false";
	}
}
