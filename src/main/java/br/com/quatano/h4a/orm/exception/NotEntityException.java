/*
 * Checked exception holding just the message given at construction.
 */
package br.com.quatano.h4a.orm.exception;

public class NotEntityException extends Exception {

	public NotEntityException(String message) {
		super(message);
	}

}
