/*
 * Carries the outcome of a scheduled saving simulation as the simulationResult XML element: the
 * requested amount, currency, mode, chosen saving type, token values and the list of saving types
 * offered. Simple XML maps every field by default, and only requestedAmount is explicitly marked
 * optional.
 */
package com.fenbelor.yaguarete.domain.saving;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Clase que define el resultado de la simulacion de ahorro programado.
 */
@Root(name = "simulationResult")
@Default(value = DefaultType.FIELD)
public class SimulationResult implements Serializable, JAXBAspect.JAXBInterface {
	private static final long serialVersionUID = 1469252066293548929L;
	/** Monto a ahorrar. */
	@Element(required=false)
	private BigDecimal requestedAmount;
	/** Moneda seleccionada. */
	private String currencyCode;
	/** Modo del ahorro. */
	private String mode;
	/** Tipo de ahorro seleccionado. */
	private String savingType;
	/** Token de acceso. */
	private String accessToken;
	/** Codigo de token. */
	private String tokenCode;
	/** Lista de tipos ahorro. */
	private List<ScheduledSavingType> scheduledSavingTypeList;

	public BigDecimal getRequestedAmount() {
		return requestedAmount;
	}

	public void setRequestedAmount(BigDecimal requestedAmount) {
		this.requestedAmount = requestedAmount;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getSavingType() {
		return savingType;
	}

	public void setSavingType(String savingType) {
		this.savingType = savingType;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getTokenCode() {
		return tokenCode;
	}

	public void setTokenCode(String tokenCode) {
		this.tokenCode = tokenCode;
	}

	/**
	 * Returns the stored list itself, so changes made through it reach this object. No list is
	 * created by default, so it stays null until it is set or read from XML.
	 */
	public List<ScheduledSavingType> getScheduledSavingTypeList() {
		return scheduledSavingTypeList;
	}

	public void setScheduledSavingTypeList(List<ScheduledSavingType> scheduledSavingTypeList) {
		this.scheduledSavingTypeList = scheduledSavingTypeList;
	}

}
