/*
 * Request bean for a devolution of an SPI transfer, carrying a reference number, mode, reason,
 * amount, access token and transaction PIN, all as strings. Each field is tagged
 * @RequestParameter. Under @Default(FIELD), all six are also required elements when the bean is
 * read from XML.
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
public class RequestTransferSpiDevolution implements Serializable,JAXBAspect.JAXBInterface {

    @RequestParameter
    private String refNumber;
    @RequestParameter
    private String mode;
    @RequestParameter
    private String devolutionReason;
    /**
     * Kept as a String, so no numeric parsing or range check happens in this class.
     */
    @RequestParameter
    private String amount;
    @RequestParameter
    private String accessToken;
    /**
     * The only field flagged encoded = true.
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
