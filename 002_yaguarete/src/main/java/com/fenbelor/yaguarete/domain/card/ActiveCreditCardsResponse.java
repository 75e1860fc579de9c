/*
 * Holds the backend's reply to a credit card line activation request. It binds to an element whose
 * name is the fully qualified class name given in @Root, and that text must match the XML exactly.
 */
package com.fenbelor.yaguarete.domain.card;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The backend's answer to a credit card line activation request; code identifies the request.
 */
@Root(name = "py.com.bbva.yaguarete.beans.card.ActiveCreditCardsResponse")
@Default(DefaultType.FIELD)
public class ActiveCreditCardsResponse implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 1L;

    /**
     * Both code and message are optional and null when the backend omits them; no particular code
     * value is interpreted in this class.
     */
    @Element(required = false)
    private String code;

    @Element(required = false)
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
