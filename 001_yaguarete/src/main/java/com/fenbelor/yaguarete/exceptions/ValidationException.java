package com.fenbelor.yaguarete.exceptions;

/**
 * Modela un dato de entrada que no cumple las reglas de la aplicacion; el mensaje se muestra al usuario.
 */
public class ValidationException extends Exception {

	private static final long serialVersionUID = 1L;

	public ValidationException(String message) {
		super(message);
	}

	public ValidationException(Throwable cause) {
		super(cause);
	}
}
