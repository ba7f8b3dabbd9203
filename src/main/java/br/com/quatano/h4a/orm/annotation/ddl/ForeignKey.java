package br.com.quatano.h4a.orm.annotation.ddl;

import br.com.quatano.h4a.orm.enumeration.validation.FKNotActions;
import br.com.quatano.h4a.orm.enumeration.validation.FKOnActions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Faz a mapeamento de chave estrangeira para OneToMany ou OneToOne, não serve
 * para ManyToMany.
 *
 * <pre>
 * <code>
 *
 * List<Link> links;
 *
 * &#064;Expose(sendParent = true)
 * &#064;OneToMany(targetEntity = Link.class, mappedBy = "_id")
 * &#064;ForeignKey(foreignTable = ">J0_LE_LC", columnNames = "_app", onDelete = FKOnActions.ON_DELETE_CASCADE)
 * public List<Link> getLinks() {
 *     return links;
 * }
 *
 * public void setLinks(List<Link> links) {
 *     this.links = links;
 * }
 *
 * </code>
 * </pre>
 *
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ForeignKey {

    /**
     * Nome da tabela onde faz referência na chave estrangeira
     *
     */
    String foreignTable();

    /**
     * Coluna na tabela tabela estrangeira
     *
     */
    String[] columnNames();

    /**
     * Determina como se comporta a tabela no <cite>on delete</cite>
     *
     */
    FKOnActions onDelete() default FKOnActions.NONE;

    /**
     * Determina como se comporta a tabela no <cite>on update</cite>
     *
     */
    FKOnActions onUpdate() default FKOnActions.NONE;

    /**
     * Determina como se comporta a chave estrangeira no <cite>not
     * deferrable</cite>
     *
     */
    FKNotActions notDeferrable() default FKNotActions.NONE;
}
