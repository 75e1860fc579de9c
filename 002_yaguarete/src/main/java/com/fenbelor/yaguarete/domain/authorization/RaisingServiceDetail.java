/*
 * Maps one line of a collection service awaiting authorization, bound to an element named
 * incomeDetailList. Every field is optional and stays null when its element is missing.
 */
package com.fenbelor.yaguarete.domain.authorization;

import java.io.Serializable;
import java.math.BigDecimal;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Linea de un servicio de recaudacion a autorizar.
 */
@Root(name = "incomeDetailList")
@Default(DefaultType.FIELD)
public class RaisingServiceDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	@Element(required = false)
	private String debitAccount;

	@Element(required = false)
	private String accountName;

	/**
	 * Text, so an invoice number with letters or leading zeros passes through unchanged.
	 */
	@Element(required = false)
	private String invoiceNumber;

	/**
	 * Exact decimal kept as BigDecimal. A missing element yields null rather than zero, so any sum
	 * over several lines must skip or reject nulls before calling add.
	 */
	@Element(required = false)
	private BigDecimal debitAmount;

	public String getDebitAccount() {
		return debitAccount;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getInvoiceNumber() {
		return invoiceNumber;
	}

	public void setInvoiceNumber(String invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}

	public BigDecimal getDebitAmount() {
		return debitAmount;
	}

	public void setDebitAmount(BigDecimal debitAmount) {
		this.debitAmount = debitAmount;
	}
}
