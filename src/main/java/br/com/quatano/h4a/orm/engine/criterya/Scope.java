/*
 * Package-private enum with two constants, so only code in this package can use it.
 */
package br.com.quatano.h4a.orm.engine.criterya;

enum Scope {

	ALL,

	OTHER
}
