/*
 * List type for the cursor-backed list; it adds no methods of its own.
 */
package br.com.quatano.h4a.orm.engine.utils;

import java.util.List;

public interface H4ACursorArrayListI extends List {

}
