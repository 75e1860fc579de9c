/*
 * Wraps a list of Insurance objects under an insurances element for XML mapping, and offers a
 * second pair of accessors named for renewals over the same list.
 */
package com.fenbelor.yaguarete.domain.insurance;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Summary holding the list of insurances.
 * 
 */
@Root(name="insurancesSummary")
@Default(DefaultType.FIELD)
public class InsurancesSummary implements Serializable, JAXBAspect.JAXBInterface {
	
	private static final long serialVersionUID = 1448284434337599511L;

	/**
	 * With inline=false the entries sit inside one insurances wrapper; the list stays null when
	 * that element is absent.
	 */
	@ElementList(inline=false, name="insurances", required=false)
	private List<Insurance> insurances;

	public List<Insurance> getInsurances() {
		return insurances;
	}

	public void setInsurances(List<Insurance> insurances) {
		this.insurances = insurances;
	}

	/**
	 * Returns the very same list as getInsurances, since both read one field.
	 */
	public List<Insurance> getRenewalInsurances() {
		return insurances;
	}

	/**
	 * Replaces the list that getInsurances also returns.
	 */
	public void setRenewalInsurances(List<Insurance> insurances) {
		this.insurances = insurances;
	}

}
