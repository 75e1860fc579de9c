/*
 * Holds the fields of a planned saving, either simulated or requested according to mode. They are
 * plain properties, with no request-parameter annotations and no OVal checks. With no explicit
 * constructor, the bean is created empty and filled through the setters, so any field, mode
 * included, may be null when it is sent.
 */
package com.fenbelor.yaguarete.beans.plannedSaving;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Planned saving simulation or request, sent to the backend as JSON (its getters give the keys).
 */
public class PlannedSavingRequestBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/** SIMULATION asks for a simulation; any other mode (REQUEST) requests the saving. */
	private String mode;

	private String savingType;

	private String description;

	private String debitAccount;

	/**
	 * BigDecimal keeps the amount exact. Nothing here sets its scale or rejects zero or negative
	 * values.
	 */
	private BigDecimal amount;

	/**
	 * Declared as Integer, so an unset term stays null rather than 0.
	 */
	private Integer term;

	/**
	 * A single String; nothing here splits the range or checks it.
	 */
	private String dateRange;

	private String currencyCode;

	private String scheduledSavingAccount;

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

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public Integer getTerm() {
		return term;
	}

	public void setTerm(Integer term) {
		this.term = term;
	}

	public String getDateRange() {
		return dateRange;
	}

	public void setDateRange(String dateRange) {
		this.dateRange = dateRange;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getScheduledSavingAccount() {
		return scheduledSavingAccount;
	}

	public void setScheduledSavingAccount(String scheduledSavingAccount) {
		this.scheduledSavingAccount = scheduledSavingAccount;
	}

}
