/*
 * Double values pass through unchanged through the identity conversions inherited from
 * ParserValue.
 */
package br.com.quatano.h4a.orm.engine.model.inf.parser;

final class DoubleParser extends ParserValue {

}
