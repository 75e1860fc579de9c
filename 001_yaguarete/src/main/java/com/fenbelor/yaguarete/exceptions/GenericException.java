package com.fenbelor.yaguarete.exceptions;

/**
 * Generic checked exception of the application, raised when an operation can't be completed.
 */
public class GenericException extends Exception {

	private static final long serialVersionUID = 1L;

	public GenericException(String message) {
		super(message);
	}

	public GenericException(Throwable cause) {
		super(cause);
	}
}
