/*
 * Serializable holder for the inputs of a provider payment: token, debit account, amount, currency
 * data, concept, input mode, date and counters. Most fields carry @RequestParameter, and those
 * marked OVal @NotNull are the ones validation requires. Several strings start as "" rather than
 * null. The last four fields have no annotations and are read and written only through their
 * accessors.
 */
package com.fenbelor.yaguarete.beans.providerPayment;

import com.fenbelor.yaguarete.domain.common.Currency;
import com.fenbelor.yaguarete.util.RequestParameter;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.ZonedDateTime;

import net.sf.oval.constraint.NotNull;

import org.simpleframework.xml.convert.Convert;

/**
 * 
 *         Clase JavaBean con los parametros para los servicios de pagos a
 *         proveedores.
 * 
 */
public class ProviderPaymentBean implements Serializable
{
	/**
	 * Fixed at 1L so Java serialization treats compiled versions as compatible; it must change if
	 * a field change makes old serialized forms unreadable.
	 */
	private static final long serialVersionUID = 1L;

	@NotNull
	@RequestParameter
	private String accessToken;

	@NotNull
	@RequestParameter
	private String debitAccount = "";

	@NotNull
	@RequestParameter
	private BigDecimal amount;

	@RequestParameter
	Currency debitAccountCurrency;

	@NotNull
	@RequestParameter
	private String paymentConcept = "";

	@NotNull
	@RequestParameter
	private String inputMode = "";

	@RequestParameter
	private BigDecimal debitAccountAvailableBalance = null;

	@RequestParameter
	private String currencyCode = "";

	@RequestParameter
	private String parameters;

	@RequestParameter
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime paymentDate;

	/**
	 * Integer, so a missing count stays null rather than 0.
	 */
	@RequestParameter
	private Integer ordersCount;

	private String chargingMethodFilter;
	private String creditAccountNumber;
	private String requestPaymentDate;
	private String snpAvailable;




	public ProviderPaymentBean()
	{
		super();
	}

	public String getDebitAccount()
	{
		return this.debitAccount;
	}

	public void setDebitAccount(final String debitAccount)
	{
		this.debitAccount = debitAccount;
	}

	public BigDecimal getAmount()
	{
		return this.amount;
	}

	public void setAmount(final BigDecimal amount)
	{
		this.amount = amount;
	}

	public String getPaymentConcept()
	{
		return this.paymentConcept;
	}

	public void setPaymentConcept(final String paymentConcept)
	{
		this.paymentConcept = paymentConcept;
	}

	public String getInputMode()
	{
		return this.inputMode;
	}

	public void setInputMode(final String inputMode)
	{
		this.inputMode = inputMode;
	}

	/**
	 * @return the debitAccountCurrency
	 */
	public Currency getDebitAccountCurrency()
	{
		return this.debitAccountCurrency;
	}

	/**
	 * @param debitAccountCurrency
	 *            the debitAccountCurrency to set
	 */
	public void setDebitAccountCurrency(final Currency debitAccountCurrency)
	{
		this.debitAccountCurrency = debitAccountCurrency;
	}

	/**
	 * @return the debitAccountAvailableBalance
	 */
	public BigDecimal getDebitAccountAvailableBalance()
	{
		return this.debitAccountAvailableBalance;
	}

	/**
	 * @param debitAccountAvailableBalance
	 *            the debitAccountAvailableBalance to set
	 */
	public void setDebitAccountAvailableBalance(final BigDecimal debitAccountAvailableBalance)
	{
		this.debitAccountAvailableBalance = debitAccountAvailableBalance;
	}

	/**
	 * @return the currencyCode
	 */
	public String getCurrencyCode()
	{
		return this.currencyCode;
	}

	/**
	 * @param currencyCode
	 *            the currencyCode to set
	 */
	public void setCurrencyCode(final String currencyCode)
	{
		this.currencyCode = currencyCode;
	}

	public String getAccessToken()
	{
		return this.accessToken;
	}

	public void setAccessToken(final String accessToken)
	{
		this.accessToken = accessToken;
	}

	public String getParameters()
	{
		return this.parameters;
	}

	public void setParameters(final String parameters)
	{
		this.parameters = parameters;
	}

	/**
	 * @return the paymentDate
	 */
	public ZonedDateTime getPaymentDate()
	{
		return this.paymentDate;
	}

	/**
	 * @param paymentDate
	 *            the paymentDate to set
	 */
	public void setPaymentDate(final ZonedDateTime paymentDate)
	{
		this.paymentDate = paymentDate;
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

	public String getRequestPaymentDate()
	{
		return this.requestPaymentDate;
	}

	public void setRequestPaymentDate(final String requestPaymentDate)
	{
		this.requestPaymentDate = requestPaymentDate;
	}

	public Integer getOrdersCount()
	{
		return this.ordersCount;
	}

	public void setOrdersCount(final Integer ordersCount)
	{
		this.ordersCount = ordersCount;
	}

	public String getSnpAvailable()
	{
		return this.snpAvailable;
	}

	public void setSnpAvailable(final String snpAvailable)
	{
		this.snpAvailable = snpAvailable;
	}
}
