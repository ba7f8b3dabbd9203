package br.com.quatano.h4a.orm.annotation.ddl;

import br.com.quatano.h4a.orm.enumeration.validation.TypeEnum;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Faz o mapeamento para uma coluna que é do tipo enum.E também define o
 * formato para de gravação para o banco.
 *
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Enumerated {

    /**
     * Nome da coluna no banco de dados
     *
     */
    String name() default "";

    /**
     * Quando está configurado para {@link TypeEnum#STRING} esse nome é
     * gravado na base e convertido pra enum na leitura.
     * Quando está configurado para {@link TypeEnum#ORDINAL} é gravado
     * o número evitando problemas com alteração de nome, mas pensar na regra de
     * negócio para não alterar a ordem, ou posição da enum.
     *
     */
    TypeEnum type() default TypeEnum.ORDINAL;
}
