package br.com.quatano.h4a.orm.util.content.put;

/**
 *
 * @作用::Put信息
 **/
public class PutString extends Put {

}
