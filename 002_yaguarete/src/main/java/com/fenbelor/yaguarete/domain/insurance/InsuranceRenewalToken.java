/*
 * Carries the data for an insurance renewal: the currency code, the debit account number, the
 * policy number and a token code, all mapped to XML.
 */
package com.fenbelor.yaguarete.domain.insurance;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Token object for the insurance renewal transaction.
 * 
 * 
 */
@Root(name="renewalInsuranceToken")
@Default(DefaultType.FIELD)
public class InsuranceRenewalToken implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 2027480331673730426L;
    
    /**
     * Every field is optional, so an empty renewalInsuranceToken element yields an object whose
     * fields are all null.
     */
    @Element(required=false)
    private String currency;
    @Element(required=false)
    private String debitAccountNumber;
    @Element(required=false)
    private String policyNumber;
    @Element(required=false)
    private String tokenCode;


	public String getCurrency() {
		return currency;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	public String getDebitAccountNumber() {
		return debitAccountNumber;
	}
	public void setDebitAccountNumber(String debitAccountNumber) {
		this.debitAccountNumber = debitAccountNumber;
	}
	public String getPolicyNumber() {
		return policyNumber;
	}
	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}
	public String getTokenCode() {
		return tokenCode;
	}
	public void setTokenCode(String tokenCode) {
		this.tokenCode = tokenCode;
	}

}
