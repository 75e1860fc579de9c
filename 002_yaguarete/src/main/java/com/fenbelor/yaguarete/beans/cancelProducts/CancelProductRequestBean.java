/*
 * Request bean over the TokenBean access token. The product type, product number and cancel reason
 * are required under @NotNull, while the comment and the phone, cellphone and email contact fields
 * are optional and stay null when unset.
 */
package com.fenbelor.yaguarete.beans.cancelProducts;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

/**
 * Request to cancel a product, with the reason and the client's contact data.
 */
public class CancelProductRequestBean extends TokenBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Kept as text, with no check here of which product types exist.
	 */
	@NotNull
	@RequestParameter
	private String productType;

	@NotNull
	@RequestParameter
	private String productNumber;

	@NotNull
	@RequestParameter
	private String cancelReason;

	@RequestParameter
	private String comment;

	@RequestParameter
	private String phone;

	@RequestParameter
	private String cellphone;

	@RequestParameter
	private String email;

	/**
	 * Only the token is set at construction; the three required fields must be filled through
	 * setters before validation, or it fails.
	 */
	public CancelProductRequestBean(String accessToken) {
		super(accessToken);
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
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

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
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
