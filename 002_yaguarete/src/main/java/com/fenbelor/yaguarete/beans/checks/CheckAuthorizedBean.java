/*
 * Serializable holder of an access token, an identity document type and number, a full name, a
 * line type, a telephone number and a state, all OVal-required. It also holds optional intern,
 * documentNumberMod and documentTypeMod values, which may be null.
 */
package com.fenbelor.yaguarete.beans.checks;

import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

import net.sf.oval.constraint.NotNull;

public class CheckAuthorizedBean implements Serializable {

	/**
	 * The explicit serialVersionUID keeps the serialized form stable across recompiles; changing
	 * it makes Java reject previously serialized instances with InvalidClassException.
	 */
	private static final long serialVersionUID = -9216428554154488835L;

	@NotNull
	@RequestParameter
	private String accessToken;
	@NotNull
	@RequestParameter
	private Integer documentType;
	@NotNull
	@RequestParameter
	private String documentNumber;
	@NotNull
	@RequestParameter
	private String fullName;
	@NotNull
	@RequestParameter
	private String lineType;
	@NotNull
	@RequestParameter
	private String telephoneNumber;
	/**
	 * The only unconstrained field among the contact data.
	 */
	@RequestParameter
	private String intern;
	@NotNull
	@RequestParameter
	private String state;
	/**
	 * Optional counterparts of documentNumber and documentType, with the same types and no
	 * constraint, so either may be set without the other.
	 */
	@RequestParameter
	private String documentNumberMod;
	@RequestParameter
	private Integer documentTypeMod;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public Integer getDocumentType() {
		return documentType;
	}

	public void setDocumentType(Integer documentType) {
		this.documentType = documentType;
	}

	public String getDocumentNumber() {
		return documentNumber;
	}

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getLineType() {
		return lineType;
	}

	public void setLineType(String lineType) {
		this.lineType = lineType;
	}

	public String getTelephoneNumber() {
		return telephoneNumber;
	}

	public void setTelephoneNumber(String telephoneNumber) {
		this.telephoneNumber = telephoneNumber;
	}

	public String getIntern() {
		return intern;
	}

	public void setIntern(String intern) {
		this.intern = intern;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getDocumentNumberMod() {
		return documentNumberMod;
	}

	public void setDocumentNumberMod(String documentNumberMod) {
		this.documentNumberMod = documentNumberMod;
	}

	public Integer getDocumentTypeMod() {
		return documentTypeMod;
	}

	/**
	 * The parameter is named doctypeMod, but its value is stored in documentTypeMod.
	 */
	public void setDocumentTypeMod(Integer doctypeMod) {
		this.documentTypeMod = doctypeMod;
	}

}
