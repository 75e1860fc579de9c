package com.fenbelor.yaguarete.exceptions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.security.core.AuthenticationException;

/**
 * Modela una exceptión por fallo en el inicio de sesión.
 * 
 *
 */
public class LoginException extends AuthenticationException {
	
	private static final long serialVersionUID = 8880391398736539440L;
	/**
	 * Holds a message-file key, not text; it stays null when no key argument is given.
	 */
	protected String localizedMessage;

	/**
	 * Constructor simple.
	 * 
	 * @param msg  Mensaje de error.
	 */
	public LoginException(String msg) {
		super(msg);
	}
	
	/**
	 * Constructor con indicación de causa original.
	 * @param msg  Mensaje de error.
	 * @param t Causa original.
	 */
	public LoginException(String msg, Throwable t) {
		super(msg, t);
	}

	/**
	 * Constructor.
	 * 
	 * @param message Mensaje de error.
	 * @param keyForLocalizedMessage Clave para obtener el mensaje localizado del archivo de mensajes. 
	 */
	public LoginException(String message, String keyForLocalizedMessage) {
		super(message);
		// A null key is stored as an empty string, so this constructor never leaves it null.
		this.localizedMessage =  StringUtils.defaultString(keyForLocalizedMessage);
	}
	
	/**
	 * Constructor con indicación de causa original.
	 * @param message Mensaje de error. 
	 * @param keyForLocalizedMessage  Clave para obtener el mensaje localizado del archivo de mensajes.
	 * @param cause  Causa original.
	 */
	public LoginException(String message, String keyForLocalizedMessage, Throwable cause) {
		super(message, cause);
		this.localizedMessage =  StringUtils.defaultString(keyForLocalizedMessage);
	}
	
	/**
	 * Retorna la clave para el mensaje localizado en el archivo de mensajes.
	 * @return Clave para el mensaje localizado en el archivo de mensajes.
	 */
	@Override
	public String getLocalizedMessage() {
		// Overrides Throwable's default, which would return the message, so callers get the key
		// instead.
		return localizedMessage;
	}
}
