/*
 * Carries one card statement as a Simple XML element tree: card number and holder, credit figures
 * kept as text, full and paginated transaction lists, and nested statements for additional cards.
 * The nesting is recursive, because each additional card is another instance of this class with
 * the same rules, including the two required elements. Callers read and replace parts through
 * getters and setters. The list getters return the held list itself, so adding to that list
 * changes this object.
 */
package com.fenbelor.yaguarete.domain.card;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.loan.CodeDescription;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "cardDetailStatement")
@Default(DefaultType.FIELD)
public class CardDetailStatement implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 1L;

    /**
     * Required, so reading XML that has no cardNumber element fails instead of leaving the field
     * null; the same holds for clientName below.
     */
    @Element(required = true)
    private String cardNumber;

    @Element(required = true)
    private String clientName;

    @Element(required = false)
    private String cardClase;

    @Element(required = false)
    private String afinity;

    /**
     * Read as a nested element with its own structure, not as plain text.
     */
    @Element(required = false)
    private CodeDescription currency;

    /**
     * The credit line, availability and debt figures are held as unparsed strings, so no number
     * format or rounding is applied here; callers that calculate with them must parse them first.
     */
    @Element(required = false)
    private String creditLine;

    @Element(required = false)
    private String availableNormalBuys;

    @Element(required = false)
    private String availableShareBuys;

    @Element(required = false)
    private String availableCashAdvances;

    @Element(required = false)
    private String debtNormalBuys;

    @Element(required = false)
    private String totalDebt;

    @Element(required = false)
    private String overDueDebt;

    @Element(required = false)
    private String minimunPendentPayment;

    @Element(required = false)
    private String minimunPaymentDuedate;

    @Element(required = false)
    private String totalTransactionsAmount;

    @Element(required = false)
    private String pastDebt;

    @Element(required = false)
    private String maskedCardNumber;

    /**
     * Boxed, so it stays null when the element is absent, which is not the same as false.
     */
    @Element(required = false)
    private Boolean hasMore;

    /**
     * Written inside a wrapping transactions element; it starts as an empty list, so a new object
     * returns an empty list here rather than null.
     */
    @ElementList(inline = false, name = "transactions", required = false)
    private List<CardDetailStatementTransaction> transactions = new ArrayList<CardDetailStatementTransaction>();

    /**
     * No name is given, so the wrapping element takes the field's name; this list is separate from
     * transactions and nothing here copies between them, so callers fill each one.
     */
    @ElementList(inline = false, required = false)
    private List<CardDetailStatementTransaction> paginatedTransactions = new ArrayList<CardDetailStatementTransaction>();

    /**
     * Written under the aditionalCards wrapper; each entry is a full statement and can itself hold
     * further additional cards.
     */
    @ElementList(inline = false, name = "aditionalCards", required = false)
    private List<CardDetailStatement> additionals = new ArrayList<CardDetailStatement>();

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getCardClase() {
        return cardClase;
    }

    public void setCardClase(String cardClase) {
        this.cardClase = cardClase;
    }

    public String getAfinity() {
        return afinity;
    }

    public void setAfinity(String afinity) {
        this.afinity = afinity;
    }

    public CodeDescription getCurrency() {
        return currency;
    }

    public void setCurrency(CodeDescription currency) {
        this.currency = currency;
    }

    public String getCreditLine() {
        return creditLine;
    }

    public void setCreditLine(String creditLine) {
        this.creditLine = creditLine;
    }

    public String getAvailableNormalBuys() {
        return availableNormalBuys;
    }

    public void setAvailableNormalBuys(String availableNormalBuys) {
        this.availableNormalBuys = availableNormalBuys;
    }

    public String getAvailableShareBuys() {
        return availableShareBuys;
    }

    public void setAvailableShareBuys(String availableShareBuys) {
        this.availableShareBuys = availableShareBuys;
    }

    public String getAvailableCashAdvances() {
        return availableCashAdvances;
    }

    public void setAvailableCashAdvances(String availableCashAdvances) {
        this.availableCashAdvances = availableCashAdvances;
    }

    public String getDebtNormalBuys() {
        return debtNormalBuys;
    }

    public void setDebtNormalBuys(String debtNormalBuys) {
        this.debtNormalBuys = debtNormalBuys;
    }

    public String getTotalDebt() {
        return totalDebt;
    }

    public void setTotalDebt(String totalDebt) {
        this.totalDebt = totalDebt;
    }

    public String getOverDueDebt() {
        return overDueDebt;
    }

    public void setOverDueDebt(String overDueDebt) {
        this.overDueDebt = overDueDebt;
    }

    public String getMinimunPendentPayment() {
        return minimunPendentPayment;
    }

    public void setMinimunPendentPayment(String minimunPendentPayment) {
        this.minimunPendentPayment = minimunPendentPayment;
    }

    public String getMinimunPaymentDuedate() {
        return minimunPaymentDuedate;
    }

    public void setMinimunPaymentDuedate(String minimunPaymentDuedate) {
        this.minimunPaymentDuedate = minimunPaymentDuedate;
    }

    public String getTotalTransactionsAmount() {
        return totalTransactionsAmount;
    }

    public void setTotalTransactionsAmount(String totalTransactionsAmount) {
        this.totalTransactionsAmount = totalTransactionsAmount;
    }

    public String getPastDebt() {
        return pastDebt;
    }

    public void setPastDebt(String pastDebt) {
        this.pastDebt = pastDebt;
    }

    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    public void setMaskedCardNumber(String maskedCardNumber) {
        this.maskedCardNumber = maskedCardNumber;
    }

    public List<CardDetailStatementTransaction> getTransactions() {
        return transactions;
    }

    /**
     * Replaces the reference, so passing null makes getTransactions return null from then on; the
     * same applies to the other list setters.
     */
    public void setTransactions(List<CardDetailStatementTransaction> transactions) {
        this.transactions = transactions;
    }

    public List<CardDetailStatement> getAdditionals() {
        return additionals;
    }

    public void setAdditionals(List<CardDetailStatement> additionals) {
        this.additionals = additionals;
    }

    public Boolean getHasMore() {
        return hasMore;
    }

    public void setHasMore(Boolean hasMore) {
        this.hasMore = hasMore;
    }

    public List<CardDetailStatementTransaction> getPaginatedTransactions() {
        return paginatedTransactions;
    }

    public void setPaginatedTransactions(List<CardDetailStatementTransaction> paginatedTransactions) {
        this.paginatedTransactions = paginatedTransactions;
    }

}
