/*
 * Holds the client's credit line as the global position shows it: a currency plus total, used and
 * available amounts, all optional.
 */
package com.fenbelor.yaguarete.domain.creditLine;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.common.Currency;

import java.io.Serializable;
import java.math.BigDecimal;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The client's credit line as the global position shows it.
 */
@Root(name = "creditLine")
@Default(DefaultType.FIELD)
public class CreditLine implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 1L;

	@Element(required = false)
	private Currency currency;

	/**
	 * The three amounts are stored independently. Nothing here computes or checks that
	 * availableAmount equals amount minus usedAmount: with amount 1000 and usedAmount 300,
	 * availableAmount is whatever the backend sent, or null if it sent nothing.
	 */
	@Element(required = false)
	private BigDecimal amount;

	@Element(required = false)
	private BigDecimal usedAmount;

	/**
	 * Null when absent, so check it before doing arithmetic; compare with compareTo, because
	 * equals also looks at scale.
	 */
	@Element(required = false)
	private BigDecimal availableAmount;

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

	public BigDecimal getUsedAmount() {
		return usedAmount;
	}

	public void setUsedAmount(BigDecimal usedAmount) {
		this.usedAmount = usedAmount;
	}

	public BigDecimal getAvailableAmount() {
		return availableAmount;
	}

	public void setAvailableAmount(BigDecimal availableAmount) {
		this.availableAmount = availableAmount;
	}
}
