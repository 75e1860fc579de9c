/*
 * Maps the backend's reply to a devolution: a reference number, a return code and a message. The
 * root element name is a dotted, class-style string, and the incoming document must match it
 * exactly or reading fails.
 */
package com.fenbelor.yaguarete.domain.transfersSpi;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The backend's answer to an SPI transfer devolution.
 */
@Root(name = "py.com.bbva.yaguarete.beans.transferences.ResponseTransferSpiDevolution")
@Default(value = DefaultType.FIELD)
public class ResponseTransferSpiDevolution implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 1L;

    @Element(required = false)
    private String refNumber;

    /**
     * Unannotated but still mapped by the FIELD default, whose required flag is true unless set. A
     * reply without returnCode is therefore rejected, while the other two fields may be missing
     * and stay null.
     */
    private String returnCode;

    @Element(required = false)
    private String returnMessaje;

    public String getRefNumber() {
        return refNumber;
    }

    public void setRefNumber(String refNumber) {
        this.refNumber = refNumber;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMessaje() {
        return returnMessaje;
    }

    public void setReturnMessaje(String returnMessaje) {
        this.returnMessaje = returnMessaje;
    }
}
