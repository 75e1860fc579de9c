/*
 * Holds one authorizer of an operation and the state of that person's approval, mapped to and from
 * an authorizerDetail element by Simple XML. Every field is optional, so an element the backend
 * omits stays null and a null field is left out when written.
 */
package com.fenbelor.yaguarete.domain.authorization;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Autorizante de una operacion y su aprobacion.
 */
@Root(name = "authorizerDetail")
@Default(DefaultType.FIELD)
public class AuthorizerDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	@Element(required = false)
	private String name;

	/**
	 * Kept as raw text: no date parsing or format check happens here, so callers get exactly what
	 * the backend sent.
	 */
	@Element(required = false)
	private String authorizationDate;

	/**
	 * Free text as received; no set of allowed values is checked in this class.
	 */
	@Element(required = false)
	private String status;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAuthorizationDate() {
		return authorizationDate;
	}

	public void setAuthorizationDate(String authorizationDate) {
		this.authorizationDate = authorizationDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
