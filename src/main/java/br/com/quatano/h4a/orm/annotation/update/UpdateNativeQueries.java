package br.com.quatano.h4a.orm.annotation.update;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Define que uma entidade contém uma lista de querys para execução.
 *
 * <p>
 * <b>Use @UpdateNativeQueries diretamente assim como no exemplo abaixo:</b>
 *
 * <pre>
 * <code>
 * &#064;UpdateNativeQueries({
 * 		&#064;NativeQuery(version = 2, queries = {
 * 				"ALTER TABLE US_USUARIO ADD US_NOME_ADICIONAL VARCHAR(255);",
 * 				"ALTER TABLE US_USUARIO ADD US_TIPO_ALGO INTEGER;"}),
 * 		&#064;NativeQuery(version = 3, queries = {
 * 				"ALTER TABLE US_USUARIO ADD US_OUTRO_VALOR VARCHAR(255);"})
 * })
 * public class US_USUARIO
 * </...
 * code>
 * </pre>
 *
 * </p>
 *
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface UpdateNativeQueries {
    NativeQuery[] value();
}
