/*
 * Serializable holder with no annotations or validation, keeping a list of integers, an
 * integer-to-string map, a BigDecimal total, an int and a debit account string, each behind a
 * plain getter and setter.
 */
package com.fenbelor.yaguarete.beans.loan;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class LoanPaymentBackingBean implements Serializable {

	private static final long serialVersionUID = 1137047046410860555L;

	private List<Integer> feesToPay;
	private Map<Integer, String> selectedFeeNumbers;
	private BigDecimal totalAmountToPay;
	/**
	 * As a primitive int it reads 0 until set, while the other fields start as null.
	 */
	private int numCta;
	private String selectedDebitAccountNumber;

	public List<Integer> getFeesToPay() {
		return feesToPay;
	}

	/**
	 * Keeps the given list reference itself, so later changes the caller makes through it are seen
	 * here; the map setter behaves the same way.
	 */
	public void setFeesToPay(List<Integer> feesToPay) {
		this.feesToPay = feesToPay;
	}

	public Map<Integer, String> getSelectedFeeNumbers() {
		return selectedFeeNumbers;
	}

	public void setSelectedFeeNumbers(Map<Integer, String> selectedFeeNumbers) {
		this.selectedFeeNumbers = selectedFeeNumbers;
	}

	public BigDecimal getTotalAmountToPay() {
		return totalAmountToPay;
	}

	public void setTotalAmountToPay(BigDecimal totalAmountToPay) {
		this.totalAmountToPay = totalAmountToPay;
	}

	public int getNumCta() {
		return numCta;
	}

	public void setNumCta(int numCta) {
		this.numCta = numCta;
	}

	public String getSelectedDebitAccountNumber() {
		return selectedDebitAccountNumber;
	}

	public void setSelectedDebitAccountNumber(String selectedDebitAccountNumber) {
		this.selectedDebitAccountNumber = selectedDebitAccountNumber;
	}

}
