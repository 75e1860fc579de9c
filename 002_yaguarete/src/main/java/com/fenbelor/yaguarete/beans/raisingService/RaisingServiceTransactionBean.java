/*
 * Serializable, Hasheable request for a raising-service transaction. Four strings are marked OVal
 * @NotNull and five fields are optional. creditAccountNumber doubles as the Hasheable property, so
 * getHashedProperty and setHashedProperty share it with the account-number accessors. Setting
 * either one changes what the other returns.
 */
package com.fenbelor.yaguarete.beans.raisingService;

import com.fenbelor.yaguarete.beans.common.Hasheable;
import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

import net.sf.oval.constraint.NotNull;

public class RaisingServiceTransactionBean implements Serializable, Hasheable
{
	/**
	 * Fixed at 1L for Java serialization compatibility; it must change if field changes break
	 * older serialized forms.
	 */
	private static final long serialVersionUID = 1L;

	@NotNull
	@RequestParameter
	private String accessToken;

	@NotNull
	@RequestParameter
	private String chargingMethodFilter;

	@NotNull
	@RequestParameter
	private String raisingServiceStatus;

	@NotNull
	@RequestParameter
	private String creditAccountNumber;

	/**
	 * A String, not a date type, so no format is checked or parsed here.
	 */
	@RequestParameter
	private String paymentDate;

	@RequestParameter
	private String currencyCode;

	@RequestParameter
	private String currencyDescription;

	/**
	 * Integer, so an absent total stays null instead of 0.
	 */
	@RequestParameter
	private Integer totalRecords;

	@RequestParameter
	private String parameters;

	public RaisingServiceTransactionBean()
	{
		super();
	}

	public String getAccessToken()
	{
		return this.accessToken;
	}

	public void setAccessToken(final String accessToken)
	{
		this.accessToken = accessToken;
	}

	public String getChargingMethodFilter()
	{
		return this.chargingMethodFilter;
	}

	public void setChargingMethodFilter(final String chargingMethodFilter)
	{
		this.chargingMethodFilter = chargingMethodFilter;
	}

	public String getCreditAccountNumber()
	{
		return this.creditAccountNumber;
	}

	public void setCreditAccountNumber(final String creditAccountNumber)
	{
		this.creditAccountNumber = creditAccountNumber;
	}

	public String getPaymentDate()
	{
		return this.paymentDate;
	}

	public void setPaymentDate(final String paymentDate)
	{
		this.paymentDate = paymentDate;
	}

	public Integer getTotalRecords()
	{
		return this.totalRecords;
	}

	public void setTotalRecords(final Integer totalRecords)
	{
		this.totalRecords = totalRecords;
	}

	public String getParameters()
	{
		return this.parameters;
	}

	public void setParameters(final String parameters)
	{
		this.parameters = parameters;
	}

	public String getCurrencyCode()
	{
		return this.currencyCode;
	}

	public void setCurrencyCode(final String currencyCode)
	{
		this.currencyCode = currencyCode;
	}

	public String getCurrencyDescription()
	{
		return this.currencyDescription;
	}

	public void setCurrencyDescription(final String currencyDescription)
	{
		this.currencyDescription = currencyDescription;
	}

	public String getRaisingServiceStatus()
	{
		return this.raisingServiceStatus;
	}

	public void setRaisingServiceStatus(final String raisingServiceStatus)
	{
		this.raisingServiceStatus = raisingServiceStatus;
	}

	/**
	 * Returns creditAccountNumber itself, not a separate copy.
	 */
	@Override
	public String getHashedProperty() {
		return creditAccountNumber;
	}

	@Override
	public void setHashedProperty(String hashedProperty) {
		this.creditAccountNumber = hashedProperty;
	}
}
