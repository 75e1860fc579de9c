/*
 * Maps a client's name, document number and contact lists to and from a clientInfo XML element,
 * and reads nested items through their own mapped types. Every field is optional and none has an
 * initial value, so an absent element yields null rather than an empty list, and callers must
 * check before iterating.
 */
package com.fenbelor.yaguarete.domain.profile;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.common.Email;
import com.fenbelor.yaguarete.domain.common.PhoneNumber;
import com.fenbelor.yaguarete.domain.login.UserAddress;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The client's contact data: name, document, addresses, phone numbers and e-mails.
 */
@Root(name = "clientInfo")
@Default(DefaultType.FIELD)
public class ClientInfo implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 1L;

	@Element(required = false)
	private String fullName;

	@Element(required = false)
	private String docNumber;

	/**
	 * inline=false puts the entries under an addresses wrapper. No entry name is given, so each
	 * child element is named by the item type's own mapping; the same holds for phoneNumbers and
	 * emails.
	 */
	@ElementList(inline = false, required = false)
	private List<UserAddress> addresses;

	@ElementList(inline = false, required = false)
	private List<PhoneNumber> phoneNumbers;

	@ElementList(inline = false, required = false)
	private List<Email> emails;

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getDocNumber() {
		return docNumber;
	}

	public void setDocNumber(String docNumber) {
		this.docNumber = docNumber;
	}

	/**
	 * Returns the stored list itself, so changes made through it reach this object.
	 */
	public List<UserAddress> getAddresses() {
		return addresses;
	}

	public void setAddresses(List<UserAddress> addresses) {
		this.addresses = addresses;
	}

	public List<PhoneNumber> getPhoneNumbers() {
		return phoneNumbers;
	}

	public void setPhoneNumbers(List<PhoneNumber> phoneNumbers) {
		this.phoneNumbers = phoneNumbers;
	}

	public List<Email> getEmails() {
		return emails;
	}

	public void setEmails(List<Email> emails) {
		this.emails = emails;
	}
}
