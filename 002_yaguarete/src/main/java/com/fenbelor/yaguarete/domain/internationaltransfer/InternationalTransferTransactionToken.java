/*
 * Carries the data of an international transfer together with a token code: debit and credit
 * accounts, amount and charges, beneficiary and banks, reason, funds and financing references,
 * exchange quotations, restrictions and soft-token data. Simple XML maps every field to a child
 * element of the internationalTransferTransactionToken root. Fields without required=false, such
 * as tokenCode, amount, the three Reference fields, country and city, must appear or reading
 * fails. Optional elements that are absent leave their fields null, except softTokenSeed, which
 * keeps its initial 0. Accessors store and return values as given, with no validation.
 */
package com.fenbelor.yaguarete.domain.internationaltransfer;

import com.fenbelor.yaguarete.beans.internationalTransfer.Reference;
import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.account.City;
import com.fenbelor.yaguarete.domain.account.Country;
import com.fenbelor.yaguarete.domain.account.FinancialInstitution;
import com.fenbelor.yaguarete.domain.common.Currency;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name="internationalTransferTransactionToken")
@Default(value=DefaultType.FIELD)
public class InternationalTransferTransactionToken implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = -4561423992082305623L;

	private String tokenCode;
	
	private String debitAccountNumber;
	
	private String debitAccountDenomination;
	
	private Currency debitAccountCurrency;
	
	/**
	 * Money values use BigDecimal, so an amount such as 1000.10 keeps its exact decimal digits
	 * with no float rounding; equals also compares scale, so 1.0 and 1.00 are not equal.
	 */
	private BigDecimal amount;
	
	/**
	 * An Integer rather than an int, so an absent element shows up as null.
	 */
	@Element(required=false)
	private Integer prepactedNumber;
	
	private String chargeType;
	
	/**
	 * Unlike the optional text in dateValueCalendar, this numeric value is a required element.
	 */
	private Integer dateValue;

	private String beneficiaryName;
	
	private String beneficiaryAddress;
	
	private String creditAccountNumber;
	
	private Currency creditAccountCurrency;
	
	private FinancialInstitution beneficiaryBank;
	
	/**
	 * corresponsalBank may be omitted and then stays null, while beneficiaryBank just above is
	 * required.
	 */
	@Element(required=false)
	private FinancialInstitution corresponsalBank;
	
	private Reference transactionReasons;
	
	private Reference transactionFunds;
	
	private Reference transactionFinancing;

	@Element(required=false)
	private String referenceForBeneficiary;
	
	@Element(required=false)
	private String referenceForBankBeneficiary;
	
	@Element(required=false)
	private String observations;
	
	@Element(required=false)
	private String swiftMessage;
	
	/**
	 * Read and written as a wrapping restrictions element with one restriction child per entry.
	 * For example, two restriction children holding A and B give a two-item list in that order. A
	 * missing wrapper leaves the list null rather than empty.
	 */
	@ElementList(inline=false, entry="restriction", required=false)
	private List<String> restrictions;
	
	@Element(required=false)
	private String transactionalKeyStatus;
	
	/**
	 * Kept as plain text, so no date parsing or format check happens here, unlike
	 * InternationalTransfer, which converts its operationDate to a ZonedDateTime.
	 */
	@Element(required=false)
	private String operationDate;
	
	@Element(required=false)
	private String dateValueCalendar;
	
	/**
	 * Both quotation values are optional and stay null when not sent, so code that combines them
	 * with amount must handle null.
	 */
	@Element(required=false)
	private BigDecimal quotation;
	
	@Element(required=false)
	private BigDecimal quotationAgainst;
	
	/**
	 * The charge and the changed amount are optional; a missing element leaves null, not zero.
	 */
	@Element(required=false)
	private BigDecimal chargeAmount;
	
	@Element(required=false)
	private BigDecimal amountChanged;
	
	/**
	 * Country and city have no required=false, so both elements must be present when reading.
	 */
	private Country country;
	
	private City city;
	
	@Element(required=false)
	private String paymentOrder;
	
	/**
	 * A primitive cannot be null, so when the element is absent the seed stays at 0, and on
	 * writing the element is always emitted, as 0 if never set.
	 */
	@Element(required=false)
	private int softTokenSeed = 0;
	
	/**
	 * The image is optional text and stays null when not supplied.
	 */
	@Element(required=false)
	private String softTokenImage;

	
	/**
	 * @return the quotation
	 */
	public BigDecimal getQuotation() {
		// Returns null when the quotation element was absent.
		return quotation;
	}

	/**
	 * @param quotation the quotation to set
	 */
	public void setQuotation(BigDecimal quotation) {
		this.quotation = quotation;
	}

	/**
	 * @return the quotationAgainst
	 */
	public BigDecimal getQuotationAgainst() {
		return quotationAgainst;
	}

	/**
	 * @param quotationAgainst the quotationAgainst to set
	 */
	public void setQuotationAgainst(BigDecimal quotationAgainst) {
		this.quotationAgainst = quotationAgainst;
	}

	/**
	 * The token code element is required, so reading fails when it is missing.
	 */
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

	public String getDebitAccountDenomination() {
		return debitAccountDenomination;
	}

	public void setDebitAccountDenomination(String debitAccountDenomination) {
		this.debitAccountDenomination = debitAccountDenomination;
	}

	public Currency getDebitAccountCurrency() {
		return debitAccountCurrency;
	}

	public void setDebitAccountCurrency(Currency debitAccountCurrency) {
		this.debitAccountCurrency = debitAccountCurrency;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * @return the prepactedNumber
	 */
	public Integer getPrepactedNumber() {
		return prepactedNumber;
	}

	/**
	 * @param prepactedNumber the prepactedNumber to set
	 */
	public void setPrepactedNumber(Integer prepactedNumber) {
		this.prepactedNumber = prepactedNumber;
	}

	/**
	 * A required text element; no set of allowed values is checked here.
	 */
	public String getChargeType() {
		return chargeType;
	}

	public void setChargeType(String chargeType) {
		this.chargeType = chargeType;
	}

	/**
	 * @return the dateValue
	 */
	public Integer getDateValue() {
		return dateValue;
	}

	/**
	 * @param dateValue the dateValue to set
	 */
	public void setDateValue(Integer dateValue) {
		this.dateValue = dateValue;
	}

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

	public String getBeneficiaryAddress() {
		return beneficiaryAddress;
	}

	public void setBeneficiaryAddress(String beneficiaryAddress) {
		this.beneficiaryAddress = beneficiaryAddress;
	}

	public String getCreditAccountNumber() {
		return creditAccountNumber;
	}

	public void setCreditAccountNumber(String creditAccountNumber) {
		this.creditAccountNumber = creditAccountNumber;
	}

	public Currency getCreditAccountCurrency() {
		return creditAccountCurrency;
	}

	public void setCreditAccountCurrency(Currency creditAccountCurrency) {
		this.creditAccountCurrency = creditAccountCurrency;
	}

	public FinancialInstitution getBeneficiaryBank() {
		return beneficiaryBank;
	}

	public void setBeneficiaryBank(FinancialInstitution beneficiaryBank) {
		this.beneficiaryBank = beneficiaryBank;
	}

	/**
	 * @return the corresponsalBank
	 */
	public FinancialInstitution getCorresponsalBank() {
		return corresponsalBank;
	}

	/**
	 * @param corresponsalBank the corresponsalBank to set
	 */
	public void setCorresponsalBank(FinancialInstitution corresponsalBank) {
		this.corresponsalBank = corresponsalBank;
	}

	/**
	 * All three Reference fields are required elements in the XML.
	 */
	public Reference getTransactionReasons() {
		return transactionReasons;
	}

	public void setTransactionReasons(Reference transactionReasons) {
		this.transactionReasons = transactionReasons;
	}

	public Reference getTransactionFunds() {
		return transactionFunds;
	}

	public void setTransactionFunds(Reference transactionFunds) {
		this.transactionFunds = transactionFunds;
	}

	public Reference getTransactionFinancing() {
		return transactionFinancing;
	}

	public void setTransactionFinancing(Reference transactionFinancing) {
		this.transactionFinancing = transactionFinancing;
	}

	/**
	 * @return the referenceForBeneficiary
	 */
	public String getReferenceForBeneficiary() {
		return referenceForBeneficiary;
	}

	/**
	 * @param referenceForBeneficiary the referenceForBeneficiary to set
	 */
	public void setReferenceForBeneficiary(String referenceForBeneficiary) {
		this.referenceForBeneficiary = referenceForBeneficiary;
	}

	/**
	 * @return the referenceForBankBeneficiary
	 */
	public String getReferenceForBankBeneficiary() {
		return referenceForBankBeneficiary;
	}

	/**
	 * @param referenceForBankBeneficiary the referenceForBankBeneficiary to set
	 */
	public void setReferenceForBankBeneficiary(String referenceForBankBeneficiary) {
		this.referenceForBankBeneficiary = referenceForBankBeneficiary;
	}

	/**
	 * @return the observations
	 */
	public String getObservations() {
		return observations;
	}

	/**
	 * @param observations the observations to set
	 */
	public void setObservations(String observations) {
		this.observations = observations;
	}

	/**
	 * @return the swiftMessage
	 */
	public String getSwiftMessage() {
		return swiftMessage;
	}

	/**
	 * @param swiftMessage the swiftMessage to set
	 */
	public void setSwiftMessage(String swiftMessage) {
		this.swiftMessage = swiftMessage;
	}

	/**
	 * @return the restrictions
	 */
	public List<String> getRestrictions() {
		// Returns the stored list itself, so changes made through it affect what is written; it is
		// null when no restrictions wrapper was read.
		return restrictions;
	}

	/**
	 * @param restrictions the restrictions to set
	 */
	public void setRestrictions(List<String> restrictions) {
		// Stores the given reference without copying, so later changes the caller makes to that
		// list show up here.
		this.restrictions = restrictions;
	}

	/**
	 * @return the transactionalKeyStatus
	 */
	public String getTransactionalKeyStatus() {
		return transactionalKeyStatus;
	}

	/**
	 * @param transactionalKeyStatus the transactionalKeyStatus to set
	 */
	public void setTransactionalKeyStatus(String transactionalKeyStatus) {
		this.transactionalKeyStatus = transactionalKeyStatus;
	}

	/**
	 * @return the operationDate
	 */
	public String getOperationDate() {
		return operationDate;
	}

	/**
	 * @param operationDate the operationDate to set
	 */
	public void setOperationDate(String operationDate) {
		this.operationDate = operationDate;
	}

	/**
	 * @return the dateValueCalendar
	 */
	public String getDateValueCalendar() {
		return dateValueCalendar;
	}

	/**
	 * @param dateValueCalendar the dateValueCalendar to set
	 */
	public void setDateValueCalendar(String dateValueCalendar) {
		this.dateValueCalendar = dateValueCalendar;
	}

	/**
	 * @return the chargeAmount
	 */
	public BigDecimal getChargeAmount() {
		return chargeAmount;
	}

	/**
	 * @param chargeAmount the chargeAmount to set
	 */
	public void setChargeAmount(BigDecimal chargeAmount) {
		this.chargeAmount = chargeAmount;
	}

	/**
	 * @return the amountChanged
	 */
	public BigDecimal getAmountChanged() {
		return amountChanged;
	}

	/**
	 * @param amountChanged the amountChanged to set
	 */
	public void setAmountChanged(BigDecimal amountChanged) {
		this.amountChanged = amountChanged;
	}

	/**
	 * @return the country
	 */
	public Country getCountry() {
		return country;
	}

	/**
	 * @param country the country to set
	 */
	public void setCountry(Country country) {
		this.country = country;
	}

	/**
	 * @return the city
	 */
	public City getCity() {
		return city;
	}

	/**
	 * @param city the city to set
	 */
	public void setCity(City city) {
		this.city = city;
	}

	/**
	 * @return the paymentOrder
	 */
	public String getPaymentOrder() {
		return paymentOrder;
	}

	/**
	 * @param paymentOrder the paymentOrder to set
	 */
	public void setPaymentOrder(String paymentOrder) {
		this.paymentOrder = paymentOrder;
	}

	/**
	 * 
	 * Semilla usada para generar Soft Token
	 * @return int
	 */
	public int getSoftTokenSeed() {
		// Returns 0 both when no seed was sent and when the seed really was 0; the two cases
		// cannot be told apart.
		return softTokenSeed;
	}

	public void setSoftTokenSeed(int softTokenSeed) {
		this.softTokenSeed = softTokenSeed;
	}

	public String getSoftTokenImage() {
		// Returns null when no image element was read.
		return softTokenImage;
	}

	public void setSoftTokenImage(String softTokenImage) {
		this.softTokenImage = softTokenImage;
	}
	
	

}
