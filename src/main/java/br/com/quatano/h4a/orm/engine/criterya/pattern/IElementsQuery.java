/*
 * Contract for query parts that nest through add and render themselves as SQL.
 */
package br.com.quatano.h4a.orm.engine.criterya.pattern;

import java.util.List;

public interface IElementsQuery {

    IElementsQuery add(IElementsQuery aQueryObj);

    String getKey();

    String getName();

    Object getValue();

    List list();

    String toSql();
}
