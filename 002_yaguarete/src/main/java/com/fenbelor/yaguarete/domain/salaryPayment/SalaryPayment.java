/*
 * Maps one salary credit to and from a salaryPayment XML element: the account and person paid,
 * their document, the currency and amount, when it was paid and its state. Every field is optional
 * and is null when its element is missing, and the accessors only pass values through.
 */
package com.fenbelor.yaguarete.domain.salaryPayment;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.common.Currency;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.ZonedDateTime;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * One salary credited to a beneficiary's account in a salary payment.
 */
@Root(name = "salaryPayment")
@Default(DefaultType.FIELD)
public class SalaryPayment implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 1L;

	@Element(required = false)
	private String accountNumber;

	/**
	 * Held as plain text, not as a nested object.
	 */
	@Element(required = false)
	private String beneficiary;

	@Element(required = false)
	private String documentNumber;

	/**
	 * Read as a nested element through Currency's own mapping, not as a code string.
	 */
	@Element(required = false)
	private Currency currency;

	@Element(required = false)
	private BigDecimal amount;

	@Convert(DateTimeConverterCompleteDate.class)
	@Element(required = false)
	private ZonedDateTime paymentDate;

	@Element(required = false)
	private String status;

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getBeneficiary() {
		return beneficiary;
	}

	public void setBeneficiary(String beneficiary) {
		this.beneficiary = beneficiary;
	}

	public String getDocumentNumber() {
		return documentNumber;
	}

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	public Currency getCurrency() {
		return currency;
	}

	public void setCurrency(Currency currency) {
		this.currency = currency;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public ZonedDateTime getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(ZonedDateTime paymentDate) {
		this.paymentDate = paymentDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
