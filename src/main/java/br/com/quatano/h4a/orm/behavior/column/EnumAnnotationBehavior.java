/*
 * Describes an @Enumerated field as a column. Enums stored as STRING become VARCHAR(255) and all
 * others INTEGER, and NOT NULL is added only when the field has @NotNull. A blank annotation name
 * yields a derived column name. Instances are made by getNew, which captures the field and its
 * annotation.
 */
package br.com.quatano.h4a.orm.behavior.column;

import br.com.quatano.h4a.orm.annotation.ddl.Enumerated;
import br.com.quatano.h4a.orm.annotation.validation.NotNull;
import br.com.quatano.h4a.orm.behavior.column.i.IColumnBehavior;
import br.com.quatano.h4a.orm.enumeration.validation.TypeEnum;

import java.lang.reflect.Field;

/**
 * Implementação de coluna com base em anotação.
 *
 */
final class EnumAnnotationBehavior implements IColumnBehavior {

    public EnumAnnotationBehavior() {
    }
    private Field field;
    private Enumerated enumerated = null;

    @Override
    public final String getDDLColumn() {
        return String.format(
                "%s %s %s",
                this.getNameColumn(),
                enumerated.type().equals(TypeEnum.STRING) ? " VARCHAR(255)" : " INTEGER",
                field.isAnnotationPresent(NotNull.class) ? " NOT NULL" : "");
    }

    @Override
    public final String getNameColumn() {
        final StringBuilder builder = new StringBuilder();
        // A blank name such as the default "" on a field called status becomes "_status_enum",
        // keeping the field's case. Any other name is used exactly as given.
        if(enumerated != null && enumerated.name() != null && enumerated.name().trim().length() == 0) {
            builder.append("_");
            builder.append(field.getName());
            builder.append("_enum");
        } else {
            builder.append(enumerated.name());
        }
        return builder.toString();
    }

    @Override
    public final IColumnBehavior getNew(Field field) {
        final EnumAnnotationBehavior o = new EnumAnnotationBehavior();
        o.enumerated = field.getAnnotation(Enumerated.class);
        o.field = field;
        return o;
    }
}
