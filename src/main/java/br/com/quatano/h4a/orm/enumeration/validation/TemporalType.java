/*
 * Gives each temporal kind a fixed integer code from 0 to 2, which Value() returns.
 */
package br.com.quatano.h4a.orm.enumeration.validation;

public enum TemporalType {

	DATE(0), TIME(1), TIMES_TAMP(2);

	private int value;

	TemporalType(int value) {
		this.value = value;
	}

	public final int Value() {
		return this.value;
	}

}
