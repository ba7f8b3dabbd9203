/*
 * Three bare ordering constants, NONE, ASC and DESC, carrying no data.
 */
package br.com.quatano.h4a.orm.enumeration.validation;

public enum SortOrder {

	NONE, ASC, DESC;

}
