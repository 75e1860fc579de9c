package com.fenbelor.yaguarete.exceptions;

/**
 * Modela una excepción por conexión fallida en una invocación a un servicio.
 * 
 */
public class ConnectionException extends Exception {

	private static final long serialVersionUID = 7791820292306532271L;

	/**
	 * Constructor.
	 * 
	 * @param string
	 *            Mensaje.
	 * @param cause
	 *            Causa original.
	 */
	public ConnectionException(String string, Throwable cause) {
		// Keeps the original cause so the underlying connection failure stays in the stack trace.
		super(string, cause);
	}

	/**
	 * Constructor.
	 * 
	 * @param string
	 *            Mensaje.
	 */
	public ConnectionException(String string) {
		super(string);
	}
}
