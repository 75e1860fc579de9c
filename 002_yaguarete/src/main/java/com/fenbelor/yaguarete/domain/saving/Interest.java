package com.fenbelor.yaguarete.domain.saving;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Root;

/**
 * Clase que define un tipo de interés.
 */
@Root(name = "interest")
@Default(value = DefaultType.FIELD)
public class Interest implements Serializable, JAXBAspect.JAXBInterface {
	/**
	 * Both fields are mapped by the field default without required=false, so each must be present
	 * when the XML is read. They are boxed and may be null.
	 */
	private static final long serialVersionUID = 742774939708520247L;
	/** Tasa de interes para el timeMin. */	
	private Float interest;
	/** Tiempo minimo de aplicacion del interes. */	
	private Integer timeMin;
	
	public Float getInterest() {
		return interest;
	}
	public void setInterest(Float interest) {
		this.interest = interest;
	}
	public Integer getTimeMin() {
		return timeMin;
	}
	public void setTimeMin(Integer timeMin) {
		this.timeMin = timeMin;
	}
	
}
