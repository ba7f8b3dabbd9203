/*
 * Maps an @Id field to an auto-incrementing integer primary key column, named by the annotation's
 * name, which defaults to _id.
 */
package br.com.quatano.h4a.orm.behavior.column;

import br.com.quatano.h4a.orm.annotation.ddl.Id;
import br.com.quatano.h4a.orm.behavior.column.i.IColumnBehavior;

import java.lang.reflect.Field;

/**
 * Gerencia campo chave ou {@link Id}.
 *
 */
final class IdAnnotationBehavior implements IColumnBehavior {

    public IdAnnotationBehavior() {
    }

    private Id id = null;

    //                   --------- Métodos Públicos ---------

    @Override
    public final String getDDLColumn() {
        // With the default name this yields "_id INTEGER PRIMARY KEY AUTOINCREMENT"; the field's
        // own Java type plays no part.
        return String.format("%s INTEGER PRIMARY KEY AUTOINCREMENT", this.getNameColumn());
    }

    @Override
    public final String getNameColumn() {
        return this.id.name();
    }

    @Override
    public final IColumnBehavior getNew(Field field) {
        final IdAnnotationBehavior obj = new IdAnnotationBehavior();
        obj.id = field.getAnnotation(Id.class);
        return obj;
    }
}
