/*
 * Describes a card beneficiary. Its label is computed from the beneficiary and the last four card
 * digits instead of being returned as stored.
 */
package com.fenbelor.yaguarete.domain.gourmetCardCredit;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "gourmetCardCreditBeneficiary")
@Default(DefaultType.FIELD)
public class GourmetCardCreditBeneficiary implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 1L;

    /**
     * getLabel never reads this field. Simple XML maps fields, not getters, so serialization
     * writes this stored value, while callers of getLabel get the computed text.
     */
    @Element(required = false)
    private String label;

    @Element(required = false)
    private String cardNumber;

    @Element(required = false)
    private String beneficiary;

    @Element(required = false)
    private String documentNumber;

    public String getLabel() {
    	
		StringBuffer maskedLabel = new StringBuffer();
		String maskNumber;
		String maskString;
	
	    // Keeps the last four characters. For example, beneficiary B with cardNumber
	    // 1234567812345678 gives "B - **** **** **** 5678". A null cardNumber throws
	    // NullPointerException, and one shorter than four characters throws
	    // StringIndexOutOfBoundsException. A null beneficiary is appended as the text null.
	    maskNumber = this.cardNumber.substring(this.cardNumber.length() - 4, this.cardNumber.length());  
	    maskString = "**** **** **** ";
	    maskedLabel.append(this.beneficiary)
		.append(" - ")
		.append(maskString)
		.append(maskNumber);

    	return maskedLabel.toString();
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getBeneficiary() {
        return beneficiary;
    }

    public void setBeneficiary(String beneficiary) {
        this.beneficiary = beneficiary;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    /**
     * Static accessor for the serialization constant; it reads no instance state.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
