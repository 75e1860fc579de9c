package com.fenbelor.yaguarete.beans.servicepayment;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.util.RequestParameter;

import java.math.BigDecimal;

import net.sf.oval.constraint.NotNull;

/**
 * Payment of a service from a debit account; the backend answers with the transaction token.
 */
public class ServicePaymentBean extends TokenBean {

	private static final long serialVersionUID = 1L;

	@NotNull
	@RequestParameter
	private String serviceId;

	@NotNull
	@RequestParameter
	private String debitAccountNumber;

	@NotNull
	@RequestParameter
	private BigDecimal amount;

	@RequestParameter
	private String currencyCode;

	/**
	 * The pay fields the user filled in, as the JSON text the pay-fields service describes.
	 */
	@RequestParameter
	private String fields;

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getDebitAccountNumber() {
		return debitAccountNumber;
	}

	public void setDebitAccountNumber(String debitAccountNumber) {
		this.debitAccountNumber = debitAccountNumber;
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

	public String getFields() {
		return fields;
	}

	public void setFields(String fields) {
		this.fields = fields;
	}

}
