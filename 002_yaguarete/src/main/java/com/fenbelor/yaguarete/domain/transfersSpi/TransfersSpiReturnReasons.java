/*
 * Maps one return reason, a code with its description, to and from an XML element whose dotted
 * root name the incoming document must match exactly.
 */
package com.fenbelor.yaguarete.domain.transfersSpi;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One reason that may be given for returning an SPI transfer.
 */
@Root(name = "py.com.bbva.yaguarete.beans.transferences.TransferSpiReturnReasons")
@Default(value = DefaultType.FIELD)
public class TransfersSpiReturnReasons implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 1L;

    private String code;

    @Element(required = false)
    private String description;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
