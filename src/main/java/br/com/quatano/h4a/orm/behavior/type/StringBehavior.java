/*
 * Inherits the TEXT mapping and pass-through String conversions from Behavior.
 */
package br.com.quatano.h4a.orm.behavior.type;

public class StringBehavior extends Behavior {
}
