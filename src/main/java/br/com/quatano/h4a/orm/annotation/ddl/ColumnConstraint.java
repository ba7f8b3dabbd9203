package br.com.quatano.h4a.orm.annotation.ddl;

import br.com.quatano.h4a.orm.enumeration.validation.SortOrder;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Anotação para definir como uma coluna opera.
 *
 * Quando precisa ser preenchida ou não, ou com comportamento de primary key, chave estrangeira, etc...
 *
 * <code>
 * public class EntityInfo {
 *
 *   public EntityInfo() {
 *   }
 *
 *   &#064;Id
 *   &#064;ColumnConstraint(name = "idEntityInfo", isAutoIncrement = true)
 *   private int idEntityInfo = 0;
 * }
 * </code>
 *
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ColumnConstraint {
    /**
     * Nome da coluna.
     *
     */
    abstract String name();

    /**
     * Chave Primária.
     *
     * Campo é primary key
     */
    abstract boolean isPrimaryKey() default false;

    /**
     * Auto Incrementa.
     *
     * Campo se auto incrementa
     */
    abstract boolean isAutoIncrement() default false;

    /**
     * Ordem de Chave Primária.
     *
     */
    abstract SortOrder primaryKeySort() default SortOrder.NONE;

    /**
     * Não permite nulos.
     *
     */
    abstract boolean isNotNull() default false;

    /**
     * Campo é unico ou não, código ou se inclui com chave primaria ou não.
     *
     */
    abstract boolean isUnique() default false;

}
