/*
 * Holds the product to cancel, the reason, free-text comments and three ways to reach the
 * customer. All are plain strings with no annotations or validation. The bean carries no access
 * token of its own.
 */
package com.fenbelor.yaguarete.beans.profile;

import java.io.Serializable;

/**
 * Form data of a product cancellation; the service copies it into the backend request.
 */
public class CancelProductsBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String productDescription;

	/**
	 * Kept as a String, so the product number keeps any leading zeros.
	 */
	private String productNumber;

	private String cancelReason;

	/**
	 * Spelled "commets" as the service reads it.
	 */
	private String commets;

	/**
	 * The phone, cellphone and email fields are independent; nothing here requires at least one of
	 * them to be set.
	 */
	private String phone;

	private String cellphone;

	private String email;

	public String getProductDescription() {
		return productDescription;
	}

	public void setProductDescription(String productDescription) {
		this.productDescription = productDescription;
	}

	public String getProductNumber() {
		return productNumber;
	}

	public void setProductNumber(String productNumber) {
		this.productNumber = productNumber;
	}

	public String getCancelReason() {
		return cancelReason;
	}

	public void setCancelReason(String cancelReason) {
		this.cancelReason = cancelReason;
	}

	public String getCommets() {
		return commets;
	}

	public void setCommets(String commets) {
		this.commets = commets;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getCellphone() {
		return cellphone;
	}

	public void setCellphone(String cellphone) {
		this.cellphone = cellphone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

}
