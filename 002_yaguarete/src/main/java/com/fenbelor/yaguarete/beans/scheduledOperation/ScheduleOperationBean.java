package com.fenbelor.yaguarete.beans.scheduledOperation;

import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

/**
 * Request data to schedule an operation.
 */
public class ScheduleOperationBean {

    /**
     * the frequency of an scheduled operation.
     */
    @NotNull
    @RequestParameter
    private String frecuency;

    /**
     * the initial date of a scheduled operation.
     */
    @NotNull
    @RequestParameter
    private String initialDate;

    /**
     * the next date of a scheduled operation.
     */
    @RequestParameter
    private String nextDate;

    /**
     * the endDate of a scheduled operation.
     */
    @RequestParameter
    private String endDate;

    /**
     * the quantity of times to schedule an operation.
     */
    @RequestParameter
    private String quantity;

    /**
     * the label of an scheduled operation.
     */
    @NotNull
    @RequestParameter
    private String label;
    
    /**
     * the typeOfEnd of an scheduled operation.
     */
    @RequestParameter
    private String typeOfEnd;
    
    /**
     * the charges of an scheduled operation.
     */
    @RequestParameter
    private String charges = "O";
    
    /**
     * the messageType of an scheduled operation.
     */
    @RequestParameter
    private String messageType;
 
    /**
     * the credit currency of an scheduled operation.
     */
    @RequestParameter
    private String scheduleCreditCurrency;
    
    /**
     * the operationType of an scheduled operation.
     */
    @RequestParameter
    private String operationType;
    
    /**
     * the softTokenSeed of an scheduled operation.
     */
    @RequestParameter
    private int softTokenSeed;
    
    /**
     * the softTokenImage of an scheduled operation.
     */
    @RequestParameter
    private String softTokenImage;

    /**
     * @return the softTokenImage
     */
    public String getSoftTokenImage() {
        // Unlike the other request beans, this class does not implement Serializable.
        return softTokenImage;
    }

    /**
     * @param softTokenImage the softTokenImage to set
     */
    public void setSoftTokenImage(String softTokenImage) {
        this.softTokenImage = softTokenImage;
    }

    /**
     * @return the softTokenSeed
     */
    public int getSoftTokenSeed() {
        // An int, so it defaults to 0 and can never be null. An unset seed and an explicit 0 look
        // the same.
        return softTokenSeed;
    }

    /**
     * @param softTokenSeed the softTokenSeed to set
     */
    public void setSoftTokenSeed(int softTokenSeed) {
        this.softTokenSeed = softTokenSeed;
    }

    /**
     * @return the frecuency
     */
    public String getFrecuency() {
        // Required by @NotNull, together with initialDate and label; the remaining fields are
        // optional.
        return frecuency;
    }

    /**
     * @param frecuency the frecuency to set
     */
    public void setFrecuency(String frecuency) {
        this.frecuency = frecuency;
    }

    /**
     * @return the initialDate
     */
    public String getInitialDate() {
        // Held as text and not parsed here. @NotNull rejects only null, so an empty or malformed
        // date passes.
        return initialDate;
    }

    /**
     * @param initialDate the initialDate to set
     */
    public void setInitialDate(String initialDate) {
        this.initialDate = initialDate;
    }

    /**
     * @return the nextDate
     */
    public String getNextDate() {
        return nextDate;
    }

    /**
     * @param nextDate the nextDate to set
     */
    public void setNextDate(String nextDate) {
        this.nextDate = nextDate;
    }

    /**
     * @return the endDate
     */
    public String getEndDate() {
        return endDate;
    }

    /**
     * @param endDate the endDate to set
     */
    public void setEndDate(String endDate) {
        // endDate, quantity and typeOfEnd are separate fields, and nothing here checks that they
        // agree.
        this.endDate = endDate;
    }

    /**
     * @return the quantity
     */
    public String getQuantity() {
        // Held as text, so a caller needing a count must parse it and handle null or non-numeric
        // input.
        return quantity;
    }

    /**
     * @param quantity the quantity to set
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * @return the label
     */
    public String getLabel() {
        return label;
    }

    /**
     * @param label the label to set
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * @return the typeOfEnd
     */
    public String getTypeOfEnd() {
        return typeOfEnd;
    }

    /**
     * @param typeOfEnd the typeOfEnd to set
     */
    public void setTypeOfEnd(String typeOfEnd) {
        this.typeOfEnd = typeOfEnd;
    }

    /**
     * @return the charges
     */
    public String getCharges() {
        // Starts as "O" rather than null, so a bean built without a charges value still returns
        // "O". Setting null replaces that default.
        return charges;
    }

    /**
     * @param charges the charges to set
     */
    public void setCharges(String charges) {
        this.charges = charges;
    }

    /**
     * @return the messageType
     */
    public String getMessageType() {
        return messageType;
    }

    /**
     * @param messageType the messageType to set
     */
    public void setMessageType(String messageType) {
        // Null until set, unlike charges, which has a default.
        this.messageType = messageType;
    }

	/**
	 * @return the scheduleCreditCurrency
	 */
	public String getScheduleCreditCurrency() {
		// Independent of creditCurrency in ScheduleInfo; this class neither copies nor compares
		// them.
		return scheduleCreditCurrency;
	}

	/**
	 * @param scheduleCreditCurrency the scheduleCreditCurrency to set
	 */
	public void setScheduleCreditCurrency(String scheduleCreditCurrency) {
		this.scheduleCreditCurrency = scheduleCreditCurrency;
	}

    /**
     * @return the operationType
     */
    public String getOperationType() {
        return operationType;
    }

    /**
     * @param operationType the operationType to set
     */
    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }
    
    
}
