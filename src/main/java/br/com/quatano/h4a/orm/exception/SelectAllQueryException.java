/*
 * Checked exception that stores a message and adds no state.
 */
package br.com.quatano.h4a.orm.exception;

public class SelectAllQueryException extends Exception {

	public SelectAllQueryException(String message) {
		super(message);
	}

}
