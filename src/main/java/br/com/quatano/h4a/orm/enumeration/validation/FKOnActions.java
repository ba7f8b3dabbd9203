/*
 * Pairs each referential action with the SQL words it stands for, for example NULL with SET NULL
 * and NO with NO ACTION, read back through getValue.
 */
package br.com.quatano.h4a.orm.enumeration.validation;

public enum FKOnActions {

	NULL("SET NULL"), DEFAULT("SET DEFAULT"), CASCADE("CASCADE"), RESTRICT("RESTRICT"), NO(
			"NO ACTION"), NONE("");

	private String value;

	private FKOnActions(String value) {
		this.value = value;
	}

	public final String getValue() {
		return this.value;
	}

};
