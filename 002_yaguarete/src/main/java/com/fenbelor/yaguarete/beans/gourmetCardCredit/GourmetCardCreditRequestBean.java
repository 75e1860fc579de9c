/*
 * Carries the values of a gourmet card credit request: access token, control mode, debit account
 * number, a parameters string, a record count, a status, the list of credit instructions, an
 * invalid record count and a token creation flag. Each field is tagged with a RequestParameter
 * name. Through Hasheable it exposes the debit account number as its hashed property, so code
 * working on Hasheable reads and replaces that same account number.
 */
package com.fenbelor.yaguarete.beans.gourmetCardCredit;

import com.fenbelor.yaguarete.beans.common.Hasheable;
import com.fenbelor.yaguarete.domain.gourmetCardCredit.GourmetCardCreditInstruction;
import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;
import java.util.List;

public class GourmetCardCreditRequestBean implements Serializable, Hasheable {

	private static final long serialVersionUID = 1L;
	
	@RequestParameter(value = "access_token")
	private String accessToken;

	@RequestParameter(value = "control_mode")
	private String controlMode;

	@RequestParameter(value = "debit_account_number")
	private String debitAccountNumber;

	@RequestParameter(value = "parameters")
	private String parameters;
	
	/**
	 * The record count is kept as text, so any numeric use must parse it and handle null or
	 * non-numeric values.
	 */
	@RequestParameter(value = "records_qty")
	private String recordsQty;
	
	@RequestParameter(value = "gourmet_credits_status")
	private String gourmetCreditsStatus = "NO_DATA";
	
	@RequestParameter(value = "acreditation_list")
	private List<GourmetCardCreditInstruction> acreditationList;
	
	/**
	 * This field and createToken are primitives, so they start at 0 and false when no value is
	 * set.
	 */
	@RequestParameter(value = "invalid_records_count")
	private int invalidRecordsCount;
	
	@RequestParameter(value = "create_token")
	private boolean createToken;

	
	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getControlMode() {
		return controlMode;
	}

	public void setControlMode(String controlMode) {
		this.controlMode = controlMode;
	}

	public String getDebitAccountNumber() {
		return debitAccountNumber;
	}

	public void setDebitAccountNumber(String debitAccountNumber) {
		this.debitAccountNumber = debitAccountNumber;
	}

	public String getParameters() {
		return parameters;
	}

	public void setParameters(String parameters) {
		this.parameters = parameters;
	}

	public String getRecordsQty() {
		return recordsQty;
	}

	public void setRecordsQty(String recordsQty) {
		this.recordsQty = recordsQty;
	}

	public String getGourmetCreditsStatus() {
		return gourmetCreditsStatus;
	}

	public void setGourmetCreditsStatus(String gourmetCreditsStatus) {
		this.gourmetCreditsStatus = gourmetCreditsStatus;
	}

	public List<GourmetCardCreditInstruction> getAcreditationList() {
		return acreditationList;
	}

	public void setAcreditationList(List<GourmetCardCreditInstruction> acreditationList) {
		this.acreditationList = acreditationList;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public boolean getCreateToken() {
		return createToken;
	}

	public void setCreateToken(boolean createToken) {
		this.createToken = createToken;
	}

	public int getInvalidRecordsCount() {
		return invalidRecordsCount;
	}

	public void setInvalidRecordsCount(int invalidRecordsCount) {
		this.invalidRecordsCount = invalidRecordsCount;
	}

	/**
	 * Returns the debit account number itself, so the hashed value and the account number share
	 * one field.
	 */
	@Override
	public String getHashedProperty() {
		return debitAccountNumber;
	}

	/**
	 * Overwrites debitAccountNumber; after this call getDebitAccountNumber returns the given
	 * value.
	 */
	@Override
	public void setHashedProperty(String hashedProperty) {
		this.debitAccountNumber = hashedProperty;
	}
}
