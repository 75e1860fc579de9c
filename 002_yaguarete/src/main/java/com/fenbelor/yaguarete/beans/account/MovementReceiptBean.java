package com.fenbelor.yaguarete.beans.account;

import com.fenbelor.yaguarete.beans.common.HashCode;
import com.fenbelor.yaguarete.util.RequestParameter;

import java.math.BigDecimal;

import net.sf.oval.constraint.NotNull;

/**
 * Send the movements account details
 */
public class MovementReceiptBean extends HashCode {

    /**
     * serial version uid
     */
    private static final long serialVersionUID = 1L;
    
	/**
	 * The access token is the unique key for the user.
	 */
    @NotNull
    @RequestParameter
	private String accessToken;

	/**
	 * Required together with the access token, amount and movement type; OVal validation fails if
	 * any of them is null.
	 */
	@NotNull
    @RequestParameter
	private String docNumber;

    /**
     * Dates and times are kept as text and are not parsed or checked in this class.
     */
    @RequestParameter
	private String movementDate;

    /**
     * BigDecimal equals also compares scale, so 10.0 and 10.00 are not equal by equals. Use
     * compareTo when comparing amounts.
     */
    @NotNull
    @RequestParameter
	private BigDecimal amount;

    @NotNull
    @RequestParameter
	private String movementType;

    /**
     * Kept as text, so any leading zeros stay as given.
     */
    @RequestParameter
	private String sequenceNumber;

    /**
     * Primitive, so it can never be null and defaults to false when not set.
     */
    @RequestParameter
	private boolean generate;

    @RequestParameter
	private String operationType;

    /**
     * Has no NotNull constraint, like the remaining fields below, so it may be null.
     */
    @RequestParameter
	private String transactionId;

    @RequestParameter
	private String insertionDate;

    @RequestParameter
	private String movementTime;

    @RequestParameter
	private String cardNumber;

    @RequestParameter
	private String reportType;

	/**
	 * @return the transactionId
	 */
	public String getTransactionId() {
		return transactionId;
	}

	/**
	 * @param transactionId the transactionId to set
	 */
	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	/**
	 * @return the docNumber
	 */
	public String getDocNumber() {
		return docNumber;
	}

	/**
	 * @param docNumber the docNumber to set
	 */
	public void setDocNumber(String docNumber) {
		this.docNumber = docNumber;
	}

	/**
	 * @return the movementDate
	 */
	public String getMovementDate() {
		return movementDate;
	}

	/**
	 * @param movementDate the movementDate to set
	 */
	public void setMovementDate(String movementDate) {
		this.movementDate = movementDate;
	}

	/**
	 * @return the movementType
	 */
	public String getMovementType() {
		return movementType;
	}

	/**
	 * @param movementType the movementType to set
	 */
	public void setMovementType(String movementType) {
		this.movementType = movementType;
	}

	/**
	 * @return the amount
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	/**
	 * @param amount the amount to set
	 */
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		// Static, so it reads the class constant without needing an instance.
		return serialVersionUID;
	}

	/**
	 * @return the accessToken
	 */
	public String getAccessToken() {
		return accessToken;
	}

	/**
	 * @param accessToken the accessToken to set
	 */
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	/**
	 * @return the sequenceNumber
	 */
	public String getSequenceNumber() {
		return this.sequenceNumber;
	}

	/**
	 * @param sequenceNumber the sequenceNumber to set
	 */
	public void setSequenceNumber(String sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	/**
	 * @return the generate
	 */
	public boolean isGenerate() {
		return this.generate;
	}

	/**
	 * @param generate the generate to set
	 */
	public void setGenerate(boolean generate) {
		this.generate = generate;
	}

	/**
	 * @return the operationType
	 */
	public String getOperationType() {
		return this.operationType;
	}

	/**
	 * @param operationType the operationType to set
	 */
	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	/**
	 * @return the insertionDate
	 */
	public String getInsertionDate() {
		return this.insertionDate;
	}

	/**
	 * @param insertionDate the insertionDate to set
	 */
	public void setInsertionDate(String insertionDate) {
		this.insertionDate = insertionDate;
	}

	/**
	 * @return the movementTime
	 */
	public String getMovementTime() {
		return this.movementTime;
	}

	/**
	 * @param movementTime the movementTime to set
	 */
	public void setMovementTime(String movementTime) {
		this.movementTime = movementTime;
	}

	/**
	 * @return the cardNumber
	 */
	public String getCardNumber() {
		return this.cardNumber;
	}

	/**
	 * @param cardNumber the cardNumber to set
	 */
	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	/**
	 * @return the reportType
	 */
	public String getReportType() {
		return this.reportType;
	}

	/**
	 * @param reportType the reportType to set
	 */
	public void setReportType(String reportType) {
		this.reportType = reportType;
	}
	
	
}
