/*
 * Holds nine time and availability values as plain strings, mapped field by field to child
 * elements of a providerPaymentTime XML root. Nothing here parses, orders or checks the values, so
 * any date or hour format they follow is set by whoever fills them. The getters and setters only
 * read and store each field.
 */
package com.fenbelor.yaguarete.domain.providerPayment;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

// serialize() and deserialize(String) are supplied by JAXBAspect
@Root(name = "providerPaymentTime")
@Default(DefaultType.FIELD)
public class ProviderPaymentTime implements Serializable, JAXBAspect.JAXBInterface {

    /**
     * Being static, this is not written to the XML; it only fixes the Java serialization identity
     * of the class.
     */
    private static final long serialVersionUID = 884485171966555586L;

    private String initialCalendarDate;

    private String initialHourOtherBank;

    private String endHourOtherBank;

    private String dateOtherBank;

    private String statusOtherBank;
    
    /**
     * This field and the next two may be missing from the XML; when one is absent it stays null
     * after reading.
     */
    @Element(required = false)
    private String initialHourOtherBankAch;
    
    @Element(required = false)
    private String otherBankAvailable;
    
    @Element(required = false)
    private String transferAvailableTime;
    
    /**
     * This is unannotated like the first five fields, so it also falls under the required default
     * rather than the optional setting of the three fields above.
     */
    private String endTimeProvider;

    public String getInitialCalendarDate() {
        return initialCalendarDate;
    }

    public void setInitialCalendarDate(String initialCalendarDate) {
        this.initialCalendarDate = initialCalendarDate;
    }

    public String getDateOtherBank() {
        return dateOtherBank;
    }

    public void setDateOtherBank(String dateOtherBank) {
        this.dateOtherBank = dateOtherBank;
    }

    public String getStatusOtherBank() {
        return statusOtherBank;
    }

    public void setStatusOtherBank(String statusOtherBank) {
        this.statusOtherBank = statusOtherBank;
    }

	public String getOtherBankAvailable() {
		return otherBankAvailable;
	}

	public void setOtherBankAvailable(String otherBankAvailable) {
		this.otherBankAvailable = otherBankAvailable;
	}

	public String getInitialHourOtherBank() {
		return initialHourOtherBank;
	}

	public void setInitialHourOtherBank(String initialHourOtherBank) {
		this.initialHourOtherBank = initialHourOtherBank;
	}

	public String getEndHourOtherBank() {
		return endHourOtherBank;
	}

	public void setEndHourOtherBank(String endHourOtherBank) {
		this.endHourOtherBank = endHourOtherBank;
	}

	public String getInitialHourOtherBankAch() {
		return initialHourOtherBankAch;
	}

	public void setInitialHourOtherBankAch(String initialHourOtherBankAch) {
		this.initialHourOtherBankAch = initialHourOtherBankAch;
	}

	public String getTransferAvailableTime() {
		return transferAvailableTime;
	}

	public void setTransferAvailableTime(String transferAvailableTime) {
		this.transferAvailableTime = transferAvailableTime;
	}

	public String getEndTimeProvider() {
		return endTimeProvider;
	}

	public void setEndTimeProvider(String endTimeProvider) {
		this.endTimeProvider = endTimeProvider;
	}
	
	
}
