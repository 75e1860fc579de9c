/*
 * Holds the four text values of a loan request: access token, tipoPrestamo, monto and cantCuotas.
 * Each is marked with OVal @NotNull and @RequestParameter and exposed through plain getters and
 * setters, with no conversion or checks here.
 */
package com.fenbelor.yaguarete.beans.promotion;

import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

public class CompanyLoanBean {

    @NotNull
    @RequestParameter
    private String accessToken;

    @NotNull
    @RequestParameter
    private String tipoPrestamo;

    /**
     * monto is a String, so any parsing to a number or range check happens outside this class; a
     * value such as "1500.50" is stored exactly as given.
     */
    @NotNull
    @RequestParameter
    private String monto;

    @NotNull
    @RequestParameter
    private String cantCuotas;

    public String getAccessToken() {
        return this.accessToken;
    }

    public void setAccessToken(final String accessToken) {
        this.accessToken = accessToken;
    }

    public String getTipoPrestamo() {
        return this.tipoPrestamo;
    }

    public void setTipoPrestamo(final String tipoPrestamo) {
        this.tipoPrestamo = tipoPrestamo;
    }

    public String getMonto() {
        return this.monto;
    }

    public void setMonto(final String amount) {
        this.monto = amount;
    }

    public String getCantCuotas() {
        return this.cantCuotas;
    }

    public void setCantCuotas(final String quotes) {
        this.cantCuotas = quotes;
    }

}
