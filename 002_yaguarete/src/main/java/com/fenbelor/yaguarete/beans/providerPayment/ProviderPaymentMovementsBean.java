/*
 * Serializable request for provider-payment movements, built on OperacionBean. It keeps its own
 * access token and four optional text fields. Both constructors require a token, and no
 * no-argument constructor exists, so every instance starts with one.
 */
package com.fenbelor.yaguarete.beans.providerPayment;

import com.fenbelor.yaguarete.beans.operation.OperacionBean;
import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

import net.sf.oval.constraint.NotNull;

/**
 * 
 *         Clase JavaBean con los parametros para los servicios de pagos a
 *         proveedores.
 * 
 */
public class ProviderPaymentMovementsBean extends OperacionBean implements Serializable
{
	private static final long serialVersionUID = 1L;

	@NotNull
	@RequestParameter
	private String accessToken;

	@RequestParameter
	private String beneficiaryData;

	@RequestParameter
	private String contentType;

	@RequestParameter
	private String debitAccountNumber;

	@RequestParameter
	private String entityName;

	/**
	 * Implicitly runs OperacionBean's no-argument constructor first; beneficiaryData, contentType,
	 * debitAccountNumber and entityName start null.
	 */
	public ProviderPaymentMovementsBean(final String token)
	{
		this.accessToken = token;
	}

	/**
	 * Same as the one-argument form, but also fills beneficiaryData; the other three optional
	 * fields still start null.
	 */
	public ProviderPaymentMovementsBean(final String token, final String _beneficiaryData)
	{
		this.accessToken = token;
		this.beneficiaryData = _beneficiaryData;
	}

	/**
	 * Overrides OperacionBean's accessor, so callers holding either type read this class's
	 * accessToken field.
	 */
	@Override
	public String getAccessToken()
	{
		return this.accessToken;
	}

	/**
	 * Writes this class's field, the same one the constructors set.
	 */
	@Override
	public void setAccessToken(final String accessToken)
	{
		this.accessToken = accessToken;
	}

	public String getBeneficiaryData()
	{
		return this.beneficiaryData;
	}

	public void setBeneficiaryData(final String beneficiaryData)
	{
		this.beneficiaryData = beneficiaryData;
	}

	public String getContentType()
	{
		return this.contentType;
	}

	public void setContentType(final String contentType)
	{
		this.contentType = contentType;
	}

	public String getDebitAccountNumber()
	{
		return this.debitAccountNumber;
	}

	public void setDebitAccountNumber(final String debitAccountNumber)
	{
		this.debitAccountNumber = debitAccountNumber;
	}

	public String getEntityName()
	{
		return this.entityName;
	}

	public void setEntityName(final String entityName)
	{
		this.entityName = entityName;
	}

}
