/*
 * Adds the transfer part of a scheduled operation to the schedule fields inherited from
 * ScheduleOperationBean. The token, both accounts and the amount are @NotNull under OVal
 * validation. The credit account's name and document, the currency and the concept may be null.
 */
package com.fenbelor.yaguarete.beans.scheduledOperation;

import com.fenbelor.yaguarete.util.RequestParameter;

import java.math.BigDecimal;

import net.sf.oval.constraint.NotNull;

/**
 * Request to schedule a transfer: the schedule fields plus the transfer's accounts and amount.
 */
public class ScheduleTransferBean extends ScheduleOperationBean {

	@NotNull
	@RequestParameter
	private String accessToken;

	@NotNull
	@RequestParameter
	private String debitAccount;

	@NotNull
	@RequestParameter
	private String creditAccount;

	/**
	 * Optional descriptive data for the credit account; only the account number itself is
	 * required.
	 */
	@RequestParameter
	private String creditAccountName;

	@RequestParameter
	private String creditDocNumber;

	@NotNull
	@RequestParameter
	private BigDecimal amount;

	/**
	 * Optional: nothing here sets a default currency, so a null value stays null.
	 */
	@RequestParameter
	private String operationCurrency;

	@RequestParameter
	private String concept;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public String getCreditAccount() {
		return creditAccount;
	}

	public void setCreditAccount(String creditAccount) {
		this.creditAccount = creditAccount;
	}

	public String getCreditAccountName() {
		return creditAccountName;
	}

	public void setCreditAccountName(String creditAccountName) {
		this.creditAccountName = creditAccountName;
	}

	public String getCreditDocNumber() {
		return creditDocNumber;
	}

	public void setCreditDocNumber(String creditDocNumber) {
		this.creditDocNumber = creditDocNumber;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getOperationCurrency() {
		return operationCurrency;
	}

	public void setOperationCurrency(String operationCurrency) {
		this.operationCurrency = operationCurrency;
	}

	public String getConcept() {
		return concept;
	}

	public void setConcept(String concept) {
		this.concept = concept;
	}

}
