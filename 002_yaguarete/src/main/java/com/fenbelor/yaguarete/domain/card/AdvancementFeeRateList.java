/*
 * Gathers the data for advance fees: range-rate entries, limit and minimal amounts, a fee equation
 * string, a commission limit and amount, and a commission percent, all serialized by Simple XML
 * under an <advancementRateList> root. Only stores these values; nothing here evaluates the
 * equation or applies the rates.
 */
package com.fenbelor.yaguarete.domain.card;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Root;

@Root(name = "advancementRateList")
@Default(value = DefaultType.FIELD)
public class AdvancementFeeRateList implements Serializable, JAXBAspect.JAXBInterface {
	
	private static final long serialVersionUID = 724382080363746317L;
	/**
	 * Unlike the other lists in these files, this one has no annotation and no initial value, so
	 * it stays null until it is set or read.
	 */
	private List<AdvancementFeeRate> feeRateList;
	private BigDecimal limitAmount;
	private BigDecimal minimalAmount;
	private String feeEquation;
	private BigDecimal limitCommissionAmount;
	private BigDecimal commissionAmount;
	/**
	 * The commission percent is a Float while the amounts are BigDecimal, so only the percent
	 * carries binary floating-point rounding.
	 */
	private Float commissionPercent;
	
	
	public List<AdvancementFeeRate> getFeeRateList() {
		return feeRateList;
	}
	public void setFeeRateList(List<AdvancementFeeRate> feeRateList) {
		this.feeRateList = feeRateList;
	}
	public BigDecimal getLimitAmount() {
		return limitAmount;
	}
	public void setLimitAmount(BigDecimal limitAmount) {
		this.limitAmount = limitAmount;
	}
	public BigDecimal getMinimalAmount() {
		return minimalAmount;
	}
	public void setMinimalAmount(BigDecimal minimalAmount) {
		this.minimalAmount = minimalAmount;
	}
	public String getFeeEquation() {
		return feeEquation;
	}
	public void setFeeEquation(String feeEquation) {
		this.feeEquation = feeEquation;
	}
	public BigDecimal getLimitCommissionAmount() {
		return limitCommissionAmount;
	}
	public void setLimitCommissionAmount(BigDecimal limitCommissionAmount) {
		this.limitCommissionAmount = limitCommissionAmount;
	}
	public BigDecimal getCommissionAmount() {
		return commissionAmount;
	}
	public void setCommissionAmount(BigDecimal commissionAmount) {
		this.commissionAmount = commissionAmount;
	}
	public Float getCommissionPercent() {
		return commissionPercent;
	}
	public void setCommissionPercent(Float commissionPercent) {
		this.commissionPercent = commissionPercent;
	}

}
