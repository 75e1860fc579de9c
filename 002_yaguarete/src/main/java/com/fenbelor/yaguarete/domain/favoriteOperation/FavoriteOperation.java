/*
 * Represents a saved favourite operation, with its accounts, currency, amount, dates, execution
 * count and opaque operation data, mapped to XML under a FavoriteOperation root and exposed as a
 * Product. The Product contract is met from prodCodeHasheable alone: getProductNumber returns it,
 * and getHashCode derives a salted SHA-1 from it once and then caches the result.
 */
package com.fenbelor.yaguarete.domain.favoriteOperation;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.Product;
import com.fenbelor.yaguarete.util.global.PropertiesUtil;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.codec.digest.DigestUtils;
import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Root;

@Root(name = "FavoriteOperation")
@Default(value = DefaultType.FIELD)
public class FavoriteOperation extends Product implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 2L;

	/**
	 * Fills every field through its setter, so operationType receives the type argument, and since
	 * no argument is checked, nulls are stored as given.
	 */
	public FavoriteOperation(Integer operationId, String type, String alias, Integer userId, Integer companyId,
			String debitAccount, String creditAccount, String debitCurrency, BigDecimal amount, String creationDate,
			String lastExecutionDate, Integer executionCount, String operationData, String prodCodeHasheable) {
		this.setOperationId(operationId);
		this.setOperationType(type);
		this.setAlias(alias);
		this.setUserId(userId);
		this.setCompanyId(companyId);
		this.setDebitAccount(debitAccount);
		this.setCreditAccount(creditAccount);
		this.setDebitCurrency(debitCurrency);
		this.setAmount(amount);
		this.setCreationDate(creationDate);
		this.setLastExecutionDate(lastExecutionDate);
		this.setExecutionCount(executionCount);
		this.setOperationData(operationData);
		this.setProdCodeHasheable(prodCodeHasheable);
	}

	/**
	 * Leaves every field of this class null, and callers or the XML reader populate them
	 * afterwards.
	 */
	public FavoriteOperation() {

	}

	private Integer operationId;
	private String operationType;
	private String alias;
	private Integer userId;
	private Integer companyId;
	private String debitAccount;
	private String creditAccount;
	private String debitCurrency;
	private BigDecimal amount;
	/**
	 * Creation and last-execution dates are stored as strings exactly as supplied, with no format
	 * checked.
	 */
	private String creationDate;
	private String lastExecutionDate;
	private Integer executionCount;
	private String operationData;
	private String prodCodeHasheable;
	


	public Integer getOperationId() {
		return operationId;
	}

	public void setOperationId(Integer operationId) {
		this.operationId = operationId;
	}

	public String getOperationType() {
		return operationType;
	}

	public void setOperationType(String type) {
		this.operationType = type;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Integer getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Integer companyId) {
		this.companyId = companyId;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public String getCreditAccount() {
		return creditAccount;
	}

	public void setCreditAccount(String creditAccount) {
		this.creditAccount = creditAccount;
	}

	public String getDebitCurrency() {
		return debitCurrency;
	}

	public void setDebitCurrency(String debitCurrency) {
		this.debitCurrency = debitCurrency;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(String creationDate) {
		this.creationDate = creationDate;
	}

	public String getLastExecutionDate() {
		return lastExecutionDate;
	}

	public void setLastExecutionDate(String lastExecutionDate) {
		this.lastExecutionDate = lastExecutionDate;
	}

	public Integer getExecutionCount() {
		return executionCount;
	}

	public void setExecutionCount(Integer executionCount) {
		this.executionCount = executionCount;
	}

	public String getOperationData() {
		return operationData;
	}

	public void setOperationData(String operationData) {
		this.operationData = operationData;
	}


	public String getProdCodeHasheable() {
		return prodCodeHasheable;
	}

	public void setProdCodeHasheable(String prodCodeHasheable) {
		this.prodCodeHasheable = prodCodeHasheable;
	}



	/**
	 * Static accessor for the serialization version constant that reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	@Override
	public String getHashCode() {
		// The hash is computed only on the first call, and setting prodCodeHasheable later does
		// not refresh the cached value held in the inherited hashCode field.
		if (hashCode == null) {
			// The secret comes from the hashCode.secret property and is appended after a comma, so
			// for prodCodeHasheable "123" the digest input is "123," followed by the secret, and
			// sha1Hex returns 40 lowercase hex characters. A null prodCodeHasheable is
			// concatenated as the text "null" rather than throwing.
			String shaKey = PropertiesUtil.getProperty("hashCode.secret");
			hashCode = DigestUtils.sha1Hex(prodCodeHasheable+","+shaKey);
		}
		return hashCode;
	}

	@Override
	public String getProductNumber() {
		return prodCodeHasheable;
	}

}
