/*
 * Describes a fixed version column: its name is always _VERSION and its DDL is a non-null integer,
 * whichever field carries @Version.
 */
package br.com.quatano.h4a.orm.behavior.column;

import br.com.quatano.h4a.orm.behavior.column.i.IColumnBehavior;

import java.lang.reflect.Field;

/**
 * Comportamento da coluna fixa de versão _VERSION.
 *
 */
@Deprecated
final class VersionAnnotationBehavior implements IColumnBehavior {

    @Override
    public final String getDDLColumn() {
        return "_VERSION INTEGER NOT NULL";
    }

    @Override
    public final String getNameColumn() {
        return "_VERSION";
    }

    @Override
    public final IColumnBehavior getNew(Field field) {
        return null;
    }
}
