/*
 * Contract for a serializable node holding a name, class, type, keyed values, child nodes, a
 * version number and whatever createSql produces.
 */
package br.com.quatano.h4a.orm.engine.model.inf.interfaces;

import java.io.Serializable;

public interface IObjectInfo extends Serializable {

    String getName();

    Class myClass();

    Class myType();

    void addChild(IObjectInfo object);

    String getParameter(Object key);

    void set(Object key, Object parameter);

    Object get(Object key);

    Object getChildrens();

    Object me();

    int getVersion();

    Object createSql();

}
