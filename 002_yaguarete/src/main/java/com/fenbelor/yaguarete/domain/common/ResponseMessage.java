/*
 * Holds three text fields of a response message, error, responseName and responseDescription,
 * serialized by Simple XML under a responseMessage root. None of the fields carries an annotation,
 * so with DefaultType.FIELD Simple XML maps each one by its field name, and renaming a field
 * changes its XML element name.
 */
package com.fenbelor.yaguarete.domain.common;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Root;

@Root(name = "responseMessage")
@Default(value = DefaultType.FIELD)
public class ResponseMessage implements Serializable, JAXBAspect.JAXBInterface {

	/**
	 * serial UID
	 */
	private static final long serialVersionUID = 1326546743163427584L;

	private String error;
	private String responseName;
	private String responseDescription;

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public String getResponseName() {
		return responseName;
	}

	public void setResponseName(String responseName) {
		this.responseName = responseName;
	}

	public String getResponseDescription() {
		return responseDescription;
	}

	public void setResponseDescription(String responseDescription) {
		this.responseDescription = responseDescription;
	}

}
