/*
 * Checked exception with one constructor forwarding its message upward.
 */
package br.com.quatano.h4a.orm.exception;

public class TableInfoException extends Exception {

	public TableInfoException(String message) {
		super(message);
	}

}
