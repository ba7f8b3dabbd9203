/*
 * Holds two longs fixed at construction, plus two mutable strings, with sN starting as "https:".
 */
package com.google.analytics.tracking.android;

final class ag {

	final long sL;

	final long sM;

	String sN = "https:";

	String sK = null;

	ag(long start, long end) {
		this.sL = start;
		this.sM = end;
	}

}
