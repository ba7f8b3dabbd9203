package br.com.quatano.h4a.orm.annotation.ddl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Campo chave da entidade que determina a unicidade desta <br />
 * <pre>
 * <code>
 *
 * private long id;
 *
 * &#064;Id
 * &#064;Column(name="_id")
 * public long geId() {
 *     return id;
 * }
 *
 * public void setId(long id) {
 *     this.id = id;
 * }
 * </code>
 * </pre>
 *
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Id {

    /**
     * Name of the key column. It defaults to "_id", and IdAnnotationBehavior writes it into the
     * DDL as given.
     */
    String name() default "_id";
}
