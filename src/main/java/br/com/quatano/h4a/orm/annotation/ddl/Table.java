package br.com.quatano.h4a.orm.annotation.ddl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Anotação para fazer o mapeamento de classe para tabela. Deve estar associada a uma classe.
 *
 * <code>
 * <p>
 * <b>Exemplo:</b><br/>
 * &#064;Table("EXEMPLO")<br/>
 * public class Exemplo<br/>
 * {<br/>
 * <br/>
 * )<br/>
 * </p>
 * </code>
 *
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Table {

    /**
     * Define o nome da tabela. O nome deve ser sempre em maiúsculas, independente de estar assim na
     * classe.
     *
     */
    public abstract String value();

}
