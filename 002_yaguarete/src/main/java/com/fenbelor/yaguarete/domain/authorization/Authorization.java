/*
 * Maps an authorization element for one company operation: its code and type, module, account,
 * amount with currency, movement date and status. Every element is required=false, so an element
 * absent from the XML leaves its field at the Java default.
 */
package com.fenbelor.yaguarete.domain.authorization;

import java.io.Serializable;
import java.math.BigDecimal;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Operacion de empresa pendiente o registrada en el historial de autorizaciones.
 */
@Root(name = "authorization")
@Default(DefaultType.FIELD)
public class Authorization implements Serializable {

	private static final long serialVersionUID = 1L;

	@Element(required = false)
	private String operationCode;

	@Element(required = false)
	private String operationType;

	/**
	 * A primitive int, so an absent codModulo element leaves 0 rather than null. Code that reads
	 * it cannot tell an absent module from a real 0.
	 */
	@Element(required = false)
	private int codModulo;

	@Element(required = false)
	private String accountNumber;

	/**
	 * Read as a BigDecimal from the element text, keeping its exact decimal digits; it is null
	 * when the element is absent.
	 */
	@Element(required = false)
	private BigDecimal amount;

	@Element(required = false)
	private String currencyCode;

	/**
	 * Kept as the raw text sent; no date parsing or format check happens here.
	 */
	@Element(required = false)
	private String movementDate;

	/**
	 * Also free text; nothing here restricts it to a fixed set of values.
	 */
	@Element(required = false)
	private String status;

	public String getOperationCode() {
		return operationCode;
	}

	public void setOperationCode(String operationCode) {
		this.operationCode = operationCode;
	}

	public String getOperationType() {
		return operationType;
	}

	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	public int getCodModulo() {
		return codModulo;
	}

	public void setCodModulo(int codModulo) {
		this.codModulo = codModulo;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getMovementDate() {
		return movementDate;
	}

	public void setMovementDate(String movementDate) {
		this.movementDate = movementDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
