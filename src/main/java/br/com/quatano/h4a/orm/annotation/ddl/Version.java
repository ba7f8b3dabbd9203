package br.com.quatano.h4a.orm.annotation.ddl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Define um campo como versionador de chave primária. Esse campo pode sobrescrever o <br />
 * valor padrão.
 *
 * <code>
 * <p>
 * <b>Exemplo:</b><br/>
 * &#064;Version<br/>
 * private long id;
 * </p>
 * </code>
 *
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Version {

}
