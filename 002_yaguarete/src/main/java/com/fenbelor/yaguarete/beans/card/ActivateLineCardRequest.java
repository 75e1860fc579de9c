package com.fenbelor.yaguarete.beans.card;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.util.RequestParameter;

import java.math.BigDecimal;

import net.sf.oval.constraint.NotNull;

/**
 * Request to activate a credit card line for the given amount.
 */
public class ActivateLineCardRequest extends TokenBean {

	private static final long serialVersionUID = 1L;

	@NotNull
	@RequestParameter
	private BigDecimal amount;

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
}
