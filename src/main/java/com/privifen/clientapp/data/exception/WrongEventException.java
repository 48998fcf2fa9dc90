/*
 * Checked exception for an invalid event; the no-argument form supplies a default message.
 */
package com.privifen.clientapp.data.exception;

public class WrongEventException extends Exception {
	public WrongEventException(String message) {
		super(message);
	}

	public WrongEventException() {
		super("Invalid event");
	}
}
