package br.com.quatano.h4a.orm.annotation.ddl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Diz para ClassLoader que a classe deve ser registrada
 * como sendo uma entidade e depois controlada. Essa anotação
 * deve estar assoaicada a uma classe somente.
 *
 * <pre>
 * <code>
 *
 * &#064;Entity
 *
 *
 * </code>
 * </pre>
 *
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Entity {
}
