/*
 * Carries a list of cancel-related available statements plus an error message and code under a
 * cardStatementResponseCancel root. It has the same shape as CardStatementResponse, but both the
 * root and the list element names differ. Each field is a required element under the @Default
 * rule.
 */
package com.fenbelor.yaguarete.domain.card;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Root;

@Root(name = "cardStatementResponseCancel")
@Default(DefaultType.FIELD)
public class CardStatementResponseCancel implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 661700131214842861L;
    /**
     * The element name comes from this field's name, so it differs from the list element in
     * CardStatementResponse.
     */
    private CardAvailableStatementCancelList availableStatementCancelList;
    private String errorMessage;
    private String errorCode;

    public CardAvailableStatementCancelList getAvailableStatementCancelList() {
        return availableStatementCancelList;
    }

    public void setAvailableStatementCancelList(CardAvailableStatementCancelList availableStatementCancelList) {
        this.availableStatementCancelList = availableStatementCancelList;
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
