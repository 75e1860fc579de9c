package com.fenbelor.yaguarete.domain.saving;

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

/**
 * Clase que define el token de transacción ahorro programado.
 *         
 */
@Root(name = "scheduledSavingTransactionTokenResponse")
@Default(DefaultType.FIELD)
public class ScheduledSavingToken implements Serializable, JAXBAspect.JAXBInterface {

	/**
	 * Changing this value makes previously serialized instances unreadable. Fields without
	 * required=false (currency, saving type, debit account, description, date range description
	 * and token code) must be present in the XML.
	 */
	private static final long serialVersionUID = 2027480331673730426L;
	
	/** Moneda operatoria. */
	private String currencyCode;	
	/** Nro. de referencia. */
	@Element(required=false)
	private String referenceNumber;
	/** Tipo de ahorro programado. */
	private String savingType;
	/** Cuenta débito. */
	private String debitAccount;
	/** Cantidad de cuotas. */
	@Element(required=false)
	private Integer feeCount;
	/** Descripcion del ahorro. */
	private String description;
	/** Rango de fechas. */
	@Element(required=false)
	private String dateRange;
	/** Descripcion de la fecha. */
	private String dateRangeDescription;
	/** Monto a ahorrar. */
	@Element(required=false)
	private BigDecimal requestedAmount;
	/** Monto operado. */
	@Element(required=false)
	private BigDecimal operationAmount;
	/** Impuestos. */
	@Element(required=false)
	private BigDecimal taxesAmount;
	/** Tasa de interés. */
	@Element(required=false)
	private BigDecimal interestRate;
	
	/**
	 * Fecha de fin de la operación.
	 */
	@Element(required=false)
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime endDate;
	/**
	 * Plazo fijo generado al ejecutar la operación.
	 * Es parte de la respuesta cuando se ejecuta el ahorro programado.
	 */
	@Element(required=false)
	private String scheduledSavingAccount;
	/** Código de tokenCode. */
	private String tokenCode;
	
	
	/**
	 * @return the currencyCode
	 */
	public String getCurrencyCode() {
		return currencyCode;
	}

	/**
	 * @param currencyCode the currencyCode to set
	 */
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	/**
	 * @return the referenceNumber
	 */
	public String getReferenceNumber() {
		return referenceNumber;
	}

	/**
	 * @param referenceNumber the referenceNumber to set
	 */
	public void setReferenceNumber(String referenceNumber) {
		this.referenceNumber = referenceNumber;
	}

	/**
	 * @return the savingType
	 */
	public String getSavingType() {
		return savingType;
	}

	/**
	 * @param savingType the savingType to set
	 */
	public void setSavingType(String savingType) {
		this.savingType = savingType;
	}

	/**
	 * @return the debitAccount
	 */
	public String getDebitAccount() {
		return debitAccount;
	}

	/**
	 * @param debitAccount the debitAccount to set
	 */
	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	/**
	 * @return the feeCount
	 */
	public Integer getFeeCount() {
		// Null when the optional feeCount element is absent. Unboxing it to int without a check
		// throws a NullPointerException.
		return feeCount;
	}

	/**
	 * @param feeCount the feeCount to set
	 */
	public void setFeeCount(Integer feeCount) {
		this.feeCount = feeCount;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the dateRange
	 */
	public String getDateRange() {
		// dateRange is optional while dateRangeDescription is required, so a description can exist
		// without a range.
		return dateRange;
	}

	/**
	 * @param dateRange the dateRange to set
	 */
	public void setDateRange(String dateRange) {
		this.dateRange = dateRange;
	}

	/**
	 * @return the dateRangeDescription
	 */
	public String getDateRangeDescription() {
		return dateRangeDescription;
	}

	/**
	 * @param dateRangeDescription the dateRangeDescription to set
	 */
	public void setDateRangeDescription(String dateRangeDescription) {
		this.dateRangeDescription = dateRangeDescription;
	}

	/**
	 * @return the requestedAmount
	 */
	public BigDecimal getRequestedAmount() {
		// All amount getters can return null because their elements are optional.
		// BigDecimal.equals also compares scale, so 10.0 and 10.00 differ; compare amounts with
		// compareTo.
		return requestedAmount;
	}

	/**
	 * @param requestedAmount the requestedAmount to set
	 */
	public void setRequestedAmount(BigDecimal requestedAmount) {
		this.requestedAmount = requestedAmount;
	}

	/**
	 * @return the operationAmount
	 */
	public BigDecimal getOperationAmount() {
		return operationAmount;
	}

	/**
	 * @param operationAmount the operationAmount to set
	 */
	public void setOperationAmount(BigDecimal operationAmount) {
		this.operationAmount = operationAmount;
	}

	/**
	 * @return the taxesAmount
	 */
	public BigDecimal getTaxesAmount() {
		return taxesAmount;
	}

	/**
	 * @param taxesAmount the taxesAmount to set
	 */
	public void setTaxesAmount(BigDecimal taxesAmount) {
		this.taxesAmount = taxesAmount;
	}

	/**
	 * @return the interestRate
	 */
	public BigDecimal getInterestRate() {
		// interestRate is a BigDecimal here, while Interest uses Float for its rate.
		return interestRate;
	}

	/**
	 * @param interestRate the interestRate to set
	 */
	public void setInterestRate(BigDecimal interestRate) {
		this.interestRate = interestRate;
	}

	/**
	 * @return the tokenCode
	 */
	public String getTokenCode() {
		// tokenCode is a required element, so it is expected to be set before the object is
		// written.
		return tokenCode;
	}

	/**
	 * @param tokenCode the tokenCode to set
	 */
	public void setTokenCode(String tokenCode) {
		this.tokenCode = tokenCode;
	}

	/**
	 * @return the endDate
	 */
	public ZonedDateTime getEndDate() {
		// The date is read and written through DateTimeConverterCompleteDate. Simple XML applies
		// @Convert only when the serializer uses an AnnotationStrategy.
		return endDate;
	}

	/**
	 * @param endDate the endDate to set
	 */
	public void setEndDate(ZonedDateTime endDate) {
		this.endDate = endDate;
	}

	/**
	 * @return the scheduledSavingAccount
	 */
	public String getScheduledSavingAccount() {
		// Callers must handle null here because the element is optional.
		return scheduledSavingAccount;
	}

	/**
	 * @param scheduledSavingAccount the scheduledSavingAccount to set
	 */
	public void setScheduledSavingAccount(String scheduledSavingAccount) {
		this.scheduledSavingAccount = scheduledSavingAccount;
	}
	

}
