/*
 * Holds one international transfer record that the Simple XML framework reads from and writes to
 * XML, mapping each field to a child element because of the field-level default. Fields marked
 * required=false may be missing from the input and then stay null. The unmarked ones
 * (operationDate, status, amount, beneficiary and operationNumber) must be present or reading
 * fails. The getters and setters only store and return field values, with no checks or
 * conversions.
 */
package com.fenbelor.yaguarete.domain.internationaltransfer;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.common.Currency;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;

import java.io.Serializable;
import java.time.ZonedDateTime;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * Instances map to an XML element named internationalTranfer, so incoming documents must use that
 * exact name for this element.
 */
@Root(name="internationalTranfer")
@Default(value=DefaultType.FIELD)
public class InternationalTransfer implements Serializable, JAXBAspect.JAXBInterface {

	/**
	 * A fixed version id keeps Java-serialized instances readable after compatible changes to the
	 * fields.
	 */
	private static final long serialVersionUID = 1L;

	@Element(required=false)
	private String transferType;
	
	@Element(required=false)
	private String externalRefnumber;
	
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime operationDate;
	
	@Element(required=false)
	private String refAccountNumber;

	private String status;
	
	@Element(required=false)
	private Currency currency;
	
	/**
	 * A Float object rather than a primitive, so it holds null until it is set or read.
	 */
	private Float amount;
	
	private String beneficiary;
	
	@Element(required=false)
	private String petitioner;

	private String operationNumber;
	
	@Element(required=false)
	private String emitterbankName;
	
	@Element(required=false)
	private String recipientbankName;
	
	@Element(required=false)
	private String corresponsalBankName;
	
	@Element(required=false)
	private String swiftMessage;
	
	@Element(required=false)
	private String solicitant;

	/**
	 * Returns null when the optional solicitant element was absent from the XML that was read.
	 */
	public String getSolicitant() {
		return solicitant;
	}

	public void setSolicitant(String solicitant) {
		this.solicitant = solicitant;
	}

	public String getTransferType() {
		return transferType;
	}

	public void setTransferType(String transferType) {
		this.transferType = transferType;
	}

	public String getExternalRefnumber() {
		return externalRefnumber;
	}

	public void setExternalRefnumber(String externalRefnumber) {
		this.externalRefnumber = externalRefnumber;
	}

	public ZonedDateTime getOperationDate() {
		return operationDate;
	}

	public void setOperationDate(ZonedDateTime operationDate) {
		this.operationDate = operationDate;
	}

	public String getRefAccountNumber() {
		return refAccountNumber;
	}

	public void setRefAccountNumber(String refAccountNumber) {
		this.refAccountNumber = refAccountNumber;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Currency getCurrency() {
		return currency;
	}

	public void setCurrency(Currency currency) {
		this.currency = currency;
	}

	public Float getAmount() {
		return amount;
	}

	public void setAmount(Float amount) {
		this.amount = amount;
	}

	public String getBeneficiary() {
		return beneficiary;
	}

	public void setBeneficiary(String beneficiary) {
		this.beneficiary = beneficiary;
	}

	public String getPetitioner() {
		return petitioner;
	}

	public void setPetitioner(String petitioner) {
		this.petitioner = petitioner;
	}

	public String getOperationNumber() {
		return operationNumber;
	}

	public void setOperationNumber(String operationNumber) {
		this.operationNumber = operationNumber;
	}

	public String getCorresponsalBankName() {
		return corresponsalBankName;
	}

	public void setCorresponsalBankName(String corresponsalBankName) {
		this.corresponsalBankName = corresponsalBankName;
	}

	public String getSwiftMessage() {
		return swiftMessage;
	}
	
	public void setSwiftMessage(String swiftMessage) {
		this.swiftMessage = swiftMessage;
	}

	public String getEmitterbankName() {
		return emitterbankName;
	}

	public void setEmitterbankName(String emitterbankName) {
		this.emitterbankName = emitterbankName;
	}

	public String getRecipientbankName() {
		return recipientbankName;
	}

	public void setRecipientbankName(String recipientbankName) {
		this.recipientbankName = recipientbankName;
	}
	
	
}
