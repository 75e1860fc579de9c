/*
 * Maps a supplier's name, document number and credit account to and from an XML element named
 * supplier rather than after the class. Each field is optional and is null when its element is
 * missing.
 */
package com.fenbelor.yaguarete.domain.providerPayment;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.account.Account;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The supplier paid by a provider payment, with the account the payment is credited to.
 */
@Root(name = "supplier")
@Default(DefaultType.FIELD)
public class ProviderPaymentBeneficiary implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 1L;

	@Element(required = false)
	private String name;

	@Element(required = false)
	private String documentNumber;

	/**
	 * Read as a nested element through Account's own mapping. The getter returns that same object,
	 * so changes to it reach this beneficiary.
	 */
	@Element(required = false)
	private Account account;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDocumentNumber() {
		return documentNumber;
	}

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	public Account getAccount() {
		return account;
	}

	public void setAccount(Account account) {
		this.account = account;
	}
}
