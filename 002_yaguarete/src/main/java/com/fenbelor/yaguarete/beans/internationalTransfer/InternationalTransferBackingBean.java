/*
 * Keeps the form state of an international transfer as plain values: beneficiary and account data,
 * the receiving bank, a correspondent bank, the operation's currency, amount, dates and reasons,
 * an uploaded file and a payment order. Every field except prepactedChange is a String with a
 * matching getter and setter. The setters only assign, so formats such as amounts or dates are
 * left to the code that fills or reads the bean.
 */
package com.fenbelor.yaguarete.beans.internationalTransfer;

import java.io.Serializable;

public class InternationalTransferBackingBean implements Serializable{

	/**
	 * Fixed serialization id; changing it makes instances serialized under the old id fail to
	 * deserialize into this class.
	 */
	private static final long serialVersionUID = 4483900461078242758L;
	
	// Beneficiario
	private String beneficiary;
	/**
	 * The beneficiary group holds the address, bank code and account number or IBAN, plus country
	 * and city codes kept separate from the receiving bank's codes below.
	 */
	private String beneficiaryAddress;
	private String beneficiaryBankCode;
	private String accountNumberIBAN;
	private String countryCode;
	private String cityCode;
	
	//Banco receptor
	private String beneficiarySwiftCode;
	/**
	 * Receiving bank details; beneficiaryCountryCode and beneficiaryCityCode are grouped here with
	 * the receiving bank, not with the beneficiary fields above.
	 */
	private String bankReceptor;
	private String beneficiaryCountryCode;
	private String beneficiaryCityCode;
	
	//Banco corresponsal
	private String swiftCorresponsal;
	/**
	 * The correspondent bank fields mirror the receiving bank group and add a bank code of their
	 * own.
	 */
	private String bankReceptorCorresponsal;
	private String countryCorresponsal;
	private String cityCorresponsal;
	private String corresponsalBankCode;
	
	// Datos de la operación
	private String currencyOperation;
	/**
	 * This is a boxed Boolean, so it has three states: true, false, or null when never set.
	 * Unboxing a null value into a boolean throws NullPointerException.
	 */
	private Boolean prepactedChange;
	/**
	 * Operation number that goes with prepactedChange; nothing here ties the two together, so a
	 * caller can set one without the other.
	 */
	private String prepactedChangeOperationNumber;
	/**
	 * The amount is kept as text and is not parsed or range-checked here; a value such as
	 * "1500.50" is stored exactly as given.
	 */
	private String amount;
	private String type;
	/**
	 * The value date is kept as a string in whatever format the caller supplies.
	 */
	private String dateValue;
	private String reasonTransaction;
	private String referenceBeneficiary;
	private String observationsBankBeneficiary;
	private String fundsTransaction;
	private String financingTransaction;
	
	//Documento archivo cargado
	private String fileData;
	/**
	 * The uploaded file's content and its name travel together. fileData holds the content as a
	 * string, so binary content has to be encoded by whoever sets it.
	 */
	private String fileName;
	
	/**
	 * A standalone payment order value, outside the groups above.
	 */
	private String paymentOrder;

	public String getBeneficiary() {
		return beneficiary;
	}

	public void setBeneficiary(String beneficiary) {
		this.beneficiary = beneficiary;
	}

	public String getBeneficiaryAddress() {
		return beneficiaryAddress;
	}

	public void setBeneficiaryAddress(String beneficiaryAddress) {
		this.beneficiaryAddress = beneficiaryAddress;
	}

	public String getBeneficiaryBankCode() {
		return beneficiaryBankCode;
	}

	public void setBeneficiaryBankCode(String beneficiaryBankCode) {
		this.beneficiaryBankCode = beneficiaryBankCode;
	}

	public String getAccountNumberIBAN() {
		return accountNumberIBAN;
	}

	public void setAccountNumberIBAN(String accountNumberIBAN) {
		this.accountNumberIBAN = accountNumberIBAN;
	}

	public String getBeneficiarySwiftCode() {
		return beneficiarySwiftCode;
	}

	public void setBeneficiarySwiftCode(String beneficiarySwiftCode) {
		this.beneficiarySwiftCode = beneficiarySwiftCode;
	}

