/*
 * A single application parameter as a name and value pair mapped from a parameter element; both
 * are optional text.
 */
package com.fenbelor.yaguarete.domain.common;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Parametro de la aplicacion: nombre y valor.
 */
@Root(name = "parameter")
@Default(DefaultType.FIELD)
public class Parameter implements Serializable {

	private static final long serialVersionUID = 1L;

	@Element(required = false)
	private String name;

	/**
	 * Always a String, so numeric or boolean values must be parsed by the caller.
	 */
	@Element(required = false)
	private String value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
