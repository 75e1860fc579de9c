/*
 * Serializable bean holding one exchange contract's numbers, codes and amounts, bound to XML by
 * per-field Simple XML annotations. The class has no field default, so only the annotated fields
 * are read or written. The seven required ones must be present when reading, or deserialization
 * fails.
 */
package com.fenbelor.yaguarete.domain.account;

import java.io.Serializable;
import java.math.BigDecimal;

import org.simpleframework.xml.Element;

public class ExchangeContract implements Serializable {

	private static final long serialVersionUID = 7787062055464062814L;

	@Element (required=true)
	private String contractNumber;
	
	@Element (required=true)
	private String operationCode;
	
	@Element (required=true)
	private String quotation;
	
	@Element (required=true)
	private String currencyCode;
	
	@Element (required=true)
	private BigDecimal monto;
	
	/**
	 * Primitive int, so an unset contract number reads as 0 rather than null, yet it is still
	 * written as a required element.
	 */
	@Element (required=true)
	private int contractNumberHB;
	
	@Element (required=true)
	private BigDecimal montoEqLocal;
	
	//monto cargos que se descuentan en la cuenta de débito.
	@Element (required=false)
	private BigDecimal montoCargo1;
	
	/**
	 * Second charge amount, optional like the first; both stay null when absent, so any sum of
	 * charges has to allow for null.
	 */
	@Element (required=false)
	private BigDecimal montoCargo2;
	
	
		
	/**
	 * No-argument constructor the XML reader can use to create an instance before it fills the
	 * fields.
	 */
	public ExchangeContract() {
		super();
	}    	
	
	
	/**
	 * Sets only the currency code and the HB number. Every other required field stays null and
	 * must be set before the object is serialized.
	 */
	public ExchangeContract(String currencyCode, int contractNumberHB) {
		super();
		this.currencyCode = currencyCode;
		this.contractNumberHB = contractNumberHB;
	}
		
	public String getContractNumber() {
		return contractNumber;
	}
	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}
	public String getOperationCode() {
		return operationCode;
	}
	public void setOperationCode(String operationCode) {
		this.operationCode = operationCode;
	}
	public String getQuotation() {
		return quotation;
	}
	public void setQuotation(String quotation) {
		this.quotation = quotation;
	}
	public String getCurrencyCode() {
		return currencyCode;
	}
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
	public BigDecimal getMonto() {
		return monto;
	}
	public void setMonto(BigDecimal monto) {
		this.monto = monto;
	}
	public int getContractNumberHB() {
		return contractNumberHB;
	}
	public void setContractNumberHB(int contractNumberHB) {
		this.contractNumberHB = contractNumberHB;
	}
	public BigDecimal getMontoEqLocal() {
		return montoEqLocal;
	}
	public void setMontoEqLocal(BigDecimal montoEqLocal) {
		this.montoEqLocal = montoEqLocal;
	}
	public BigDecimal getMontoCargo1() {
		return montoCargo1;
	}
	public void setMontoCargo1(BigDecimal montoCargo1) {
		this.montoCargo1 = montoCargo1;
	}
	public BigDecimal getMontoCargo2() {
		return montoCargo2;
	}
	public void setMontoCargo2(BigDecimal montoCargo2) {
		this.montoCargo2 = montoCargo2;
	}
	
	

}
