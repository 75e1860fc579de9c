/*
 * Carries an access token and a card number, both required under OVal's @NotNull. Through
 * Hasheable it exposes cardNumber as the hashed property, so setHashedProperty overwrites the card
 * number that getCardNumber returns.
 */
package com.fenbelor.yaguarete.beans.card;

import com.fenbelor.yaguarete.beans.common.Hasheable;
import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

public class CardAdditionalsBean implements Hasheable {
    @NotNull
    @RequestParameter
    private String accessToken;
    @NotNull
    @RequestParameter
    private String cardNumber;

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

    /**
     * Reads the same field as getCardNumber; the two accessor pairs share one value.
     */
    @Override
    public String getHashedProperty() {
        return this.cardNumber;
    }

    @Override
    public void setHashedProperty(String value) {
        this.cardNumber = value;
    }
}
