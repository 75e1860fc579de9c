/*
 * Describes one payment as an XML element named providerPayment. Every field is optional, so a
 * partly filled element still reads, and absent values stay null, or false for hasError. Apart
 * from plain getters and setters, getLabel() builds a display string from the nested supplier, the
 * account fields and the bank name.
 */
package com.fenbelor.yaguarete.domain.providerPayment;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.ZonedDateTime;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

// serialize() and deserialize(String) are supplied by JAXBAspect
@Root(name = "providerPayment")
@Default(DefaultType.FIELD)
public class SupplierPayment implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 1L;

	/**
	 * As a primitive, this reads as false when the element is missing, so a missing flag and an
	 * explicit false look the same.
	 */
	@Element(required = false)
	private boolean hasError;

	@Element(required = false)
	private String errorMessage;
	
	@Element(required = false)
	private String errorType;

	/**
	 * BigDecimal keeps the amount exactly as written, with no binary rounding.
	 */
	@Element(required = false)
	private BigDecimal amount;
	
	@Element(required = false)
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime date;
	
	/**
	 * This nested object is the one getLabel() reads for the supplier name and account number.
	 */
	@Element(required = false)
	private ProviderPaymentBeneficiary supplier;
	
	@Element(required = false)
	private String invoiceNumber;

	/**
	 * Boxed, so an order number that is absent stays null instead of becoming 0.
	 */
	@Element(required = false)
	private Long orderNumber;
	
	@Element(required = false)
	private String paymentType;
	
	@Element(required = false)
	private String billReferences;
	
	@Element(required = false)
	private String currencyCode;
	
	@Element(required = false)
	private String bankNumber;

	@Element(required = false)
	private String bankName;
	
	@Element(required = false)
	private String documentType;
	
	@Element(required = false)
	private String documentNumber;
	
	@Element(required = false)
	private String mtType;
	
	@Element(required = false)
	private String concept;
	
	/**
	 * getLabel() uses this account only when the supplier's own account number is missing or
	 * empty.
	 */
	@Element(required = false)
	private String beneficiaryAccount;
	
	@Element(required = false)
	private String changeNumber;
	
	@Element(required = false)
	private String state;

	@Element(required = false)
	private String beneficiaryMail;

	@Element(required = false)
	private String codigoSwift;

	public boolean isHasError() {
		return hasError;
	}

	public void setHasError(boolean hasError) {
		this.hasError = hasError;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public ZonedDateTime getDate() {
		return date;
	}

	public void setDate(ZonedDateTime date) {
		this.date = date;
	}

	public String getInvoiceNumber() {
		return invoiceNumber;
	}

	public void setInvoiceNumber(String invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}

	public ProviderPaymentBeneficiary getSupplier() {
		return supplier;
	}

	public void setSupplier(ProviderPaymentBeneficiary supplier) {
		this.supplier = supplier;
	}

	public String getErrorType() {
		return errorType;
	}

	public void setErrorType(String errorType) {
		this.errorType = errorType;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public String getBillReferences() {
		return billReferences;
	}

	public void setBillReferences(String billReferences) {
		this.billReferences = billReferences;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public Long getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(Long orderNumber) {
		this.orderNumber = orderNumber;
	}
	
	/**
	 * Builds the label "name - account - bank" from three sources. The name comes from the
	 * supplier, the account number comes from the supplier's account or else from
	 * beneficiaryAccount, and the bank comes from bankName. For example, supplier name N, an empty
	 * supplier account number, beneficiaryAccount 55 and bankName B give "N - 55 - B".
	 */
	public String getLabel() {
		String accountNumber = null;
		// Both checks guard against a missing supplier and a supplier without an account before
		// the account number is read.
		if(this.supplier != null && this.supplier.getAccount() != null) {
			accountNumber = this.supplier.getAccount().getAccountNumber();
		}
		// The length check also treats an empty string as missing, so "" falls through to
		// beneficiaryAccount as null does.
		if(accountNumber == null || accountNumber.length() < 1 ) {
			accountNumber = this.beneficiaryAccount;
		}
		// String concatenation writes any null part as the text null. With no supplier, no
		// beneficiaryAccount and bankName B, the result is "null - null - B".
		return (this.supplier != null ? this.supplier.getName() : null) + " - " + accountNumber + " - " + this.bankName;
	}

	public String getBankNumber() {
		return bankNumber;
	}

	public void setBankNumber(String bankNumber) {
		this.bankNumber = bankNumber;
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

	public String getMtType() {
		return mtType;
	}

	public void setMtType(String mtType) {
		this.mtType = mtType;
	}

	public String getConcept() {
		return concept;
	}

	public void setConcept(String concept) {
		this.concept = concept;
	}

	public String getBeneficiaryAccount() {
		return beneficiaryAccount;
	}

	public void setBeneficiaryAccount(String beneficiaryAccount) {
		this.beneficiaryAccount = beneficiaryAccount;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getChangeNumber() {
		return changeNumber;
	}

	public void setChangeNumber(String changeNumber) {
		this.changeNumber = changeNumber;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getBeneficiaryMail() {
		return this.beneficiaryMail;
	}

	public void setBeneficiaryMail(String beneficiaryMail) {
		this.beneficiaryMail = beneficiaryMail;
	}

	public String getCodigoSwift() {
		return codigoSwift;
	}

	public void setCodigoSwift(String codigoSwift) {
		this.codigoSwift = codigoSwift;
	}
}
