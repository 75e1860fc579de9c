package com.fenbelor.yaguarete.exceptions;

/**
 * Modela un fallo al integrar con el backend: servicio no encontrado o respuesta que no se puede leer.
 */
public class IntegrationException extends Exception {

	private static final long serialVersionUID = 1L;

	public IntegrationException(String message) {
		super(message);
	}

	public IntegrationException(Throwable cause) {
		super(cause);
	}
}
