/*
 * Two bare fetch modes, LAZY and EAGER, with no attached data.
 */
package br.com.quatano.h4a.orm.enumeration.validation;

public enum FetchStyle {
		LAZY, EAGER;
}
