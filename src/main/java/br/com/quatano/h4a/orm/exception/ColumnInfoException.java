/*
 * Checked exception that only passes its message on to Exception.
 */
package br.com.quatano.h4a.orm.exception;

public class ColumnInfoException extends Exception {

	public ColumnInfoException(String message) {
		super(message);
	}

}
