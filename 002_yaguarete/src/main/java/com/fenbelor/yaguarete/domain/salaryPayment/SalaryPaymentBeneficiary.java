package com.fenbelor.yaguarete.domain.salaryPayment;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.common.Currency;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One beneficiary account for salary payments. Every element is optional when reading XML.
 */
@Root(name = "salaryPaymentBeneficiary")
@Default(DefaultType.FIELD)
public class SalaryPaymentBeneficiary implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 1L;
	@Element(required = false)
	private String accountNumber;
	@Element(required = false)
	private Currency accountCurrency;
	@Element(required = false)
	private String beneficiary;
	/**
	 * A primitive char, so it holds the zero character when the element is absent or never set.
	 */
	@Element(required = false)
	private char accountType;
	@Element(required = false)
	private String accountDescription;
	/**
	 * Serialized from the field itself, so the XML carries whatever setLabel stored, not the value
	 * getLabel builds.
	 */
	@Element(required = false)
	private String label;
	@Element(required = false)
	private String documentNumber;

	/**
	 * @return the accountNumber
	 */
	public String getAccountNumber() {
		return accountNumber;
	}

	/**
	 * @param accountNumber
	 *            the accountNumber to set
	 */
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	/**
	 * @return the accountCurrency
	 */
	public Currency getAccountCurrency() {
		return accountCurrency;
	}

	/**
	 * @param accountCurrency
	 *            the accountCurrency to set
	 */
	public void setAccountCurrency(Currency accountCurrency) {
		this.accountCurrency = accountCurrency;
	}

	/**
	 * @return the beneficiary
	 */
	public String getBeneficiary() {
		return beneficiary;
	}

	/**
	 * @param beneficiary
	 *            the beneficiary to set
	 */
	public void setBeneficiary(String beneficiary) {
		this.beneficiary = beneficiary;
	}

	/**
	 * @return the accountType
	 */
	public char getAccountType() {
		return accountType;
	}

	/**
	 * @param accountType
	 *            the accountType to set
	 */
	public void setAccountType(char accountType) {
		this.accountType = accountType;
	}

	/**
	 * @return the accountDescription
	 */
	public String getAccountDescription() {
		return accountDescription;
	}

	/**
	 * @param accountDescription
	 *            the accountDescription to set
	 */
	public void setAccountDescription(String accountDescription) {
		this.accountDescription = accountDescription;
	}

	/**
	 * @return the beneficiary and the account number, separated by " - "
	 */
	public String getLabel() {
		// Always derived from beneficiary and accountNumber, and the label field is not read here.
		// For beneficiary "X" and account "0012" this gives "X - 0012". A null part prints as
		// "null".
		return beneficiary + " - " + accountNumber;
	}

	/**
	 * @param label
	 *            the label to set
	 */
	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * @return the documentNumber
	 */
	public String getDocumentNumber() {
		return documentNumber;
	}

	/**
	 * @param documentNumber
	 *            the documentNumber to set
	 */
	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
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
