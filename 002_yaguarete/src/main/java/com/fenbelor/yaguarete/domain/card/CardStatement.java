/*
 * Holds one card statement that the Simple XML framework reads from and writes to XML. The
 * @Default field rule maps every instance field to an element named after the field. Any field not
 * marked required = false counts as required, so a document missing that element fails to
 * deserialize. Card, client and credit-line data and most amounts are kept as the raw element
 * text. Only totalDebt is parsed into a BigDecimal, and the two dates pass through converter
 * classes. The one derived member returns the tail of the card number.
 */
package com.fenbelor.yaguarete.domain.card;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.common.Currency;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDateWithHours;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * The root element name, not the class name, is what incoming documents must carry, so renaming
 * the class leaves the XML unchanged.
 */
@Root(name = "cardStatement")
@Default(DefaultType.FIELD)
public class CardStatement implements Serializable, JAXBAspect.JAXBInterface {


    /**
     * Fixed so that Java serialization keeps accepting streams written before compatible field
     * changes; altering it rejects older streams.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This field has no annotation, so it is required. getMaskedCardNumber works from this full
     * value.
     */
    private String cardNumber;
    private String clientName;
    private String brand;


    /**
     * Optional: when the element is absent, the field stays null after reading.
     */
    @Element(required = false)
    private String cardClass;
    private String afinity;
    private Currency currency;
    /**
     * Like the other String amounts in this class, this is stored as the element's text. Nothing
     * here parses or checks it, so callers that need arithmetic must parse it themselves.
     */
    private String creditLine;
    private String availableNormalBuys;
    private String availableShareBuys;
    private String availableCashAdvance;
    private String debtNormalBuys;
    private String debtShareBuys;
    /**
     * This is the only amount held as a number: element text that BigDecimal cannot parse makes
     * reading fail instead of being stored as is.
     */
    private BigDecimal totalDebt;
    private String overdueDebt;
    private String minimunPendentPayment;



    @Convert(DateTimeConverterCompleteDateWithHours.class)
    private ZonedDateTime minimumPaymentDateExpiration;


    /**
     * Optional, unlike the payment expiration date above, so it may be null after reading.
     */
    @Convert(DateTimeConverterCompleteDate.class)
    @Element(required = false)
    private ZonedDateTime nextClosingDate;
    
    /**
     * Initializing to null is the same as the default. An absent element leaves it null, so
     * callers must check before use.
     */
    @Element(required = false)
    private CardAdditionalsList  additionals = null;    
    
    /**
     * inline = false wraps the entries in a transactions element. Because it is required, a
     * document without that wrapper fails to deserialize.
     */
    @ElementList(inline = false, name = "transactions", required = true)
    private List<CardTransaction> transactions;

    /**
     * Optional: when the wrapper element is missing, this list is null rather than empty.
     */
    @ElementList(inline = false, name = "aditionalTransactions", required = false)
    private List<CardTransaction> aditionalTransactions;

    /**
     * This value is required and is taken as text from the document. Nothing in this class sums
     * the transactions into it.
     */
    private String totalTransactionsAmount;
    
    /**
     * Every field from here down to minimunPayment is optional, and each stays null when its
     * element is absent.
     */
    @Element(required = false)
    private String statementMessage;

    
    @Element(required = false)
    private String closedStatementAvailableBalance;
    
    @Element(required = false)
    private String lastAvailableBalance;    
    
    @Element(required = false)
    private String currentInterest;
    
    @Element(required = false)
    private String moratoryInterest;

    @Element(required = false)
    private String financialExpenses;    
    
    @Element(required = false)
    private String iva10;    
    
    @Element(required = false)
    private String iva5;    
    
    @Element(required = false)
    private String pendingFeeBalance;
    

    /**
     * This is a separate element from the required minimunPendentPayment, and the two fields are
     * read and set independently.
     */
    @Element(required = false)    
    private String minimunPayment;
    
    

    public String getStatementMessage() {
        return statementMessage;
    }

    public void setStatementMessage(String statementMessage) {
        this.statementMessage = statementMessage;
    }

    public String getClosedStatementAvailableBalance() {
        return closedStatementAvailableBalance;
    }

    public void setClosedStatementAvailableBalance(
            String closedStatementAvailableBalance) {
        this.closedStatementAvailableBalance = closedStatementAvailableBalance;
    }

    public String getLastAvailableBalance() {
        return lastAvailableBalance;
    }

    public void setLastAvailableBalance(String lastAvailableBalance) {
        this.lastAvailableBalance = lastAvailableBalance;
    }

    public String getCurrentInterest() {
        return currentInterest;
    }

    public void setCurrentInterest(String currentInterest) {
        this.currentInterest = currentInterest;
    }

    public String getMoratoryInterest() {
        return moratoryInterest;
    }

    public void setMoratoryInterest(String moratoryInterest) {
        this.moratoryInterest = moratoryInterest;
    }

