/*
 * Carries a salary payment movement: how many authorizations it needs, a document number and the
 * list of SalaryPayment accounts involved. Simple XML maps each field under a salaryPayment root,
 * and XML conversion is delegated to JAXBAspect.
 */
package com.fenbelor.yaguarete.domain.salaryPayment;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "salaryPayment")
@Default(DefaultType.FIELD)
public class SalaryPaymentMovement implements Serializable, JAXBAspect.JAXBInterface {
	private static final long serialVersionUID = 1L;

	/**
	 * Both numbers are primitives marked optional, so when their elements are absent they keep the
	 * default 0.
	 */
	@Element(required = false)
	private int autorizationsNeeded;
	@Element(required = false)
	private long documentNumber;
	/**
	 * Not inline, so entries sit inside an accounts wrapper element; lacking required=false, that
	 * element is mandatory when reading. No list is created here, so accounts stays null until set
	 * or read.
	 */
	@ElementList(inline = false, name = "accounts")
	private List<SalaryPayment> accounts;

	public int getAutorizationsNeeded() {
		return autorizationsNeeded;
	}

	public void setAutorizationsNeeded(int autorizationsNeeded) {
		this.autorizationsNeeded = autorizationsNeeded;
	}

	/**
	 * @return the documentNumber
	 */
	public long getDocumentNumber() {
		return documentNumber;
	}

	/**
	 * @param documentNumber
	 *            the documentNumber to set
	 */
	public void setDocumentNumber(long documentNumber) {
		this.documentNumber = documentNumber;
	}

	/**
	 * @return the accounts
	 */
	public List<SalaryPayment> getAccounts() {
		return accounts;
	}

	/**
	 * @param accounts
	 *            the accounts to set
	 */
	public void setAccounts(List<SalaryPayment> accounts) {
		this.accounts = accounts;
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
