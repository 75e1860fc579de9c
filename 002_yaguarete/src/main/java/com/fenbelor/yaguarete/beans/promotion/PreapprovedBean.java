/*
 * Carries three values marked with OVal @NotNull: an access token, an Integer moduleCode and a
 * free-form extraData string, each with plain accessors.
 */
package com.fenbelor.yaguarete.beans.promotion;

import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

public class PreapprovedBean {

    @NotNull
    @RequestParameter
    private String accessToken;

    @NotNull
    @RequestParameter
    private Integer moduleCode;

    @NotNull
    @RequestParameter
    private String extraData;

    public String getAccessToken() {
        return this.accessToken;
    }

    public void setAccessToken(final String accessToken) {
        this.accessToken = accessToken;
    }

    public Integer getModuleCode() {
        return this.moduleCode;
    }

    public void setModuleCode(final Integer moduleCode) {
        this.moduleCode = moduleCode;
    }

    public String getExtraData() {
        return this.extraData;
    }

    public void setExtraData(final String extraData) {
        this.extraData = extraData;
    }

}
