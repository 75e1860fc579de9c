/*
 * Maps a credit card offer summary to and from XML: the amount, the currency type, and two yes/no
 * flags about the contract and the physical card. The amount and currency are optional, while both
 * flags are required elements under the @Default rule.
 */
package com.fenbelor.yaguarete.domain.card;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.math.BigDecimal;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root element name is the dotted string given here, and incoming documents must use exactly
 * that element name.
 */
@Root(name = "py.com.bbva.yaguarete.beans.card.CreditCardOfferResume")
@Default(DefaultType.FIELD)
public class CreditCardOfferResume implements Serializable, JAXBAspect.JAXBInterface {

    /**
     * An absent element leaves the amount null, not zero.
     */
    @Element(required = false)
    private BigDecimal amount;
    
    @Element(required = false)
    private String currencyType;
    
    /**
     * Both flags are required, and they are wrapper Booleans, so they can still be null when set
     * through code.
     */
    private Boolean hasUniqueContract;
    private Boolean hasPhysicalCard;

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public Boolean getHasUniqueContract() {
        return hasUniqueContract;
    }

    public void setHasUniqueContract(Boolean hasUniqueContract) {
        this.hasUniqueContract = hasUniqueContract;
    }

    public Boolean getHasPhysicalCard() {
        return hasPhysicalCard;
    }

    public void setHasPhysicalCard(Boolean hasPhysicalCard) {
        this.hasPhysicalCard = hasPhysicalCard;
    }
    
  

}
