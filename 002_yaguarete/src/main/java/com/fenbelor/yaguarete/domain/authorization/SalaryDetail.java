/*
 * Maps one line of a salary payment awaiting authorization, bound to a salaryDetail element. All
 * four fields are optional, and nothing here checks that they are consistent with one another.
 */
package com.fenbelor.yaguarete.domain.authorization;

import java.io.Serializable;
import java.math.BigDecimal;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Linea de un pago de salarios a autorizar.
 */
@Root(name = "salaryDetail")
@Default(DefaultType.FIELD)
public class SalaryDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Text, so document numbers keep leading zeros and any punctuation.
	 */
	@Element(required = false)
	private String documentNumber;

	@Element(required = false)
	private String beneficiary;

	@Element(required = false)
	private String accountNumber;

	/**
	 * BigDecimal keeps the exact decimal from the XML; an absent element leaves null, not zero.
	 * For equality use compareTo, because equals also compares scale.
	 */
	@Element(required = false)
	private BigDecimal amount;

	public String getDocumentNumber() {
		return documentNumber;
	}

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	public String getBeneficiary() {
		return beneficiary;
	}

	public void setBeneficiary(String beneficiary) {
		this.beneficiary = beneficiary;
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
}
