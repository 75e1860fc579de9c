/*
 * Carries a list of available card statements together with an error message and an error code
 * under one cardStatementResponse root. The @Default field rule makes all three fields required
 * elements named after the fields.
 */
package com.fenbelor.yaguarete.domain.card;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Root;

@Root(name = "cardStatementResponse")
@Default(DefaultType.FIELD)
public class CardStatementResponse implements Serializable, JAXBAspect.JAXBInterface {

    /**
     * CardStatementResponseCancel uses the same number. Java serialization compares it only within
     * one class, so the shared value links nothing.
     */
    private static final long serialVersionUID = 661700131214842861L;
    private CardAvailableStatementList availableStatementList;
    private String errorMessage;
    private String errorCode;

    public CardAvailableStatementList getAvailableStatementList() {
        return availableStatementList;
    }

    public void setAvailableStatementList(CardAvailableStatementList availableStatementList) {
        this.availableStatementList = availableStatementList;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }


}
