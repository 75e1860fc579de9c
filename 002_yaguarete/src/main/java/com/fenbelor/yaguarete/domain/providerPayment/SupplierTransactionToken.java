/*
 * Gathers the state of one batch of supplier payments under a providerTransactionToken root. It
 * holds the token and key status, validation results and counts, the debit account, the total
 * amount, and the SupplierPayment entries themselves. Five fields are marked optional; the others
 * fall under the @Default field rules. validationStatus starts as INVALID and totalRecordsCount
 * starts at 0 until a setter or the XML replaces them. clearData() empties the payment list in
 * place.
 */
package com.fenbelor.yaguarete.domain.providerPayment;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDateWithHours;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

// serialize() and deserialize(String) are supplied by JAXBAspect
@Root(name = "providerTransactionToken")
@Default(DefaultType.FIELD)
public class SupplierTransactionToken implements Serializable, JAXBAspect.JAXBInterface {

	/**
	 * One of five optional fields here: this one, operationDate, softTokenSeed, softTokenImage and
	 * nothing else.
	 */
	@Element(required = false)
	private String transactionalKeyStatus;
	private String tokenCode;
	private boolean hasErrors;

	private Integer invalidRecordsCount;
	private String companyLegalName;
	private Integer entityCode;
	private String debitAccount;
	private String paymentType;
	/**
	 * setPayments stores the given list itself, not a copy, so this field shares its list with the
	 * caller.
	 */
	private List<SupplierPayment> payments;
	private List<String> restrictions;
	/**
	 * The field starts as INVALID, so a token stays invalid until validationStatus is set
	 * explicitly or read from XML.
	 */
	private String validationStatus= "INVALID";
	/**
	 * The date converter used here differs from the one in SupplierPayment, which matches its
	 * hours-bearing name.
	 */
	@Element(required = false)
	@Convert(DateTimeConverterCompleteDateWithHours.class)
	private ZonedDateTime operationDate;
	/**
	 * It starts at 0 rather than null, unlike the boxed invalidRecordsCount, which starts as null.
	 */
	private Integer totalRecordsCount= 0;
	private BigDecimal totalAmount;
	@Element(required = false)
	private Integer softTokenSeed;
	@Element(required = false)
	private String softTokenImage;

	public Integer getSoftTokenSeed() {
		return softTokenSeed;
	}

	public void setSoftTokenSeed(Integer softTokenSeed) {
		this.softTokenSeed = softTokenSeed;
	}

	public String getSoftTokenImage() {
		return softTokenImage;
	}

	public void setSoftTokenImage(String softTokenImage) {
		this.softTokenImage = softTokenImage;
	}

	public boolean isHasErrors() {
		return hasErrors;
	}

	public void setHasErrors(boolean hasErrors) {
		this.hasErrors = hasErrors;
	}

	public String getCompanyLegalName() {
		return companyLegalName;
	}

	public void setCompanyLegalName(String companyLegalName) {
		this.companyLegalName = companyLegalName;
	}

	public ZonedDateTime getOperationDate() {
		return operationDate;
	}

	public void setOperationDate(ZonedDateTime paymentDate) {
		this.operationDate = paymentDate;
	}

	public Integer getEntityCode() {
		return entityCode;
	}

	public void setEntityCode(Integer entityCode) {
		this.entityCode = entityCode;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public List<SupplierPayment> getPayments() {
		return payments;
	}

	public void setPayments(List<SupplierPayment> payments) {
		this.payments = payments;
	}

	public List<String> getRestrictions() {
		return restrictions;
	}

	public void setRestrictions(List<String> restrictions) {
		this.restrictions = restrictions;
	}

	public Integer getInvalidRecordsCount() {
		return invalidRecordsCount;
	}

	public void setInvalidRecordsCount(Integer invalidRecordsCount) {
		this.invalidRecordsCount = invalidRecordsCount;
	}

	public String getValidationStatus() {
		return validationStatus;
	}

	public void setValidationStatus(String validationStatus) {
		this.validationStatus = validationStatus;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

	public String getTransactionalKeyStatus() {
		return transactionalKeyStatus;
	}

	public void setTransactionalKeyStatus(String transactionalKeyStatus) {
		this.transactionalKeyStatus = transactionalKeyStatus;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public String getTokenCode() {
		return tokenCode;
	}

	public void setTokenCode(String tokenCode) {
		this.tokenCode = tokenCode;
	}

	/**
	 * Clears the list object in place, so any other holder of the same list, such as the list
	 * passed to setPayments, sees it emptied too. A null list is left as null.
	 */
	public void clearData() {
		if (this.payments != null) {
			this.payments.clear();
		}
	}

	@Override
	public String toString() {
		// payments is printed through List.toString, and since SupplierPayment does not override
		// toString, each entry shows as a class name and hash.
		return "SupplierTransactionToken{" +
				"transactionalKeyStatus='" + transactionalKeyStatus + '\'' +
				", tokenCode='" + tokenCode + '\'' +
				", hasErrors=" + hasErrors +
				", invalidRecordsCount=" + invalidRecordsCount +
				", companyLegalName='" + companyLegalName + '\'' +
				", entityCode=" + entityCode +
				", debitAccount='" + debitAccount + '\'' +
				", paymentType='" + paymentType + '\'' +
				", payments=" + payments +
				", restrictions=" + restrictions +
				", validationStatus='" + validationStatus + '\'' +
				", operationDate=" + operationDate +
				", totalRecordsCount=" + totalRecordsCount +
				", totalAmount=" + totalAmount +
				", softTokenSeed=" + softTokenSeed +
				", softTokenImage='" + softTokenImage + '\'' +
				'}';
	}
}
