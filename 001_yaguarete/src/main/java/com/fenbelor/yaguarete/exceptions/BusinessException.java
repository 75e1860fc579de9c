package com.fenbelor.yaguarete.exceptions;

/**
 * Modela un fallo de una regla de negocio al procesar una operacion.
 */
public class BusinessException extends Exception {

	private static final long serialVersionUID = 1L;

	public BusinessException(String message) {
		super(message);
	}

	public BusinessException(Throwable cause) {
		super(cause);
	}
}
