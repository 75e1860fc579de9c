/*
 * Holds the input for one international transfer: debit account, beneficiary and its bank, a
 * correspondent bank, currency, amount, dates and free-text notes. Values are kept as supplied,
 * and nothing in this class parses, trims or checks them. Every data field carries
 * @RequestParameter. The only constructor takes the access token and passes it to TokenBean, and
 * toString reads it back through getAccessToken. Callers fill and read the values through plain
 * accessors, and toString and toStringDebug each render a different subset of the fields as text.
 */
package com.fenbelor.yaguarete.beans.internationalTransfer;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

/**
 * Declares Serializable itself; every field added here is a String or a Boolean, both
 * serializable, so none needs custom serialization code.
 */
public class InternationalTransferRequestBean extends TokenBean implements Serializable {

	/**
	 * Fixed serialVersionUID: adding or removing fields keeps it, but changing the number makes
	 * previously serialized instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -8259678263806417234L;

	/**
	 * Each field below has a matching getter and setter that copy the reference with no
	 * conversion, so blank, null or malformed input passes through unchanged.
	 */
	@RequestParameter
	private String debitAccountNumber;

	@RequestParameter
	private String beneficiary;

	@RequestParameter
	private String beneficiaryAddress;

	/**
	 * Its accessors sit near the end of the class, and neither toString nor toStringDebug prints
	 * it.
	 */
	@RequestParameter
	private String beneficiaryBankCode;


	@RequestParameter
	private String accountNumberIBAN;

	/**
	 * countryCode and cityCode are separate from beneficiaryCountryCode and beneficiaryCityCode;
	 * toString prints the latter pair under the labels country= and city=, so both pairs appear
	 * under different names.
	 */
	@RequestParameter
	private String countryCode;

	@RequestParameter
	private String cityCode;

	/**
	 * Printed under the label swift by both toString and toStringDebug, and its setter's parameter
	 * is also named swift.
	 */
	@RequestParameter
	private String beneficiarySwiftCode;

	@RequestParameter
	private String bankReceptor;

	@RequestParameter
	private String beneficiaryCountryCode;

	@RequestParameter
	private String beneficiaryCityCode;

	/**
	 * The Corresponsal fields and corresponsalBankCode describe a second bank; toStringDebug
	 * prints bankReceptorCorresponsal as bankCorresponsal and cityCorresponsal as cityCorreponsal.
	 */
	@RequestParameter
	private String swiftCorresponsal;

	@RequestParameter
	private String bankReceptorCorresponsal;

	@RequestParameter
	private String countryCorresponsal;

	@RequestParameter
	private String cityCorresponsal;

	/**
	 * Neither toString nor toStringDebug prints this code.
	 */
	@RequestParameter
	private String corresponsalBankCode;

	@RequestParameter
	private String currencyOperation;

	/**
	 * Boxed Boolean, so it stays null until set; a caller that unboxes getPrepactedChange() into a
	 * boolean gets a NullPointerException in that case.
	 */
	@RequestParameter
	private Boolean prepactedChange;

	/**
	 * Set independently of prepactedChange; nothing here requires it when prepactedChange is true
	 * or clears it when false.
	 */
	@RequestParameter
	private String prepactedChangeOperationNumber;

	/**
	 * Held as text rather than a number, so sign, scale and decimal separator are whatever the
	 * caller supplied; parse it before any arithmetic.
	 */
	@RequestParameter
	private String amount;

	@RequestParameter
	private String type;

	/**
	 * Plain text; no date format is checked or applied here.
	 */
	@RequestParameter
	private String dateValue;

	@RequestParameter
	private String reasonTransaction;

	@RequestParameter
	private String referenceBeneficiary;

	@RequestParameter
	private String observationsBankBeneficiary;

	/**
	 * This field and financingTransaction are left out of both text renderings.
	 */
	@RequestParameter
	private String fundsTransaction;

	@RequestParameter
	private String financingTransaction;
	
	/**
	 * Printed last by toString and not at all by toStringDebug.
	 */
	@RequestParameter
	private String paymentOrder;


	/**
	 * @return the debitAccountNumber
	 */
	public String getDebitAccountNumber() {
		// Neither toString nor toStringDebug includes the debit account, so it never appears in
		// their output.
		return debitAccountNumber;
	}

