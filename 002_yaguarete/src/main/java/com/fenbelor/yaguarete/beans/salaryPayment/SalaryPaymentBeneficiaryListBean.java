package com.fenbelor.yaguarete.beans.salaryPayment;

import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

import net.sf.oval.constraint.NotNull;

/**
 * <p>Title: SalaryPaymentBeneficiaryListBean.</p>
 * <p>Description: Request to list available beneficiaries</p>
 */
public class SalaryPaymentBeneficiaryListBean implements Serializable {
    /**
     * Default version: 1L.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Token for the request.
     */
    @NotNull
    @RequestParameter
    private String accessToken;

    /**
     * Optional parameter to set the name of a potential beneficiary.
     */
    @RequestParameter
    private String beneficiaryName;

    /**
     * Class constructor specifying all the required parameters.
     *
     * @param token     The access token, required for the request.
     * @param beneficiaryName   The beneficiary name.
     */
    public SalaryPaymentBeneficiaryListBean(String token, String beneficiaryName) {
        // The only constructor, so there is no way to build this bean without arguments. Neither
        // argument is checked here; a null token is caught only when the @NotNull rule is
        // validated.
        this.accessToken = token;
        // May be null, since the name is optional.
        this.beneficiaryName = beneficiaryName;

    }

    /**
     * @return the accessToken
     */
    public String getAccessToken() {
        return accessToken;
    }
    /**
     * @param accessToken the accessToken to set
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * @return the beneficiaryName
     */
    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    /**
     * @param beneficiaryName the beneficiaryName to set
     */
    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }
}
