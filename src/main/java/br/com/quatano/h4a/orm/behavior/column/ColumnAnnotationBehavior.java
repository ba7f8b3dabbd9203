/*
 * Builds the DDL column definition for a field carrying @Column from the annotation's name, type,
 * length and null flag, and appends a REFERENCES clause when the field also has @ForeignKey.
 * Instances come from getNew, which stores the field and its annotation; the instance registered
 * in Behavior has neither set.
 */
package br.com.quatano.h4a.orm.behavior.column;

import br.com.quatano.h4a.orm.annotation.ddl.Column;
import br.com.quatano.h4a.orm.annotation.ddl.ForeignKey;
import br.com.quatano.h4a.orm.annotation.validation.NotNull;
import br.com.quatano.h4a.orm.behavior.column.i.IColumnBehavior;
import br.com.quatano.h4a.orm.enumeration.validation.TypeColumn;

import java.lang.reflect.Field;

/**
 * Implementação de coluna com base em anotação
 *
 */
final class ColumnAnnotationBehavior implements IColumnBehavior {

    public ColumnAnnotationBehavior() {

    }

    private Column column = null;
    private Field field = null;

    @Override
    public final String getDDLColumn() {
        // For name NOME, type VARCHAR, length 60, allowNulls true and no @NotNull, this gives
        // "NOME VARCHAR(60)" once trim drops the trailing spaces. The length is added only for
        // VARCHAR. A @NotNull on the field forces NOT NULL even when allowNulls is true.
        return String
                .format("%s %s%s %s %s",
                        column.name(),
                        column.typeColumn(),
                        column.typeColumn().equals(TypeColumn.VARCHAR) ? String
                                .format("(%s)", column.length()) : "",
                        column.allowNulls()
                                && !field.isAnnotationPresent(NotNull.class) ? ""
                                        : " NOT NULL",
                        (field.isAnnotationPresent(ForeignKey.class) ? (new ForeignKeyBehavior(
                                field)).getDDLColumn() : "")).trim();
    }

    @Override
    public final String getNameColumn() {
        return column.name();
    }

    @Override
    public final IColumnBehavior getNew(Field field) {
        ColumnAnnotationBehavior o = new ColumnAnnotationBehavior();
        o.column = field.getAnnotation(Column.class);
        o.field = field;
        return o;
    }
}
