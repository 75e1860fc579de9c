/*
 * Request bean with the same six string fields, annotations and XML root name as
 * RequestTransferSpiDevolution, so both map to the same element layout. Each field is tagged
 * @RequestParameter. Under @Default(FIELD), each is a required XML element.
 */
package com.fenbelor.yaguarete.domain.transfersSpi;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Root;

@Root(name="py.com.bbva.yaguarete.beans.transferences.RequestTransferSpiDevolution")
@Default(value = DefaultType.FIELD)
public class RequestTransferSpiRequestDevolution implements Serializable,JAXBAspect.JAXBInterface {

    @RequestParameter
    private String refNumber;
    @RequestParameter
    private String mode;
    @RequestParameter
    private String devolutionReason;
    /**
     * Held as text, so any numeric format for the amount is left to whoever fills it.
     */
    @RequestParameter
    private String amount;
    @RequestParameter
    private String accessToken;
    /**
     * Only txPin sets encoded = true, matching the sibling class.
     */
    @RequestParameter(encoded = true)
    private String txPin;

    public String getRefNumber() {
        return refNumber;
    }

    public void setRefNumber(String refNumber) {
        this.refNumber = refNumber;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getDevolutionReason() {
        return devolutionReason;
    }

    public void setDevolutionReason(String devolutionReason) {
        this.devolutionReason = devolutionReason;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getTxPin() {
        return txPin;
    }

    public void setTxPin(String txPin) {
        this.txPin = txPin;
    }
}
