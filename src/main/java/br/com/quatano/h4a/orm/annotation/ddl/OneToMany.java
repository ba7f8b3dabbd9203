package br.com.quatano.h4a.orm.annotation.ddl;

import br.com.quatano.h4a.orm.enumeration.validation.CascadeType;
import br.com.quatano.h4a.orm.enumeration.validation.FetchStyle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Anotação que define comportamento de relacionamento de um para muitos
 * atributos.
 *
 * <pre>
 * <code>
 *
 * List<Link> links;
 *
 * &#064;Expose(sendParent = true)
 * &#064;OneToMany(targetEntity = Link.class, mappedBy = "_id")
 * &#064;ForeignKey(foreignTable = "EXEMPLE", columnNames = "_app", onDelete = FKOnActions.ON_DELETE_CASCADE)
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
 * @see ForeignKey
 *
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface OneToMany {

    /**
     * Operações que for senviadas a entidade pai serão replicadas no
     * relacionamento.
     *
     */
    CascadeType[] cascade() default {};

    /**
     * Indica que a entidade deve ser r1eplicada em todos os relacionamentos de
     * forma automatica, tratando como um grupo de relacionamentos
     *
     */
    boolean orphanRemoval() default false;

    /**
     * Determina como os objetos estrangeiros serão carregados.
     *
     */
    FetchStyle fetch() default FetchStyle.LAZY;

    /**
     * Define o relacionamento em forma lista ou de um para um.
     *
     */
    Class targetEntity() default void.class;

    /**
     * Nome da(s) classe(s) que será(ão) ligada(s) para a classe referênciada a
     * partir da entidade mestre. <br/>
     * Correspondente ao
     *
     * <pre>
     * <cod>private listadeEntidades;</cod>
     * </pre>
     *
     */
    String mappedBy() default "";
}
