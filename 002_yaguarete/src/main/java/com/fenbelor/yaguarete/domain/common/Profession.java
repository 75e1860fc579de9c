/*
 * Holds a person's profession or occupation as a code plus its description; both are optional.
 */
package com.fenbelor.yaguarete.domain.common;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Profesion u ocupacion de una persona.
 */
@Root(name = "profession")
@Default(DefaultType.FIELD)
public class Profession implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Text code kept exactly as sent, including any leading zeros.
	 */
	@Element(required = false)
	private String code;

	/**
	 * Display text as received; it is not derived from the code in this class.
	 */
	@Element(required = false)
	private String description;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
