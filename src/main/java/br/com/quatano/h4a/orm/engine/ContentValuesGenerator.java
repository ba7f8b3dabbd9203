/*
 * Empty class marked deprecated, with no members or behavior.
 */
package br.com.quatano.h4a.orm.engine;

@Deprecated
public class ContentValuesGenerator {

}