	/**
	 * @param debitAccountNumber
	 *            the debitAccountNumber to set
	 */
	public void setDebitAccountNumber(final String debitAccountNumber) {
		this.debitAccountNumber = debitAccountNumber;
	}

	/**
	 * Being the only constructor, it removes Java's default no-argument one: every instance must
	 * be built with a token, which is handed to TokenBean.
	 */
	public InternationalTransferRequestBean(final String token) {
		super(token);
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
	public void setBeneficiary(final String beneficiary) {
		this.beneficiary = beneficiary;
	}

	/**
	 * @return the beneficiaryAddress
	 */
	public String getBeneficiaryAddress() {
		return beneficiaryAddress;
	}

	/**
	 * @param beneficiaryAddress
	 *            the beneficiaryAddress to set
	 */
	public void setBeneficiaryAddress(final String beneficiaryAddress) {
		this.beneficiaryAddress = beneficiaryAddress;
	}

	/**
	 * @return the accountNumberIBAN
	 */
	public String getAccountNumberIBAN() {
		return accountNumberIBAN;
	}

	/**
	 * @param accountNumberIBAN
	 *            the accountNumberIBAN to set
	 */
	public void setAccountNumberIBAN(final String accountNumberIBAN) {
		this.accountNumberIBAN = accountNumberIBAN;
	}

	/**
	 * @return the swift
	 */
	public String getBeneficiarySwiftCode() {
		return beneficiarySwiftCode;
	}

	/**
	 * @param swift
	 *            the swift to set
	 */
	public void setBeneficiarySwiftCode(final String swift) {
		this.beneficiarySwiftCode = swift;
	}

	/**
	 * @return the beneficiaryCountryCode
	 */
	public String getBeneficiaryCountryCode() {
		return beneficiaryCountryCode;
	}

	/**
	 * @param beneficiaryCountryCode
	 *            the beneficiaryCountryCode to set
	 */
	public void setBeneficiaryCountryCode(final String beneficiaryCountryCode) {
		this.beneficiaryCountryCode = beneficiaryCountryCode;
	}

	/**
	 * @return the beneficiaryCityCode
	 */
	public String getBeneficiaryCityCode() {
		return beneficiaryCityCode;
	}

	/**
	 * @param beneficiaryCityCode
	 *            the beneficiaryCityCode to set
	 */
	public void setBeneficiaryCityCode(final String beneficiaryCityCode) {
		this.beneficiaryCityCode = beneficiaryCityCode;
	}

	/**
	 * @return the bankReceptor
	 */
	public String getBankReceptor() {
		return bankReceptor;
	}

	/**
	 * @param bankReceptor
	 *            the bankReceptor to set
	 */
	public void setBankReceptor(final String bankReceptor) {
		this.bankReceptor = bankReceptor;
	}

	/**
	 * @return the swiftCorresponsal
	 */
	public String getSwiftCorresponsal() {
		return swiftCorresponsal;
	}

	/**
	 * @param swiftCorresponsal
	 *            the swiftCorresponsal to set
	 */
	public void setSwiftCorresponsal(final String swiftCorresponsal) {
		this.swiftCorresponsal = swiftCorresponsal;
	}

	/**
	 * @return the bankReceptorCorresponsal
	 */
	public String getBankReceptorCorresponsal() {
		return bankReceptorCorresponsal;
	}

	/**
	 * @param bankReceptorCorresponsal
	 *            the bankReceptorCorresponsal to set
	 */
	public void setBankReceptorCorresponsal(final String bankReceptorCorresponsal) {
		this.bankReceptorCorresponsal = bankReceptorCorresponsal;
	}

	/**
	 * @return the countryCorresponsal
	 */
	public String getCountryCorresponsal() {
		return countryCorresponsal;
	}

	/**
	 * @param countryCorresponsal
	 *            the countryCorresponsal to set
	 */
	public void setCountryCorresponsal(final String countryCorresponsal) {
		this.countryCorresponsal = countryCorresponsal;
	}

	/**
	 * @return the cityCorresponsal
	 */
	public String getCityCorresponsal() {
		return cityCorresponsal;
	}

	/**
	 * @param cityCorresponsal
	 *            the cityCorresponsal to set
	 */
	public void setCityCorresponsal(final String cityCorresponsal) {
		this.cityCorresponsal = cityCorresponsal;
	}

	/**
	 * @return the currencyOperation
	 */
	public String getCurrencyOperation() {
		return currencyOperation;
	}

	/**
	 * @param currencyOperation
	 *            the currencyOperation to set
	 */
	public void setCurrencyOperation(final String currencyOperation) {
		this.currencyOperation = currencyOperation;
	}

	/**
	 * @return the prepactedChange
	 */
	public Boolean getPrepactedChange() {
		return prepactedChange;
	}

	/**
	 * @param prepactedChange
	 *            the prepactedChange to set
	 */
	public void setPrepactedChange(final Boolean prepactedChange) {
		this.prepactedChange = prepactedChange;
	}

	/**
	 * @return the prepactedChangeOperationNumber
	 */
	public String getPrepactedChangeOperationNumber() {
		return prepactedChangeOperationNumber;
	}

	/**
	 * @param prepactedChangeOperationNumber
	 *            the prepactedChangeOperationNumber to set
	 */
	public void setPrepactedChangeOperationNumber(final String prepactedChangeOperationNumber) {
		this.prepactedChangeOperationNumber = prepactedChangeOperationNumber;
	}

	/**
	 * @return the amount
	 */
	public String getAmount() {
		return amount;
	}

	/**
	 * @param amount
	 *            the amount to set
	 */
	public void setAmount(final String amount) {
		this.amount = amount;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(final String type) {
		this.type = type;
	}

	/**
	 * @return the dateValue
	 */
	public String getDateValue() {
		return dateValue;
	}

	/**
	 * @param dateValue
	 *            the dateValue to set
	 */
	public void setDateValue(final String dateValue) {
		this.dateValue = dateValue;
	}

	/**
	 * @return the reasonTransaction
	 */
	public String getReasonTransaction() {
		return reasonTransaction;
	}

	/**
	 * @param reasonTransaction
	 *            the reasonTransaction to set
	 */
	public void setReasonTransaction(final String reasonTransaction) {
		this.reasonTransaction = reasonTransaction;
	}

	/**
	 * @return the referenceBeneficiary
	 */
	public String getReferenceBeneficiary() {
		return referenceBeneficiary;
	}

	/**
	 * @param referenceBeneficiary
	 *            the referenceBeneficiary to set
	 */
	public void setReferenceBeneficiary(final String referenceBeneficiary) {
		this.referenceBeneficiary = referenceBeneficiary;
	}

	/**
	 * @return the observationsBankBeneficiary
	 */
	public String getObservationsBankBeneficiary() {
		return observationsBankBeneficiary;
	}

	/**
	 * @param observationsBankBeneficiary
	 *            the observationsBankBeneficiary to set
	 */
	public void setObservationsBankBeneficiary(final String observationsBankBeneficiary) {
		this.observationsBankBeneficiary = observationsBankBeneficiary;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Builds one bracketed line of label=value pairs, starting with the access token. Some
		// labels differ from the field names: beneficiarySwiftCode prints as swift,
		// beneficiaryCountryCode as country and beneficiaryCityCode as city. debitAccountNumber,
		// beneficiaryBankCode, corresponsalBankCode, fundsTransaction and financingTransaction are
		// left out. Unset values print as null, so with only amount set to 100 the text contains
		// amount=100, and every other field in the list reads null.
		return new StringBuilder("InternationalTransferRequestBean [accessToken=")
				.append(getAccessToken()).append(", beneficiary=")
				.append(this.beneficiary).append(", beneficiaryAddress=")
				.append(this.beneficiaryAddress).append(", accountNumberIBAN=")
				.append(this.accountNumberIBAN).append(", countryCode= ")
				.append(this.countryCode).append(", cityCode= ")
				.append(this.cityCode).append(", swift=")
				.append(this.beneficiarySwiftCode).append(", bankReceptor=")
				.append(this.bankReceptor).append(", country=")
				.append(this.beneficiaryCountryCode).append(", city=")
				.append(this.beneficiaryCityCode).append(", swiftCorresponsal=")
				.append(this.swiftCorresponsal).append(", bankReceptorCorresponsal=")
				.append(this.bankReceptorCorresponsal).append(", countryCorresponsal=")
				.append(this.countryCorresponsal).append(", cityCorresponsal=")
				.append(this.cityCorresponsal).append(", currencyOperation=")
				.append(this.currencyOperation).append(", prepactedChange=")
				.append(this.prepactedChange).append(", prepactedChangeOperationNumber=")
				.append(this.prepactedChangeOperationNumber).append(", amount=")
				.append(this.amount).append(", type=")
				.append(this.type).append(", dateValue=")
				.append(this.dateValue).append(", reasonTransaction=")
				.append(this.reasonTransaction).append(", referenceBeneficiary=")
				.append(this.referenceBeneficiary).append(", observationsBankBeneficiary=")
				.append(this.observationsBankBeneficiary).append(", paymentOrder=")
				.append(this.paymentOrder).append("]").toString();
	}

	/**
	 * Concatenates thirteen param[label]: value entries with no separator and no access token. For
	 * example, beneficiary A and address B yield param[beneficiary]: Aparam[beneficiaryAddress]:
	 * B. Amount, currency, dates, references and the prepacted fields are left out.
	 */
	public String toStringDebug() {
		StringBuilder sb = new StringBuilder();
		sb.append(new StringBuilder("param[beneficiary]: ")
				.append(this.beneficiary).toString());

		sb.append(new StringBuilder("param[beneficiaryAddress]: ")
				.append(this.beneficiaryAddress).toString());

		sb.append(new StringBuilder("param[swift]: ")
				.append(this.beneficiarySwiftCode).toString());

		sb.append(new StringBuilder("param[bankReceptor]: ")
				.append(this.bankReceptor).toString());

		sb.append(new StringBuilder("param[country]: ")
				.append(this.beneficiaryCountryCode).toString());

		sb.append(new StringBuilder("param[city]: ").append(this.beneficiaryCityCode)
				.toString());
		sb.append(new StringBuilder("param[swiftCorresponsal]: ")
				.append(this.swiftCorresponsal).toString());

		sb.append(new StringBuilder("param[countryCorresponsal]: ")
				.append(this.countryCorresponsal).toString());

		// From here the IBAN, the top-level country and city codes and the remaining correspondent
		// values follow, in an order that differs from the field declarations.
		sb.append(new StringBuilder("param[accountNumberIBAN]: ")
				.append(this.accountNumberIBAN).toString());

		sb.append(new StringBuilder("param[countryCode]: ")
				.append(this.countryCode).toString());

		sb.append(new StringBuilder("param[cityCode]: ")
				.append(this.cityCode).toString());

		sb.append(new StringBuilder("param[bankCorresponsal]: ")
				.append(this.bankReceptorCorresponsal).toString());

		sb.append(new StringBuilder("param[cityCorreponsal]: ")
				.append(this.cityCorresponsal).toString());

		// Fields that were never set appear as the text null after their label, because
		// StringBuilder.append renders a null reference that way.
		return sb.toString();
	}

	/**
	 * @return the fundsTransaction
	 */
	public String getFundsTransaction() {
		return fundsTransaction;
	}

	/**
	 * @param fundsTransaction the fundsTransaction to set
	 */
	public void setFundsTransaction(String fundsTransaction) {
		this.fundsTransaction = fundsTransaction;
	}

	/**
	 * @return the financingTransaction
	 */
	public String getFinancingTransaction() {
		return financingTransaction;
	}

	/**
	 * @param financingTransaction the financingTransaction to set
	 */
	public void setFinancingTransaction(String financingTransaction) {
		this.financingTransaction = financingTransaction;
	}

	/**
	 * Stored and returned as given; it is never compared with beneficiarySwiftCode or any other
	 * bank field.
	 */
	public String getBeneficiaryBankCode() {
		return beneficiaryBankCode;
	}

	public void setBeneficiaryBankCode(String beneficiaryBankCode) {
		this.beneficiaryBankCode = beneficiaryBankCode;
	}

	public String getCorresponsalBankCode() {
		return corresponsalBankCode;
	}

	public void setCorresponsalBankCode(String corresponsalBankCode) {
		this.corresponsalBankCode = corresponsalBankCode;
	}

	/**
	 * These accessors and the cityCode ones read and write only the top-level pair, never the
	 * beneficiary country and city fields.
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

	/**
	 * Set and returned with no check; toString is the only renderer that shows this value.
	 */
	public String getPaymentOrder() {
		return paymentOrder;
	}

	public void setPaymentOrder(String paymentOrder) {
		this.paymentOrder = paymentOrder;
	}

	
}
