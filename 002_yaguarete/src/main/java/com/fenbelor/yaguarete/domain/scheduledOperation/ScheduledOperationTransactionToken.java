/*
 * Carries the accounts, amounts, schedule dates and soft-token data of an operation as a Simple
 * XML element named scheduledOperationTransactionToken. Because of DefaultType.FIELD, fields are
 * mapped from their declarations, and the annotations mark most of them optional. Amounts,
 * quantities and the quotation are kept as strings, so nothing is parsed or rounded here. The four
 * schedule dates go through DateTimeConverterCompleteDate. The class only holds state: every
 * getter and setter reads or writes one field directly, with no checks.
 */
package com.fenbelor.yaguarete.domain.scheduledOperation;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.common.Currency;
import com.fenbelor.yaguarete.domain.quotation.CurrencyQuotation;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;

import java.io.Serializable;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(name = "scheduledOperationTransactionToken")
@Default(DefaultType.FIELD)
public class ScheduledOperationTransactionToken implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 6448328666333351663L;

	/**
	 * Has no annotation, yet DefaultType.FIELD still maps it to an element, so it is read and
	 * written like the annotated fields.
	 */
	private String tokenCode;

	@Element(required = false)
	private String debitAccount;

	@Element(required = false)
	private Currency debitAccountCurrency;

	/**
	 * Kept as text, so whatever number format the XML carries comes through unchanged; callers
	 * must parse it themselves.
	 */
	@Element(required = false)
	private String operationAmount;

	@Element(required = false)
	private String creditAccount;

	@Element(required = false)
	private String frecuency;

	@Element(required = false)
	private Currency creditAccountCurrency;

	/**
	 * Read and written by DateTimeConverterCompleteDate instead of Simple's own handling, as are
	 * nextDate, endDate and cancellationDate below.
	 */
	@Element(required = false)
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime initialDate;

	@Element(required = false)
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime nextDate;

	@Element(required = false)
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime endDate;

	@Element(required = false)
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime cancellationDate;

	@Element(required = false)
	private String concept;

	@Element(required = false)
	private String operationCurrency;

	/**
	 * scheduledQuantity and executedQuantity are separate strings; nothing in this class compares
	 * them or keeps them consistent.
	 */
	@Element(required = false)
	private String scheduledQuantity;

	@Element(required = false)
	private String executedQuantity;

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
	 * Unlike the four date fields above, this is a plain string with no converter, so its format
	 * is whatever the XML supplies.
	 */
	@Element(required = false)
	private String processedDate;

	/**
	 * Starts empty rather than null, so getRestrictions returns a list unless it is replaced.
	 * Because inline is false, the entries are written as restriction children inside a wrapping
	 * element.
	 */
	@ElementList(inline = false, entry = "restriction", required = false)
	private List<String> restrictions = new ArrayList<>();

	@Element(required = false)
	private String transactionalKeyStatus;

	/**
	 * Unlike restrictions, this starts null, and its entries use Simple's default naming because
	 * no entry name is given.
	 */
	@ElementList(inline = false, required = false)
	private List<CurrencyQuotation> exchange;

	@Element(required = false)
	private String debitAccountDenomination;

	/**
	 * Being an int, this can never be absent: a token without a seed reports 0, which looks the
	 * same as a seed of 0.
	 */
	@Element(required = false)
	private int softTokenSeed = 0;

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

	public String getDebitAccount() {
		return debitAccount;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public String getOperationAmount() {
		return operationAmount;
	}

	public void setOperationAmount(String operationAmount) {
		this.operationAmount = operationAmount;
	}

	public String getCreditAccount() {
		return creditAccount;
	}

	public void setCreditAccount(String creditAccount) {
		this.creditAccount = creditAccount;
	}

	public String getFrecuency() {
		return frecuency;
	}

	public void setFrecuency(String frecuency) {
		this.frecuency = frecuency;
	}

	public String getConcept() {
		return concept;
	}

	public void setConcept(String concept) {
		this.concept = concept;
	}

	public String getOperationCurrency() {
		return operationCurrency;
	}

	/**
	 * This is the only writer of operationCurrency; its reader is named getOperationCurrency, so
	 * the two names do not pair.
	 */
	public void setCurrency(String currency) {
		this.operationCurrency = currency;
	}

	public String getScheduledQuantity() {
		return scheduledQuantity;
	}

	public void setScheduledQuantity(String scheduledQuantity) {
		this.scheduledQuantity = scheduledQuantity;
	}

	public String getExecutedQuantity() {
		return executedQuantity;
	}

	public void setExecutedQuantity(String executedQuantity) {
		this.executedQuantity = executedQuantity;
	}

	/**
	 * Returns the list held by this token, so changes a caller makes to it alter this token's
	 * restrictions.
	 */
	public List<String> getRestrictions() {
		return restrictions;
	}

	/**
	 * Replaces the empty default list, and a null argument is stored as null.
	 */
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

	public ZonedDateTime getInitialDate() {
		return initialDate;
	}

	public void setInitialDate(ZonedDateTime initialDate) {
		this.initialDate = initialDate;
	}

	public ZonedDateTime getNextDate() {
		return nextDate;
	}

	public void setNextDate(ZonedDateTime nextDate) {
		this.nextDate = nextDate;
	}

	public ZonedDateTime getEndDate() {
		return endDate;
	}

	public void setEndDate(ZonedDateTime endDate) {
		this.endDate = endDate;
	}

	public ZonedDateTime getCancellationDate() {
		return cancellationDate;
	}

	public void setCancellationDate(ZonedDateTime cancellationDate) {
		this.cancellationDate = cancellationDate;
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

	/**
	 * Returns null unless exchange quotations were set or read from XML.
	 */
	public List<CurrencyQuotation> getExchange() {
		return exchange;
	}

	public String getDebitAccountDenomination() {
		return debitAccountDenomination;
	}

	public void setDebitAccountDenomination(String debitAccountDenomination) {
		this.debitAccountDenomination = debitAccountDenomination;
	}

}
