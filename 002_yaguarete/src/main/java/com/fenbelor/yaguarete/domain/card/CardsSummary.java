/*
 * Groups a client's cards with three lists of balance summaries (debts, available balances and
 * credit lines) under a cardsSummary root. Every list is optional and stays null when its element
 * is absent. Nothing here computes the summaries from the cards; each list holds what was set or
 * read.
 */
package com.fenbelor.yaguarete.domain.card;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.common.BalanceSummary;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "cardsSummary")
@Default(DefaultType.FIELD)
public class CardsSummary implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 1L;
    
    /**
     * The wrapper element is named cards explicitly. Each Card entry uses that class's own
     * mapping.
     */
    @ElementList(inline = false, name = "cards", required = false)
    private List<Card> cards;
    
    /**
     * With no name given, the wrapper element takes the field name, and the two lists below follow
     * the same rule.
     */
    @ElementList(inline = false, required = false)
    private List<BalanceSummary> debtsSummary;
    
    @ElementList(inline = false, required = false)
    private List<BalanceSummary> availableBalancesSummary;
    
    @ElementList(inline = false, required = false)
    private List<BalanceSummary> creditLinesSummary;
    
    public List<Card> getCards() {
        return cards;
    }
    
    public void setCards(List<Card> cards) {
        this.cards = cards;
    }
    
    public List<BalanceSummary> getDebtsSummary() {
        return debtsSummary;
    }
    
    public void setDebtsSummary(List<BalanceSummary> debtsSummary) {
        this.debtsSummary = debtsSummary;
    }
    
    public List<BalanceSummary> getAvailableBalancesSummary() {
        return availableBalancesSummary;
    }
    
    public void setAvailableBalancesSummary(List<BalanceSummary> availableBalancesSummary) {
        this.availableBalancesSummary = availableBalancesSummary;
    }
    
    public List<BalanceSummary> getCreditLinesSummary() {
        return creditLinesSummary;
    }
    
    public void setCreditLinesSummary(List<BalanceSummary> creditLinesSummary) {
        this.creditLinesSummary = creditLinesSummary;
    }
    
    @Override
    public String toString() {
        // Each list is printed through its own toString, so the output depends on Card and
        // BalanceSummary. A null list appears as the text null.
        return "CardsSummary{" + "cards=" + cards + ", debtsSummary=" + debtsSummary + ", availableBalancesSummary=" + availableBalancesSummary + ", creditLinesSummary=" + creditLinesSummary + '}';
    }
    
}
