/*
 * Groups the data for one salary payment transaction: company and payment details, the debit
 * account, the credit accounts read with their counts, a second SalaryPayment list with a page
 * number, validation results, restrictions and soft-token data. Simple XML maps fields by default
 * under salaryTransactionToken, many of them marked optional, and serialize and deserialize
 * delegate to JAXBAspect with this object. Some fields start with set values (validation status,
 * invalid record count, general error flag, restrictions), so a new token reads as INVALID with
 * zero invalid records and no general error until callers change them.
 */
package com.fenbelor.yaguarete.domain.salaryPayment;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.account.Account;
import com.fenbelor.yaguarete.domain.common.Currency;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDateWithHours;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(name = "salaryTransactionToken")
@Default(DefaultType.FIELD)
public class SalaryTransactionToken implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 1L;

	@Element(required = false)
	private String transactionalKeyStatus;
	@Element(required = false)
	private String companyLegalName;
	@Convert(DateTimeConverterCompleteDate.class)
	@Element(required = false)
	private ZonedDateTime paymentDate;
	@Convert(DateTimeConverterCompleteDateWithHours.class)
	@Element(required = false)
	private ZonedDateTime registrationDate;
	/**
	 * Kept as a plain string, not as PaymentConcept, so no code lookup happens when it is set or
	 * read.
	 */
	@Element(required = false)
	private String paymentConcept;
	/**
	 * BigDecimal keeps the amount exact; optional, so it stays null when absent.
	 */
	@Element(required = false)
	private BigDecimal amount;
	private String tokenCode;
	private String operationType;
	private Integer entityCode;
	private Currency currency;
	private String remunerationType;
	private Integer creditAccountsQty;
	private Integer recordsReadQty;
	/**
	 * Nested Account object, written as a child element when present; optional, so it stays null
	 * when absent.
	 */
	@Element(required = false)
	private Account debitAccount;
	/**
	 * Starts as INVALID, so getValidationStatus reports that value until a caller sets another
	 * status.
	 */
	private String validationStatus = "INVALID";
	private String entryTypeSalary;
	/**
	 * Wrapped in a creditAccountList element and, lacking required=false, mandatory when reading;
	 * it is never initialized here, so it is null until set or read.
	 */
	@ElementList(inline = false, name = "creditAccountList")
	private List<SalaryPayment> creditAccountList;
	/**
	 * A separate list from creditAccountList; setting one never changes the other.
	 */
	@Element(required = false)
	private List<SalaryPayment> renderedList;
	/**
	 * Package-private rather than private, so same-package code can read it directly; as a
	 * primitive it is 0 when absent.
	 */
	@Element(required = false)
	int currentListPage;
	/**
	 * Each restriction is written as a restriction element inside a restrictions wrapper; the list
	 * starts empty so callers can add to it straight away.
	 */
	@ElementList(inline = false, entry = "restriction")
	private List<String> restrictions = new ArrayList<String>();
	/**
	 * A Boolean wrapper, so it is null until set, which getHasErrors passes through; unboxing that
	 * to boolean would throw a NullPointerException.
	 */
	private Boolean hasErrors;
	/**
	 * Starts at 0 rather than null, unlike the other Integer counters here.
	 */
	private Integer invalidRecordsCount = 0;
	/**
	 * Optional and primitive, so it stays false when the element is absent.
	 */
	@Element(required = false)
	private boolean hasGeneralError = false;
	@Element(required = false)
	private String errorMessage;
	/**
	 * softTokenSeed and softTokenImage are optional, so both stay null when absent from the XML.
	 */
	@Element(required = false)
	private Integer softTokenSeed;
	@Element(required = false)
	private String softTokenImage;

	/**
	 * @return the softTokenSeed
	 */
	public Integer getSoftTokenSeed() {
		return softTokenSeed;
	}

	/**
	 * @param softTokenSeed
	 *            the softTokenSeed to set
	 */
	public void setSoftTokenSeed(Integer softTokenSeed) {
		this.softTokenSeed = softTokenSeed;
	}

	/**
	 * @return the softTokenImage
	 */
	public String getSoftTokenImage() {
		return softTokenImage;
	}

	/**
	 * @param softTokenImage
	 *            the softTokenImage to set
	 */
	public void setSoftTokenImage(String softTokenImage) {
		this.softTokenImage = softTokenImage;
	}

	/**
	 * @return the tokenCode
	 */
	public String getTokenCode() {
		return tokenCode;
	}

	/**
	 * @param tokenCode
	 *            the tokenCode to set
	 */
	public void setTokenCode(String tokenCode) {
		this.tokenCode = tokenCode;
	}

	/**
	 * @return the transactionalKeyStatus
	 */
	public String getTransactionalKeyStatus() {
		return transactionalKeyStatus;
	}

	/**
	 * @param transactionalKeyStatus
	 *            the transactionalKeyStatus to set
	 */
	public void setTransactionalKeyStatus(String transactionalKeyStatus) {
		this.transactionalKeyStatus = transactionalKeyStatus;
	}

	/**
	 * @return the entityCode
	 */
	public Integer getEntityCode() {
		return entityCode;
	}

	/**
	 * @param entityCode
	 *            the entityCode to set
	 */
	public void setEntityCode(Integer entityCode) {
		this.entityCode = entityCode;
	}

	/**
	 * @return the currency
	 */
	public Currency getCurrency() {
		return currency;
	}

	/**
	 * @param currency
	 *            the currency to set
	 */
	public void setCurrency(Currency currency) {
		this.currency = currency;
	}

	/**
	 * @return the amount
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	/**
	 * @param amount
	 *            the amount to set
	 */
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * @return the remunerationType
	 */
	public String getRemunerationType() {
		return remunerationType;
	}

	/**
	 * @param remunerationType
	 *            the remunerationType to set
	 */
	public void setRemunerationType(String remunerationType) {
		this.remunerationType = remunerationType;
	}

	/**
	 * @return the creditAccountsQty
	 */
	public Integer getCreditAccountsQty() {
		return creditAccountsQty;
	}

	/**
	 * @param creditAccountsQty
	 *            the creditAccountsQty to set
	 */
	public void setCreditAccountsQty(Integer creditAccountsQty) {
		this.creditAccountsQty = creditAccountsQty;
	}

	/**
	 * @return the recordsReadQty
	 */
	public Integer getRecordsReadQty() {
		return recordsReadQty;
	}

	/**
	 * @param recordsReadQty
	 *            the recordsReadQty to set
	 */
	public void setRecordsReadQty(Integer recordsReadQty) {
		this.recordsReadQty = recordsReadQty;
	}

	/**
	 * @return the creditAccountList
	 */
	public List<SalaryPayment> getCreditAccountList() {
		// Null for a new token, because the field is never initialized, unlike restrictions.
		return creditAccountList;
	}

	/**
	 * @param creditAccountList
	 *            the creditAccountList to set
	 */
	public void setCreditAccountList(List<SalaryPayment> creditAccountList) {
		this.creditAccountList = creditAccountList;
	}

	/**
	 * @return the restrictions
	 */
	public List<String> getRestrictions() {
		// Returns the live list, so adding to it changes this token.
		return restrictions;
	}

	/**
	 * @param restrictions
	 *            the restrictions to set
	 */
	public void setRestrictions(List<String> restrictions) {
		// Replaces the list rather than copying into it, so the caller's list becomes this token's
		// list.
		this.restrictions = restrictions;
	}

	/**
	 * @return the debitAccount
	 */
	public Account getDebitAccount() {
		return debitAccount;
	}

	/**
	 * @param debitAccount
	 *            the debitAccount to set
	 */
	public void setDebitAccount(Account debitAccount) {
		this.debitAccount = debitAccount;
	}

	/**
	 * @return the validationStatus
	 */
	public String getValidationStatus() {
		return validationStatus;
	}

	/**
	 * @param validationStatus
	 *            the validationStatus to set
	 */
	public void setValidationStatus(String validationStatus) {
		this.validationStatus = validationStatus;
	}

	/**
	 * @return the companyLegalName
	 */
	public String getCompanyLegalName() {
		return companyLegalName;
	}

	/**
	 * @param companyLegalName
	 *            the companyLegalName to set
	 */
	public void setCompanyLegalName(String companyLegalName) {
		this.companyLegalName = companyLegalName;
	}

	/**
	 * @return the paymentDate
	 */
	public ZonedDateTime getPaymentDate() {
		return paymentDate;
	}

	/**
	 * @param paymentDate
	 *            the paymentDate to set
	 */
	public void setPaymentDate(ZonedDateTime paymentDate) {
		this.paymentDate = paymentDate;
	}

	/**
	 * @return the operationType
	 */
	public String getOperationType() {
		return operationType;
	}

	/**
	 * @param operationType
	 *            the operationType to set
	 */
	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	/**
	 * @return the paymentConcept
	 */
	public String getPaymentConcept() {
		return paymentConcept;
	}

	/**
	 * @param paymentConcept
	 *            the paymentConcept to set
	 */
	public void setPaymentConcept(String paymentConcept) {
		this.paymentConcept = paymentConcept;
	}

	public Boolean getHasErrors() {
		return hasErrors;
	}

	public void setHasErrors(Boolean hasErrors) {
		this.hasErrors = hasErrors;
	}

	public Integer getInvalidRecordsCount() {
		return invalidRecordsCount;
	}

	public void setInvalidRecordsCount(Integer invalidRecordsCount) {
		this.invalidRecordsCount = invalidRecordsCount;
	}

	public String getEntryTypeSalary() {
		return entryTypeSalary;
	}

	public void setEntryTypeSalary(String entryTypeSalary) {
		this.entryTypeSalary = entryTypeSalary;
	}

	public boolean isHasGeneralError() {
		return hasGeneralError;
	}

	public void setHasGeneralError(boolean hasGeneralError) {
		this.hasGeneralError = hasGeneralError;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public List<SalaryPayment> getRenderedList() {
		return renderedList;
	}

	public void setRenderedList(List<SalaryPayment> renderedList) {
		this.renderedList = renderedList;
	}

	/**
	 * Returns 0 when no page was set or read, since the field is a primitive int.
	 */
	public int getCurrentListPage() {
		return currentListPage;
	}

	public void setCurrentListPage(int currentListPage) {
		this.currentListPage = currentListPage;
	}

	public ZonedDateTime getRegistrationDate() {
		return registrationDate;
	}

	public void setRegistrationDate(ZonedDateTime registrationDate) {
		this.registrationDate = registrationDate;
	}

	/**
	 * Returns Object, so callers cast the result to the type they expect.
	 */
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
