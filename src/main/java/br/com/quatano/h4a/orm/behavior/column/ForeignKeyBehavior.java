/*
 * Renders the REFERENCES clause that ColumnAnnotationBehavior appends when a field has
 * @ForeignKey. Only the field constructor sets the annotation, so getDDLColumn needs an instance
 * built that way; the no-argument constructor leaves it null.
 */
package br.com.quatano.h4a.orm.behavior.column;

import br.com.quatano.h4a.orm.annotation.ddl.ForeignKey;
import br.com.quatano.h4a.orm.behavior.column.i.IColumnBehavior;
import br.com.quatano.h4a.orm.enumeration.validation.FKNotActions;
import br.com.quatano.h4a.orm.enumeration.validation.FKOnActions;
import br.com.quatano.h4a.orm.util.array.ArrayUtils;

import java.lang.reflect.Field;

/**
 * Gera a cláusula REFERENCES de uma coluna anotada com {@link ForeignKey}.
 *
 */
@Deprecated
public class ForeignKeyBehavior implements IColumnBehavior {

    public ForeignKeyBehavior() {

    }

    public ForeignKeyBehavior(Field field) {
        this.getNew(field);
        this.foreingKey = field.getAnnotation(ForeignKey.class);
    }

    private ForeignKey foreingKey = null;

    //			 ---------------- Métodos Públicos ----------------

    @Override
    public String getDDLColumn() {
        // Each action is emitted only when it is not NONE, using its getValue() text, and unused
        // slots become empty strings. Trim removes the trailing spaces they leave, so with only
        // onDelete set the clause ends right after ON DELETE and its value. The column names come
        // out as one list built by ArrayUtils.
        return String
                .format("REFERENCES %s (%s) %s %s %s",
                        foreingKey.foreignTable(),
                        ArrayUtils.arrayToComaSeparetedValues(foreingKey
                                .columnNames()),
                        foreingKey.onDelete().equals(FKOnActions.NONE) ? ""
                                : String.format("ON DELETE %s", foreingKey
                                        .onDelete().getValue()),
                        foreingKey.onUpdate().equals(FKOnActions.NONE) ? ""
                                : String.format("ON UPDATE %s", foreingKey
                                        .onUpdate().getValue()),
                        foreingKey.notDeferrable().equals(FKNotActions.NONE) ? ""
                                : String.format("NOT DEFERRABLE %s",
                                        foreingKey.notDeferrable().getValue()))
                .trim();
    }

    @Override
    public String getNameColumn() {
        return null;
    }

    @Override
    public IColumnBehavior getNew(Field field) {
        return null;
    }
}
