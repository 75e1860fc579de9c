/*
 * Pairs an integer range with a float rate as one fee-rate entry for Simple XML.
 * AdvancementFeeRateList holds these entries.
 */
package com.fenbelor.yaguarete.domain.card;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Root;

@Root(name = "advancementFeeRate")
@Default(value = DefaultType.FIELD)
public class AdvancementFeeRate implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 1L;
	private Integer range;
	/**
	 * Float stores the rate in binary floating point, so decimal values such as 0.1 are not exact.
	 */
	private Float rate;
	
	
	public Integer getRange() {
		return range;
	}
	public void setRange(Integer range) {
		this.range = range;
	}
	public Float getRate() {
		return rate;
	}
	public void setRate(Float rate) {
		this.rate = rate;
	}
	
	
	
}
