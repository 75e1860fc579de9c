/*
 * Keeps screen state for a gourmet card credit flow: the debit account with its currency and
 * available balance, a requested payment date, a charging method filter and the current pagination
 * page. It carries no validation or request annotations, and values are only read and written
 * through plain getters and setters.
 */
package com.fenbelor.yaguarete.beans.gourmetCardCredit;

import com.fenbelor.yaguarete.domain.common.Currency;

import java.io.Serializable;
import java.math.BigDecimal;

public class GourmetCardCreditBackingBean implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private String debitAccount;
	
	/**
	 * This field has package access rather than private, so classes in this package can read or
	 * write it directly, bypassing the accessors.
	 */
	Currency debitAccountCurrency;
	
	private BigDecimal debitAccountAvailableBalance;
	
	private String requestPaymentDate;
	
	private String chargingMethodFilter;
	
	/**
	 * This is a primitive int, so the page reads 0 until a value is set.
	 */
	private int paginationCurrentPage;

	public String getDebitAccount() {
		return debitAccount;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public Currency getDebitAccountCurrency() {
		return debitAccountCurrency;
	}

	public void setDebitAccountCurrency(Currency debitAccountCurrency) {
		this.debitAccountCurrency = debitAccountCurrency;
	}

	public BigDecimal getDebitAccountAvailableBalance() {
		return debitAccountAvailableBalance;
	}

	public void setDebitAccountAvailableBalance(BigDecimal debitAccountAvailableBalance) {
		this.debitAccountAvailableBalance = debitAccountAvailableBalance;
	}

	public String getRequestPaymentDate() {
		return requestPaymentDate;
	}

	public void setRequestPaymentDate(String requestPaymentDate) {
		this.requestPaymentDate = requestPaymentDate;
	}

	public String getChargingMethodFilter() {
		return chargingMethodFilter;
	}

	public void setChargingMethodFilter(String chargingMethodFilter) {
		this.chargingMethodFilter = chargingMethodFilter;
	}

	public int getPaginationCurrentPage() {
		return paginationCurrentPage;
	}

	public void setPaginationCurrentPage(int paginationCurrentPage) {
		this.paginationCurrentPage = paginationCurrentPage;
	}

}
