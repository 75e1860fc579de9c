/*
 * Wraps SalaryPayment items in a list root element for YaguareteList; serialize and deserialize
 * delegate to JAXBAspect with this object.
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
public class SalaryPaymentList extends YaguareteList<SalaryPayment> implements Serializable, JAXBAspect.JAXBInterface {
	private static final long serialVersionUID = 3632173488012136991L;

	/**
	 * Inline with no entry name given, so items appear directly under list with an entry name
	 * chosen by Simple XML; required=false accepts none.
	 */
	@ElementList(inline = true, required = false)
	private List<SalaryPayment> accounts;

	/**
	 * The list starts empty rather than null, so getList can be used right after construction.
	 */
	public SalaryPaymentList() {
		this.accounts = new ArrayList<SalaryPayment>();
	}

	/**
	 * Hands out the live list, not a copy.
	 */
	@Override
	protected List<SalaryPayment> getList() {
		return accounts;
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
