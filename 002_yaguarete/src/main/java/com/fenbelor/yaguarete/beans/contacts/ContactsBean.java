/*
 * Adds to ContactsRequestBean the action to perform on a contact, plus the contact's account and
 * location data as plain strings. In this class only action carries OVal's null check. The bean
 * itself therefore does not enforce which of the other fields a given action needs.
 */
package com.fenbelor.yaguarete.beans.contacts;

import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

/**
 * Request to add, update or delete a contact (action) with its account data.
 */
public class ContactsBean extends ContactsRequestBean {

	private static final long serialVersionUID = 1L;

	/**
	 * A null action fails OVal validation, whatever the other fields hold.
	 */
	@NotNull
	@RequestParameter
	private String action;

	/**
	 * Stays null when not set; nothing here ties its presence to any particular action.
	 */
	@RequestParameter
	private String contactDataId;

	/**
	 * Kept as a String, so leading zeros or separators in the number survive unchanged.
	 */
	@RequestParameter
	private String accountNumber;

	@RequestParameter
	private String documentType;

	@RequestParameter
	private String documentNumber;

	@RequestParameter
	private String currencyCode;

	@RequestParameter
	private String countryCode;

	@RequestParameter
	private String cityCode;

	@RequestParameter
	private String bankCode;

	@RequestParameter
	private String address;

	/**
	 * The token is handed to ContactsRequestBean's constructor; every field declared in this class
	 * starts null.
	 */
	public ContactsBean(String accessToken) {
		super(accessToken);
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getContactDataId() {
		return contactDataId;
	}

	public void setContactDataId(String contactDataId) {
		this.contactDataId = contactDataId;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getDocumentType() {
		return documentType;
	}

	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}

	public String getDocumentNumber() {
		return documentNumber;
	}

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
