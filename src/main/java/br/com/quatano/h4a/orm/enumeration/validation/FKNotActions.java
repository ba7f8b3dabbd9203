/*
 * Pairs each constant with a fixed constraint-timing clause, such as INITIALLY DEFERRED, which
 * getValue returns unchanged.
 */
package br.com.quatano.h4a.orm.enumeration.validation;

public enum FKNotActions {

	DEFERRED("INITIALLY DEFERRED"), IMMEDIATE("INITIALLY IMMEDIATE"), NONE(
			"");
	private String value;

	private FKNotActions(String value) {
		this.value = value;
	}

	public final String getValue() {
		return this.value;
	}

};
