/*
 * Holds an insurance plan's id together with its capital and monthly amounts, as a plain
 * serializable bean.
 */
package com.fenbelor.yaguarete.domain.insurance;

import java.io.Serializable;
import java.math.BigDecimal;

public class InsurancePlan implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private int internalId;
	private BigDecimal capitalAmount;
	private BigDecimal mensualAmount;
	
	/**
	 * Leaves internalId at 0 and both amounts null.
	 */
	public InsurancePlan() {
		
	}
	
	/**
	 * Sets only the id; both amounts stay null until their setters run.
	 */
	public InsurancePlan(int internalId){
		this.internalId = internalId;
	}
	
	public int getInternalId() {
		return internalId;
	}
	public void setInternalId(int internalId) {
		this.internalId = internalId;
	}
	public BigDecimal getCapitalAmount() {
		return capitalAmount;
	}
	public void setCapitalAmount(BigDecimal capitalAmount) {
		this.capitalAmount = capitalAmount;
	}
	public BigDecimal getMensualAmount() {
		return mensualAmount;
	}
	public void setMensualAmount(BigDecimal mensualAmount) {
		this.mensualAmount = mensualAmount;
	}

}
