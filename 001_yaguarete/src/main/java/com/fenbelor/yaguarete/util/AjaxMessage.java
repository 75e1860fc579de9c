package com.fenbelor.yaguarete.util;

import com.fenbelor.yaguarete.exceptions.GenericException;

import java.io.ByteArrayOutputStream;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.strategy.Strategy;

/**
 * Clase comun para encapsular los mensajes de respuesta de las peticines AJAX
 * 
 *
 */
@Root
@Default(DefaultType.FIELD)
public class AjaxMessage {

	/**
	 * Indica si el calculo/peticion Ajax ha suido todo bien o no
	 */
	private Boolean success;
	/**
	 * Mensaje de informacion sobre el resultado del calculo/peticion realizado
	 */
	@Element(required = false)
	private String message;

	/**
	 * Path del Redireccion que puede llevar un mensaje
	 */
	@Element(required = false)
	private String redirectTo;
	
	@Element(required = false)
	private String title;
	
	public AjaxMessage() {}

	public AjaxMessage(Boolean success) {
		this.success = success;
	}

	public AjaxMessage(Boolean success, String message) {
		this.success = success;
		this.message = message;
	}
	
	public AjaxMessage(Boolean success, String message, String title) {
		this.success = success;
		this.message = message;
		this.title = title;
	}
	
	public Boolean getSuccess() {
		return success;
	}

	public void setSuccess(Boolean success) {
		this.success = success;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Serializa el mensaje a XML
	 * 
	 * @return el XML del mensaje
	 * @throws GenericException
	 */
	public String serialize() throws GenericException {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		Strategy strategy = new AnnotationStrategy();
		Serializer serializer = new Persister(strategy);

		String result = null;

		try {
			serializer.write(this, baos);
			result = baos.toString("UTF-8");
		} catch (Exception e) {
			throw new GenericException(e);
		}
		return result;
	}

	public String getRedirectTo() {
		return redirectTo;
	}

	public void setRedirectTo(String redirectTo) {
		this.redirectTo = redirectTo;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
