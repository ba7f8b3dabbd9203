/*
 * Contract for a serializable model node that exposes its object, class name, children, keyed
 * lookup, DDL text and name.
 */
package br.com.quatano.h4a.orm.engine.model.information.i;

import java.io.Serializable;

public interface IObjectModel extends Serializable {

    Object _this();

    String _class();

    void addChild(IObjectModel object);

    Object get(Object key);

    String getDDL();

    String getName();

}
