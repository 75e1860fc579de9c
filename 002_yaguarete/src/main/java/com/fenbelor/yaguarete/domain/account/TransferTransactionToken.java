/*
 * Carries the details of one transfer between a debit and a credit account as a mutable bean,
 * mapped by Simple XML under a <transferTransactionToken> root and usable with Java serialization.
 * Amounts, quotations and the processed date are plain Strings, so the object stores them as given
 * and does no parsing, rounding or currency conversion. Every accessor only reads or replaces a
 * field. The two list fields are returned and stored by reference, so changes made through a
 * returned list show up in the object.
 */
package com.fenbelor.yaguarete.domain.account;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.common.Currency;
import com.fenbelor.yaguarete.domain.quotation.CurrencyQuotation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name="transferTransactionToken")
@Default(DefaultType.FIELD)
public class TransferTransactionToken implements Serializable, JAXBAspect.JAXBInterface{

	private static final long serialVersionUID = 8854613010267359814L;
	
	private String tokenCode;
	
	private String debitAccountNumber;
	
	private Currency debitAccountCurrency;
	
	/**
	 * Kept as text: a value such as 100.50 is stored exactly as received, and nothing here checks
	 * that it is numeric or that it agrees with creditAmount.
	 */
	private String amount;
	
	private String creditAccountNumber;
	
	private Currency creditAccountCurrency;
	
	@Element(required = false)
	private String concept;
	
	@Element(required = false)
	private String quotation;
	
	@Element(required = false)
	private String creditAmount;
	
	@Element(required = false)
	private String operationType;
	
	@Element(required = false)
	private String creditAccountName;
	
	@Element(required = false)
	private String debitAccountName;
	
	/**
	 * A String, unlike the Date in Token, so its format is whatever the producer wrote.
	 */
	@Element(required = false)
	private String processedDate;
	
	@Element(required = false)
	private String creditQuotation;
	
	@Element(required = false)
	private String creditAmountValue;
	
	@Element(required = false)
	private String quotationValue;
	
	/**
	 * Written as a wrapping <restrictions> element that holds one <restriction> per string.
	 * Because it starts as an empty list, the getter returns an empty list, not null, until
	 * setRestrictions passes something else.
	 */
	@ElementList(inline=false,entry="restriction",required=false)
	private List<String> restrictions = new ArrayList<String>();
	
	@Element(required = false)
	private String transactionalKeyStatus;

	/**
	 * Not initialised, unlike restrictions, so getExchange returns null when the element was
	 * absent or never set, and a null list is left out when writing.
	 */
	@ElementList(inline=false,required=false)
	private List<CurrencyQuotation> exchange;
	
	@Element(required = false)
	private String debitAccountDenomination;
	
	@Element(required = false)
	private String creditAccountDenomination;
	
	/**
	 * A primitive int, so required = false only affects reading: an absent element leaves 0. When
	 * writing, the value is always emitted, even when it is 0.
	 */
	@Element(required = false)
	private int transferSeed;
	
	/**
	 * The explicit = 0 matches the int default, and as with transferSeed the element is always
	 * written.
	 */
	@Element(required = false)
	private int softTokenSeed = 0;
	
	/**
	 * May hold null. A null here is simply left out of the written XML because the element is not
	 * required.
	 */
	@Element(required = false)
	private String softTokenImage;
	
	
	
	public String getSoftTokenImage() {
		return softTokenImage;
	}

	public void setSoftTokenImage(String softTokenImage) {
		this.softTokenImage = softTokenImage;
	}

	public int getSoftTokenSeed() {
		return softTokenSeed;
	}

	public void setSoftTokenSeed(int softTokenSeed) {
		this.softTokenSeed = softTokenSeed;
	}

	public String getCreditQuotation() {
		return creditQuotation;
	}

	public void setCreditQuotation(String creditQuotation) {
		this.creditQuotation = creditQuotation;
	}

	public String getTransactionalKeyStatus() {
		return transactionalKeyStatus;
	}

	public void setTransactionalKeyStatus(String transactionalKeyStatus) {
		this.transactionalKeyStatus = transactionalKeyStatus;
	}

	public String getTokenCode() {
		return tokenCode;
	}

	public void setTokenCode(String tokenCode) {
		this.tokenCode = tokenCode;
	}

	public String getDebitAccountNumber() {
		return debitAccountNumber;
	}

	public void setDebitAccountNumber(String debitAccountNumber) {
		this.debitAccountNumber = debitAccountNumber;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getCreditAccountNumber() {
		return creditAccountNumber;
	}

	public void setCreditAccountNumber(String creditAccountNumber) {
		this.creditAccountNumber = creditAccountNumber;
	}

	public String getConcept() {
		return concept;
	}

	public void setConcept(String concept) {
		this.concept = concept;
	}

	public List<String> getRestrictions() {
		return restrictions;
	}

	public void setRestrictions(List<String> restrictions) {
		this.restrictions = restrictions;
	}

	public String getQuotation() {
		return quotation;
	}

	public void setQuotation(String quotation) {
		this.quotation = quotation;
	}

	public Currency getDebitAccountCurrency() {
		return debitAccountCurrency;
	}

	public void setDebitAccountCurrency(Currency debitAccountCurrency) {
		this.debitAccountCurrency = debitAccountCurrency;
	}

	public Currency getCreditAccountCurrency() {
		return creditAccountCurrency;
	}

	public void setCreditAccountCurrency(Currency creditAccountCurrency) {
		this.creditAccountCurrency = creditAccountCurrency;
	}
	
	public String getCreditAmount() {
		return creditAmount;
	}

	public void setCreditAmount(String creditAmount) {
		this.creditAmount = creditAmount;
	}
	
	public String getOperationType() {
		return operationType;
	}
	
	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	

	public String getCreditAccountName() {
		return creditAccountName;
	}

	public void setCreditAccountName(String creditAccountName) {
		this.creditAccountName = creditAccountName;
	}

	
	public String getDebitAccountName() {
		return debitAccountName;
	}

	public String getProcessedDate() {
		return processedDate;
	}
	
	public void setProcessedDate(String processedDate) {
		this.processedDate = processedDate;
	}
	
	public void setDebitAccountName(String debitAccountName) {
		this.debitAccountName = debitAccountName;
	}

	public void setExchange(List<CurrencyQuotation> exchange) {
		this.exchange = exchange;
	}
	
	public List<CurrencyQuotation> getExchange() {
		return exchange;
	}

	public String getDebitAccountDenomination() {
		return debitAccountDenomination;
	}

	public void setDebitAccountDenomination(String debitAccountDenomination) {
		this.debitAccountDenomination = debitAccountDenomination;
	}

	public String getCreditAccountDenomination() {
		return creditAccountDenomination;
	}

	public void setCreditAccountDenomination(String creditAccountDenomination) {
		this.creditAccountDenomination = creditAccountDenomination;
	}

	public String getCreditAmountValue() {
		return creditAmountValue;
	}

	public void setCreditAmountValue(String creditAmountValue) {
		this.creditAmountValue = creditAmountValue;
	}

	public String getQuotationValue() {
		return quotationValue;
	}

	public void setQuotationValue(String quotationValue) {
		this.quotationValue = quotationValue;
	}
	

}
