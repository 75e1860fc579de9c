/*
 * Holds one scheduled saving option, with its description, minimum amount and nested Interest, as
 * the Simple XML element scheduledSavingType, read and written field by field.
 */
package com.fenbelor.yaguarete.domain.saving;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Root;

/**
 * Clase que define un tipo de ahorro programado.
 */
@Root(name = "scheduledSavingType")
@Default(value = DefaultType.FIELD)
public class ScheduledSavingType implements Serializable, JAXBAspect.JAXBInterface {
	private static final long serialVersionUID = -2870077759641601211L;

	/** Descripcion del ahorro. */
	private String description;

	/** Monto minimo para el ahorro. */
	private Double amountMin;

	/** Interes del ahorro. */
	private Interest interest;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Double getAmountMin() {
		return amountMin;
	}

	public void setAmountMin(Double amountMin) {
		this.amountMin = amountMin;
	}

	public Interest getInterest() {
		return interest;
	}

	public void setInterest(Interest interest) {
		this.interest = interest;
	}	
	
}
