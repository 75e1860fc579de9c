/*
 * Collects a custom payment order: access token, debit account number and type, amount, payment
 * operation type, document number and dispatcher document number, all OVal not-null. It implements
 * Hasheable by exposing the debit account number as the hashed property.
 */
package com.fenbelor.yaguarete.beans.customPayment;

import com.fenbelor.yaguarete.beans.common.Hasheable;
import com.fenbelor.yaguarete.util.RequestParameter;

import java.math.BigDecimal;

import net.sf.oval.constraint.NotNull;

public class CustomPaymentBean implements Hasheable {

	/**
	 * Exposes four operation type codes as constants. Nothing in this class compares
	 * paymentOperationType against them, so the setter accepts any string.
	 */
	public static final String CUSTOM_PAYMENT_TYPE_CUSTOM = "TDA";
	public static final String CUSTOM_PAYMENT_TYPE_DISPATCHER = "TID";
	public static final String CUSTOM_PAYMENT_TYPE_CANON = "TCA";
	public static final String CUSTOM_PAYMENT_TYPE_CLEARING = "TLE";
	
	@NotNull
	@RequestParameter
	private String accessToken;
	
	@NotNull
	@RequestParameter
	private String debitAccountNumber;
	
	@NotNull
	@RequestParameter
	private String debitAccountType;
	
	/**
	 * Not-null is the only constraint here, so zero or negative amounts pass validation.
	 */
	@NotNull
	@RequestParameter
	private BigDecimal amount;
	
	@NotNull
	@RequestParameter
	private String paymentOperationType;
	
	@NotNull
	@RequestParameter
	private String documentNumber;
	
	@NotNull
	@RequestParameter
	private String dispatcherDocumentNumber;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getDebitAccountNumber() {
		return debitAccountNumber;
	}

	public void setDebitAccountNumber(String debitAccount) {
		this.debitAccountNumber = debitAccount;
	}

	public String getDebitAccountType() {
		return debitAccountType;
	}

	public void setDebitAccountType(String codigoTipoCuenta) {
		this.debitAccountType = codigoTipoCuenta;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getPaymentOperationType() {
		return paymentOperationType;
	}

	public void setPaymentOperationType(String paymentOperationType) {
		this.paymentOperationType = paymentOperationType;
	}

	public String getDocumentNumber() {
		return documentNumber;
	}

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	public String getDispatcherDocumentNumber() {
		return dispatcherDocumentNumber;
	}

	public void setDispatcherDocumentNumber(String dispatcherDocumentNumber) {
		this.dispatcherDocumentNumber = dispatcherDocumentNumber;
	}

	/**
	 * Returns the debit account number itself, so the hashed property and getDebitAccountNumber
	 * always agree.
	 */
	@Override
	public String getHashedProperty() {
		return debitAccountNumber;
	}

	/**
	 * Overwrites debitAccountNumber; after setHashedProperty("X"), getDebitAccountNumber() returns
	 * "X".
	 */
	@Override
	public void setHashedProperty(String hashedProperty) {
		this.debitAccountNumber = hashedProperty;
	}
}
