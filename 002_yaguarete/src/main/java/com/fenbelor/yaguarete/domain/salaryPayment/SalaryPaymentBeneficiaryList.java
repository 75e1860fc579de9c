/*
 * Wraps SalaryPaymentBeneficiary items in a list root element for YaguareteList, with serialize
 * and deserialize delegated to JAXBAspect.
 */
package com.fenbelor.yaguarete.domain.salaryPayment;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "list")
@Default(DefaultType.FIELD)
public class SalaryPaymentBeneficiaryList extends YaguareteList<SalaryPaymentBeneficiary> implements Serializable, JAXBAspect.JAXBInterface {
	private static final long serialVersionUID = 3632173488012136991L;

	/**
	 * Each item is written inline, straight under list, as an element named string rather than by
	 * its own type; required=false lets the list be empty or absent.
	 */
	@ElementList(inline = true, entry = "string", required = false)
	private List<SalaryPaymentBeneficiary> beneficiaries;

	/**
	 * Creating the list here means a freshly built instance has an empty list rather than null.
	 */
	public SalaryPaymentBeneficiaryList() {
		this.beneficiaries = new ArrayList<SalaryPaymentBeneficiary>();
	}

	/**
	 * Returns the field itself, so changes made through the returned list change this object.
	 */
	@Override
	protected List<SalaryPaymentBeneficiary> getList() {
		return beneficiaries;
	}

	@Override
	public Object deserialize(String xml) throws IntegrationException {
		return JAXBAspect.ajc$interMethod$com_fenbelor_yaguarete_domain_JAXBAspect$com_fenbelor_yaguarete_domain_JAXBAspect$JAXBInterface$deserialize(this,
				xml);
	}

	@Override
	public String serialize() throws IntegrationException {
		return JAXBAspect.ajc$interMethod$com_fenbelor_yaguarete_domain_JAXBAspect$com_fenbelor_yaguarete_domain_JAXBAspect$JAXBInterface$serialize(this);
	}
}
