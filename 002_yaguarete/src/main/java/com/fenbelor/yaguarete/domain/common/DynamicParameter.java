/*
 * Builds a parameter from a backend reference: a code and value, with an optional observation and
 * label. Lombok generates the accessors and a no-argument constructor.
 */
package com.fenbelor.yaguarete.domain.common;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Parametro dinamico armado a partir de una referencia del backend.
 */
@Root(name = "dynamicParameter")
@Default(DefaultType.FIELD)
@NoArgsConstructor
public class DynamicParameter implements Serializable {

	private static final long serialVersionUID = 1L;

	@Element(required = false)
	@Getter @Setter
	private String code;

	@Element(required = false)
	@Getter @Setter
	private String value;

	@Element(required = false)
	@Getter @Setter
	private String observation;

	@Element(required = false)
	@Getter @Setter
	private String label;

	public DynamicParameter(String code, String value) {
		this.code = code;
		this.value = value;
	}
}
