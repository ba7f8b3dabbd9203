package br.com.quatano.h4a.orm.annotation.validation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Não permite nullo. A coluna anotada é criada como NOT NULL.
 *
 * <code>
 * <p>
 * <b>Exemplo:</b><br/>
 * &#064;NotNull(value="Digite o nome do usuário")<br/>
 * private String coluna;
 * </p>
 * </code>
 *
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface NotNull {

    /**
     * Mensagem a ser retornada quando
     * der erro ao copi ar de um objeto para
     * uma tabela.
     *
     */
    public abstract String value() default "Mensagem padrao";
}
