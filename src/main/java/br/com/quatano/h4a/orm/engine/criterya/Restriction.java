/*
 * Static shortcuts for building query criteria: each method passes its arguments unchanged to the
 * create factory of the matching criterion class, so callers need not name those classes.
 */
package br.com.quatano.h4a.orm.engine.criterya;

/**
 * Fast create methods.
 * 
 */
public class Restriction {

	public static Eq eq(String name, Object value) {
		return Eq.create(name, value);
	}

	public static Ge ge(String name, Object value) {
		return Ge.create(name, value);
	}

	public static Gt gt(String name, Object value) {
		return Gt.create(name, value);
	}

	/**
	 * Takes an array of values, as ni does, rather than a single value.
	 */
	public static In in(String name, Object[] values) {
		return In.create(name, values);
	}

	public static br.com.quatano.h4a.orm.engine.criterya.Null isNull(
			String name) {
		return br.com.quatano.h4a.orm.engine.criterya.Null.create(name);
	}

	public static Le le(String name, Object value) {
		return Le.create(name, value);
	}

	/**
	 * Only lk restricts its value to a String.
	 */
	public static Lk lk(String name, String value) {
		return Lk.create(name, value);
	}

	public static Lt lt(String name, Object value) {
		return Lt.create(name, value);
	}

	public static Ne ne(String name, Object value) {
		return Ne.create(name, value);
	}

	public static Ni ni(String name, Object[] values) {
		return Ni.create(name, values);
	}
}
