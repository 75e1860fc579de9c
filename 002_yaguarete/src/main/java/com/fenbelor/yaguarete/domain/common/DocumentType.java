/*
 * Maps an identity document type as a code plus its description; Lombok generates the getters and
 * setters for both fields when compiling.
 */
package com.fenbelor.yaguarete.domain.common;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Tipo de documento de identidad.
 */
@Root(name = "documentType")
@Default(DefaultType.FIELD)
public class DocumentType implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Integer so an absent code stays null rather than 0.
	 */
	@Element(required = false)
	@Getter @Setter
	private Integer code;

	@Element(required = false)
	@Getter @Setter
	private String description;
}
