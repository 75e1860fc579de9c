package com.fenbelor.yaguarete.domain.account;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Pais de un contacto o de una transferencia internacional, identificado por un codigo de texto.
 */
@Root(name = "country")
@Default(DefaultType.FIELD)
public class Country implements Serializable {

	private static final long serialVersionUID = 1L;

	@Element(required = false)
	private String code;

	@Element(required = false)
	private String name;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
