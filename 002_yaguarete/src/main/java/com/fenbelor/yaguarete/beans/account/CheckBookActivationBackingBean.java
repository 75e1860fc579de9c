/*
 * A Serializable holder of checkbook activation data for display: the account number, the first
 * and last numbers of the range, a list of restrictions, a transactional key status, the
 * transaction PIN and an SMS pass value. There is no constructor logic or validation, so every
 * field starts null and is filled only through setters. The restrictions list is stored and
 * returned as the same reference, so a caller's changes show through the bean. Serializing it
 * needs that list to be a Serializable implementation.
 */
package com.fenbelor.yaguarete.beans.account;

import java.io.Serializable;
import java.util.List;

/**
 * Presentation object to display information of the Activation of Checkbook.
 */
public class CheckBookActivationBackingBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private String accountNumber;
	/**
	 * The range numbers are kept as strings here, while CheckbookActivationRequestBean holds them
	 * as Integer, so values must be converted between the two.
	 */
	private String initialNumber;
	private String finalNumber;
	private List<String> restrictions;
	private Integer transactionalKeyStatus;
	private String txPin;
	private String passSMS;

	public List<String> getRestrictions() {
		return this.restrictions;
	}

	public void setRestrictions(List<String> restrictions) {
		this.restrictions = restrictions;
	}

	public Integer getTransactionalKeyStatus() {
		return this.transactionalKeyStatus;
	}

	public void setTransactionalKeyStatus(Integer transactionalKeyStatus) {
		this.transactionalKeyStatus = transactionalKeyStatus;
	}

	public String getInitialNumber() {
		return initialNumber;
	}
	public void setInitialNumber(String initialNumber) {
		this.initialNumber = initialNumber;
	}

	public String getFinalNumber() {
		return finalNumber;
	}
	public void setFinalNumber(String finalNumber) {
		this.finalNumber = finalNumber;
	}

	public String getAccountNumber() {
		return this.accountNumber;
	}
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getTxPin() {
		return this.txPin;
	}
	public void setTxPin(String txPin) {
		this.txPin = txPin;
	}

	public String getPassSMS() {
		return this.passSMS;
	}
	public void setPassSMS(String passSMS) {
		this.passSMS = passSMS;
	}
}
