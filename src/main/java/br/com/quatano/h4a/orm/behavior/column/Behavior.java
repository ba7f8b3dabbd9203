package br.com.quatano.h4a.orm.behavior.column;

import br.com.quatano.h4a.orm.annotation.ddl.Column;
import br.com.quatano.h4a.orm.annotation.ddl.Enumerated;
import br.com.quatano.h4a.orm.annotation.ddl.Id;
import br.com.quatano.h4a.orm.annotation.ddl.Version;
import br.com.quatano.h4a.orm.behavior.column.i.IColumnBehavior;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * Implementação para pesar comportamento que cada campo de uma entidade possui. <br/>
 * Deve ser obtido através do método
 * {@link #getColumnBehavior(Field, Class)}
 *
 * @see IColumnBehavior
 *
 */
public class Behavior implements IColumnBehavior {

    /* Define registro de todas as iterações de comportamento do behavior */
    private static final HashMap<Class, IColumnBehavior> registry = new HashMap<Class, IColumnBehavior>();

    /* Define behavior padrão. No caso um campo normal */
    private static final IColumnBehavior defaultInstance
    = new Behavior();

    // Inicialização estática, registrando novos comportamentos com base em anotações.
    static {
        // Registry entries are prototypes that never hold a field. The default entry is keyed by
        // Behavior.class itself, so it cannot clash with an annotation type.
        Behavior.registry.put(Behavior.class, Behavior.defaultInstance);
        Behavior.registry.put(Id.class, new IdAnnotationBehavior());
        Behavior.registry.put(Version.class, new VersionAnnotationBehavior());
        Behavior.registry.put(Column.class, new ColumnAnnotationBehavior());
        Behavior.registry.put(Enumerated.class, new EnumAnnotationBehavior());
    }

    /**
     * Informa comportamento do {@link Field} com base em lista de comportamento, a classe default é a instância corrente
     *
     */
    public static IColumnBehavior getColumnBehavior(Field field,
            Class<?> annotationTypeValidation) {

        // DEFAULT BEHAVIOR
        IColumnBehavior iCB = Behavior.defaultInstance;

        // SELF INFO OF CLASS
        if(Behavior.registry.containsKey(annotationTypeValidation)) {
            // Any annotation type not registered here, including null, keeps the default field
            // behavior.
            iCB = Behavior.registry.get(annotationTypeValidation);
        }

        // getNew always binds a fresh instance to this field, so the shared prototypes are never
        // changed.
        iCB = iCB.getNew(field);

        return iCB;
    }

    /**
     * Cria um novo BEhavior como sendo padrão. Usado em casou onde não existe anotação.
     *
     */
    public static IColumnBehavior getDefaultBehavior(Field field) {
        // Same result as getColumnBehavior with an unregistered annotation type.
        return Behavior.registry.get(Behavior.class).getNew(field);
    }

    // Campo descrito por esta instância (behavior default, sem configuração por anotação)
    private Field field = null;

    //                 ---------------- Métodos Públicos ----------------

    /**
     * Define como sendo uma string de nome e tipo de coluna. <br />
     * Por padrão sempre é gerada uma nova string, não ficam estáticas dentro da classe.
     *
     */
    @Override
    public String getDDLColumn() {
        // Example: a field "nome" gives "NOME " followed by the type from the type Behavior.
        return String.format(
                "%s %s",
                this.getNameColumn(),
                br.com.quatano.h4a.orm.behavior.type.Behavior
                .getTypeColumn(field));
    }

    @Override
    public String getNameColumn() {
        // Upper-cases the field name, e.g. "valorTotal" → "VALORTOTAL".
        return this.field.getName().toUpperCase();
    }

    @Override
    public IColumnBehavior getNew(Field field) {
        Behavior o = new Behavior();
        o.field = field;
        return o;
    }
}
