/*
 * Describes an additional card's statement in the same XML vocabulary: holder, plain and masked
 * numbers, a total kept as text, a wrapped transactions list and a more-pages flag. Every element
 * is optional, so an element that has none of them still reads, leaving the strings null and the
 * list empty.
 */
package com.fenbelor.yaguarete.domain.card;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "aditionalCards")
@Default(DefaultType.FIELD)
public class CardDetailStatementAdditional implements JAXBAspect.JAXBInterface {

    @Element(required = false)
    private String cardNumber;

    @Element(required = false)
    private String clientName;

    @Element(required = false)
    private String totalTransactionsAmount;

    @Element(required = false)
    private String maskedCardNumber;

    /**
     * Starts empty; getTransactions returns this same list, so callers that add to it change this
     * object.
     */
    @ElementList(inline = false, name = "transactions", required = false)
    private List<CardDetailStatementTransaction> transactions = new ArrayList<CardDetailStatementTransaction>();

    /**
     * Primitive, so a missing hasMore element reads as false and cannot be told from an explicit
     * false, unlike the boxed flag in CardDetailStatement.
     */
    @Element(required = false)
    private boolean hasMore;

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

    public String getTotalTransactionsAmount() {
        return totalTransactionsAmount;
    }

    public void setTotalTransactionsAmount(String totalTransactionsAmount) {
        this.totalTransactionsAmount = totalTransactionsAmount;
    }

    public List<CardDetailStatementTransaction> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<CardDetailStatementTransaction> transactions) {
        this.transactions = transactions;
    }

    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    public void setMaskedCardNumber(String maskedCardNumber) {
        this.maskedCardNumber = maskedCardNumber;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

}
