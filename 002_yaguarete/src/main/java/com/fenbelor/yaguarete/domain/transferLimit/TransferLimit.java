/*
 * Maps a currency's transfer limit, the amount still available and the exceeded flag to and from a
 * transferLimit XML element. The flag is kept exactly as read; nothing here derives it from the
 * two amounts.
 */
package com.fenbelor.yaguarete.domain.transferLimit;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.math.BigDecimal;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The transfer limit of an account in a currency, and whether the asked amount goes over it.
 */
@Root(name = "transferLimit")
@Default(DefaultType.FIELD)
public class TransferLimit implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 1L;

	@Element(required = false)
	private String currencyCode;

	@Element(required = false)
	private BigDecimal limitAmount;

	@Element(required = false)
	private BigDecimal availableAmount;

	/**
	 * Boolean, not boolean, so a missing element gives null. Using it in an if or unboxing it
	 * throws a NullPointerException unless it is checked first.
	 */
	@Element(required = false)
	private Boolean exceeded;

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public BigDecimal getLimitAmount() {
		return limitAmount;
	}

	public void setLimitAmount(BigDecimal limitAmount) {
		this.limitAmount = limitAmount;
	}

	public BigDecimal getAvailableAmount() {
		return availableAmount;
	}

	public void setAvailableAmount(BigDecimal availableAmount) {
		this.availableAmount = availableAmount;
	}

	public Boolean getExceeded() {
		return exceeded;
	}

	public void setExceeded(Boolean exceeded) {
		this.exceeded = exceeded;
	}
}
