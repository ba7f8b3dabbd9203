/*
 * Declares two bare constants, NONE and MANAGED, that carry no attached value.
 */
package br.com.quatano.h4a.orm.enumeration;

public enum VersionBeaviorEnum {

	NONE, MANAGED;
	
}
