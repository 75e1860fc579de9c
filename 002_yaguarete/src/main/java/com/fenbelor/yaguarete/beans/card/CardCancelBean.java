/*
 * Carries a required access token and relation type. Unlike the card beans beside it, its
 * Hasheable property is accessToken, not a card number.
 */
package com.fenbelor.yaguarete.beans.card;

import com.fenbelor.yaguarete.beans.common.Hasheable;
import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

public class CardCancelBean implements Hasheable{
    @NotNull
    @RequestParameter
    private String accessToken;
    /**
     * Required by OVal alongside the token.
     */
    @NotNull
    @RequestParameter
    private String relationType;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    @Override
    public String getHashedProperty() {
        return this.accessToken;
    }

    /**
     * Writes straight into accessToken, so after this call getAccessToken returns the new value.
     */
    @Override
    public void setHashedProperty(String accessToken) {
        this.accessToken = accessToken;
    }
}
