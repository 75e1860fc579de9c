/*
 * Maps a neighborhood element with an optional code and name. @Default(FIELD) maps both fields
 * without further annotation, and each one is left null when its child element is absent.
 */
package com.fenbelor.yaguarete.domain.account;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Barrio de una ciudad.
 */
@Root(name = "neighborhood")
@Default(DefaultType.FIELD)
public class Neighborhood implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stored as text exactly as read.
	 */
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
