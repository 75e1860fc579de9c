/*
 * Holds seven string values, each with a getter and setter, and maps them to and from an XML
 * element named paymentPlan through Simple XML. XML text is read and written by deserialize and
 * serialize, which hand this object to static helpers on JAXBAspect. The accessors only store and
 * return the raw strings, so nothing is parsed, trimmed or checked here.
 */
package com.fenbelor.yaguarete.domain.loan;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Root;

@Root(name = "paymentPlan")
@Default(DefaultType.FIELD)
public class PaymentPlan implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 8478541107587330664L;
    
    /**
     * Amounts, dates and counts stay as text exactly as received, so callers must parse them and
     * handle null or malformed values.
     */
    private String feeAmount;
    
    private String duetDate;
    
    private String capAmount;
    
    private String rateAmount;
    
    private String feeCharge;
    
    private String perDays;
    
    private String installmentNumber;

    public String getFeeAmount() {
        return feeAmount;
    }

    public String getDuetDate() {
        return duetDate;
    }

    public String getCapAmount() {
        return capAmount;
    }

    public String getRateAmount() {
        return rateAmount;
    }

    public String getFeeCharge() {
        return feeCharge;
    }

    public String getPerDays() {
        return perDays;
    }

    public void setFeeAmount(String feeAmount) {
        this.feeAmount = feeAmount;
    }

    public void setDuetDate(String duetDate) {
        this.duetDate = duetDate;
    }

    public void setCapAmount(String capAmount) {
        this.capAmount = capAmount;
    }

    public void setRateAmount(String rateAmount) {
        this.rateAmount = rateAmount;
    }

    public void setFeeCharge(String feeCharge) {
        this.feeCharge = feeCharge;
    }

    public void setPerDays(String perDays) {
        this.perDays = perDays;
    }

    public void setInstallmentNumber(String installmentNumber) {
        this.installmentNumber = installmentNumber;
    }

    public String getInstallmentNumber() {
        return installmentNumber;
    }

    /**
     * Returns whatever the JAXBAspect helper builds from the text s, with this instance passed
     * along. Failures surface as IntegrationException.
     */
    @Override
    public Object deserialize(String s) throws IntegrationException {
        return JAXBAspect.ajc$interMethod$com_fenbelor_yaguarete_domain_JAXBAspect$com_fenbelor_yaguarete_domain_JAXBAspect$JAXBInterface$deserialize(this,
                s);
    }

    @Override
    public String serialize() throws IntegrationException {
        return JAXBAspect.ajc$interMethod$com_fenbelor_yaguarete_domain_JAXBAspect$com_fenbelor_yaguarete_domain_JAXBAspect$JAXBInterface$serialize(this);
    }
}
