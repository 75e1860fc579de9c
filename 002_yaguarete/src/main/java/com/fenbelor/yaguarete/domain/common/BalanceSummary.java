/*
 * Pairs a total balance with its currency for one group of products. Both fields are optional, so
 * a summary can arrive without a currency or without a balance.
 */
package com.fenbelor.yaguarete.domain.common;

import java.io.Serializable;
import java.math.BigDecimal;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Saldo total de un grupo de productos en una moneda.
 */
@Root(name = "balanceSummary")
@Default(DefaultType.FIELD)
public class BalanceSummary implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Written as a nested currency element using Currency's own mapping.
	 */
	@Element(required = false)
	private Currency currency;

	/**
	 * Exact decimal; null when absent, so check it before adding summaries together.
	 */
	@Element(required = false)
	private BigDecimal balance;

	public Currency getCurrency() {
		return currency;
	}

	public void setCurrency(Currency currency) {
		this.currency = currency;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}
}