	public String getBankReceptor() {
		return bankReceptor;
	}

	public void setBankReceptor(String bankReceptor) {
		this.bankReceptor = bankReceptor;
	}

	public String getBeneficiaryCountryCode() {
		return beneficiaryCountryCode;
	}

	public void setBeneficiaryCountryCode(String beneficiaryCountryCode) {
		this.beneficiaryCountryCode = beneficiaryCountryCode;
	}

	public String getBeneficiaryCityCode() {
		return beneficiaryCityCode;
	}

	public void setBeneficiaryCityCode(String beneficiaryCityCode) {
		this.beneficiaryCityCode = beneficiaryCityCode;
	}

	public String getSwiftCorresponsal() {
		return swiftCorresponsal;
	}

	public void setSwiftCorresponsal(String swiftCorresponsal) {
		this.swiftCorresponsal = swiftCorresponsal;
	}

	public String getBankReceptorCorresponsal() {
		return bankReceptorCorresponsal;
	}

	public void setBankReceptorCorresponsal(String bankReceptorCorresponsal) {
		this.bankReceptorCorresponsal = bankReceptorCorresponsal;
	}

	public String getCountryCorresponsal() {
		return countryCorresponsal;
	}

	public void setCountryCorresponsal(String countryCorresponsal) {
		this.countryCorresponsal = countryCorresponsal;
	}

	public String getCityCorresponsal() {
		return cityCorresponsal;
	}

	public void setCityCorresponsal(String cityCorresponsal) {
		this.cityCorresponsal = cityCorresponsal;
	}

	public String getCorresponsalBankCode() {
		return corresponsalBankCode;
	}

	public void setCorresponsalBankCode(String corresponsalBankCode) {
		this.corresponsalBankCode = corresponsalBankCode;
	}

	public String getCurrencyOperation() {
		return currencyOperation;
	}

	public void setCurrencyOperation(String currencyOperation) {
		this.currencyOperation = currencyOperation;
	}

	/**
	 * Returns the boxed value as stored, which may be null.
	 */
	public Boolean getPrepactedChange() {
		return prepactedChange;
	}

	public void setPrepactedChange(Boolean prepactedChange) {
		this.prepactedChange = prepactedChange;
	}

	public String getPrepactedChangeOperationNumber() {
		return prepactedChangeOperationNumber;
	}

	public void setPrepactedChangeOperationNumber(String prepactedChangeOperationNumber) {
		this.prepactedChangeOperationNumber = prepactedChangeOperationNumber;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDateValue() {
		return dateValue;
	}

	public void setDateValue(String dateValue) {
		this.dateValue = dateValue;
	}

	public String getReasonTransaction() {
		return reasonTransaction;
	}

	public void setReasonTransaction(String reasonTransaction) {
		this.reasonTransaction = reasonTransaction;
	}

	public String getReferenceBeneficiary() {
		return referenceBeneficiary;
	}

	public void setReferenceBeneficiary(String referenceBeneficiary) {
		this.referenceBeneficiary = referenceBeneficiary;
	}

	public String getObservationsBankBeneficiary() {
		return observationsBankBeneficiary;
	}

	public void setObservationsBankBeneficiary(String observationsBankBeneficiary) {
		this.observationsBankBeneficiary = observationsBankBeneficiary;
	}

	public String getFundsTransaction() {
		return fundsTransaction;
	}

	public void setFundsTransaction(String fundsTransaction) {
		this.fundsTransaction = fundsTransaction;
	}

	public String getFinancingTransaction() {
		return financingTransaction;
	}

	public void setFinancingTransaction(String financingTransaction) {
		this.financingTransaction = financingTransaction;
	}

	/**
	 * These are the beneficiary group's country and city codes. Their accessors sit after the
	 * operation accessors, away from the other beneficiary accessors.
	 */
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

	public String getFileData() {
		return fileData;
	}

	public void setFileData(String fileData) {
		this.fileData = fileData;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getPaymentOrder() {
		return paymentOrder;
	}

	public void setPaymentOrder(String paymentOrder) {
		this.paymentOrder = paymentOrder;
	}
	
}
