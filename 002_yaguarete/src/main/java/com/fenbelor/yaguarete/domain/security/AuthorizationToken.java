/*
 * Holds a single token string as a Simple XML element named authorizationToken; the unannotated
 * value field is mapped because of DefaultType.FIELD.
 */
package com.fenbelor.yaguarete.domain.security;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Root;

@Root(name = "authorizationToken")
@Default(DefaultType.FIELD)
public class AuthorizationToken implements JAXBAspect.JAXBInterface {

	private String value;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