    public String getFinancialExpenses() {
        return financialExpenses;
    }

    public void setFinancialExpenses(String financialExpenses) {
        this.financialExpenses = financialExpenses;
    }

    public String getIva10() {
        return iva10;
    }

    public void setIva10(String iva10) {
        this.iva10 = iva10;
    }

    public String getIva5() {
        return iva5;
    }

    public void setIva5(String iva5) {
        this.iva5 = iva5;
    }

    public String getPendingFeeBalance() {
        return pendingFeeBalance;
    }

    public void setPendingFeeBalance(String pendingFeeBalance) {
        this.pendingFeeBalance = pendingFeeBalance;
    }

    public String getMinimunPayment() {
        return minimunPayment;
    }

    public void setMinimunPayment(String minimunPayment) {
        this.minimunPayment = minimunPayment;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(final String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(final String clientName) {
        this.clientName = clientName;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(final String brand) {
        this.brand = brand;
    }

    public String getCardClass() {
        return cardClass;
    }

    public void setCardClass(final String cardClass) {
        this.cardClass = cardClass;
    }

    public String getAfinity() {
        return afinity;
    }

    public void setAfinity(String afinity) {
        this.afinity = afinity;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public String getCreditLine() {
        return creditLine;
    }

    public void setCreditLine(final String creditLine) {
        this.creditLine = creditLine;
    }

    public String getAvailableNormalBuys() {
        return availableNormalBuys;
    }

    public void setAvailableNormalBuys(final String availableNormalBuys) {
        this.availableNormalBuys = availableNormalBuys;
    }

    public String getAvailableShareBuys() {
        return availableShareBuys;
    }

    public void setAvailableShareBuys(String availableShareBuys) {
        this.availableShareBuys = availableShareBuys;
    }

    public String getAvailableCashAdvance() {
        return availableCashAdvance;
    }

    public void setAvailableCashAdvance(String availableCashAdvance) {
        this.availableCashAdvance = availableCashAdvance;
    }

    public String getDebtNormalBuys() {
        return debtNormalBuys;
    }

    public void setDebtNormalBuys(String debtNormalBuys) {
        this.debtNormalBuys = debtNormalBuys;
    }

    public String getDebtShareBuys() {
        return debtShareBuys;
    }

    public void setDebtShareBuys(String debtShareBuys) {
        this.debtShareBuys = debtShareBuys;
    }

    public BigDecimal getTotalDebt() {
        return totalDebt;
    }

    public void setTotalDebt(BigDecimal totalDebt) {
        this.totalDebt = totalDebt;
    }

    public String getOverdueDebt() {
        return overdueDebt;
    }

    public void setOverdueDebt(String overdueDebt) {
        this.overdueDebt = overdueDebt;
    }

    public String getMinimunPendentPayment() {
        return minimunPendentPayment;
    }

    public void setMinimunPendentPayment(String minimunPendentPayment) {
        this.minimunPendentPayment = minimunPendentPayment;
    }

    public ZonedDateTime getMinimumPaymentDateExpiration() {
        return minimumPaymentDateExpiration;
    }

    public void setMinimumPaymentDateExpiration(ZonedDateTime minimumPaymentDateExpiration) {
        this.minimumPaymentDateExpiration = minimumPaymentDateExpiration;
    }

    public ZonedDateTime getNextClosingDate() {
        return nextClosingDate;
    }

    public void setNextClosingDate(ZonedDateTime nextClosingDate) {
        this.nextClosingDate = nextClosingDate;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this statement and what it
     * writes.
     */
    public List<CardTransaction> getTransactions() {
        return transactions;
    }

    public void setTransactions(final List<CardTransaction> transactions) {
        this.transactions = transactions;
    }

    public List<CardTransaction> getAditionalTransactions() {
        return aditionalTransactions;
    }

    public void setAditionalTransactions(List<CardTransaction> aditionalTransactions) {
        this.aditionalTransactions = aditionalTransactions;
    }

    /**
     * StringUtils.substring with -4 counts from the end, giving the last four characters. For
     * example, "1234567890123456" gives "3456". A value shorter than four characters, such as
     * "12", comes back whole, and null gives null. This is a getter with no backing field, so it
     * is not written to XML.
     */
    public String getMaskedCardNumber(){
        return StringUtils.substring(cardNumber, -4);
    }

    /**
     * May be null, both after construction and after reading a document without the element.
     */
    public CardAdditionalsList getAdditionals() {
        return additionals;
    }

    public void setAdditionals(CardAdditionalsList additionals) {
        this.additionals = additionals;
    }

    public String getTotalTransactionsAmount() {
        return totalTransactionsAmount;
    }

    public void setTotalTransactionsAmount(String totalTransactionsAmount) {
        this.totalTransactionsAmount = totalTransactionsAmount;
    }
    
}
