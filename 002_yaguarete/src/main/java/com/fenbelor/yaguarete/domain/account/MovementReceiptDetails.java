/*
 * Maps one detail element of a movement receipt, a label paired with its value. Both are kept as
 * text and both are optional, so an absent child leaves null.
 */
package com.fenbelor.yaguarete.domain.account;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Linea de detalle de un comprobante de movimiento: etiqueta y valor.
 */
@Root(name = "detail")
@Default(DefaultType.FIELD)
public class MovementReceiptDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	@Element(required = false)
	private String label;

	/**
	 * Stays text even for amounts or dates; no formatting or parsing happens here.
	 */
	@Element(required = false)
	private String value;

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
