/*
 * Abstract IObjectModel base whose constructor ignores its parameter.
 */
package br.com.quatano.h4a.orm.engine.model.information.i;

public abstract class ObjectModel implements IObjectModel {

    public ObjectModel(Object parameter) {
        
    }

}
