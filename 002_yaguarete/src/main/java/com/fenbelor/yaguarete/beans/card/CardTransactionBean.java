/*
 * Carries an access token and a card number, both OVal-required, plus an optional closing date.
 * The card number is also the Hasheable property, so setHashedProperty and setCardNumber write the
 * same field.
 */
package com.fenbelor.yaguarete.beans.card;

import com.fenbelor.yaguarete.beans.common.Hasheable;
import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

public class CardTransactionBean implements Hasheable {
    @NotNull
    @RequestParameter(value="access-token")
    private String accessToken;

    @NotNull
    @RequestParameter(value="card-number")
    private String cardNumber;
    
    /**
     * Optional and stored as raw text; no date parsing happens here.
     */
    @RequestParameter
    private String closingDate;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getClosingDate() {
        return closingDate;
    }

    public void setClosingDate(String closingDate) {
        this.closingDate = closingDate;
    }
    
    @Override
    public String getHashedProperty()
    {
        return this.cardNumber;
    }

    @Override
    public void setHashedProperty(String cardNumber)
    {
        this.cardNumber = cardNumber;
    }
}
