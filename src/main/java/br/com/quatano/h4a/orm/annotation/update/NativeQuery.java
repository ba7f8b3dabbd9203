package br.com.quatano.h4a.orm.annotation.update;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Define que uma entidade contém uma query nativa para atualização específica.
 *
 * <p>
 * <b>Use @UpdateNativeQueries ao invés deste @NativeQuery, diretamente assim
 * como no exemplo abaixo:</b> <br />
 * Se precisar fazer várias atualizações no código com 2 Linhas, onde cada atualização atualiza uma coisa diferente de outra.
 * Use um version maior, assim:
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
public @interface NativeQuery {
    /**
     * Version number for this block of statements. The usage above gives later changes a higher
     * version than earlier ones.
     */
    int version();

    /**
     * Each element is one complete SQL statement, as in the example above.
     */
    String[] queries();
}
