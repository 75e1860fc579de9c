/*
 * Groups notification data for the email, SMS and push channels: a current string and an active
 * string for each channel, plus lists of Email and PhoneNumber objects and push strings. Simple
 * XML maps it to a notificationAddress element, and every field is optional, so any of them may be
 * null after reading. The getters hand back the stored lists themselves, so a caller that changes
 * a returned list changes this object.
 */
package com.fenbelor.yaguarete.domain.notifications;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.common.Email;
import com.fenbelor.yaguarete.domain.common.PhoneNumber;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name="notificationAddress")
@Default(DefaultType.FIELD)
public class NotificationAddress implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 1L;
	
	@Element(required=false)
	private String currentEmail;
	@Element(required=false)
	private String currentSMS;
	@Element(required=false)
	private String currentPush;
	@Element(required=false)
	private String activeSms;
	@Element(required=false)
	private String activeMail;
	@Element(required=false)
	private String activePush;
	/**
	 * With inline=false each list is written inside a wrapper element named after its field, such
	 * as addressEmail, which holds one child per entry; a null list is omitted.
	 */
	@ElementList(inline=false,required=false)
	private List<Email> addressEmail;
	@ElementList(inline=false,required=false)
	private List<PhoneNumber> addressSMS;
	@ElementList(inline=false,required=false)
	private List<String> pushList;
	
	public String getActivePush() {
	    return activePush;
	}

	public void setActivePush(String activePush) {
	    this.activePush = activePush;
	}

    /**
     * Returns the held list without copying it, or null when no push list was read or set.
     */
    public List<String> getPushList() {
        return pushList;
    }

    public void setPushList(List<String> pushList) {
        this.pushList = pushList;
    }

	public String getActiveSms() {
		return activeSms;
	}

	public void setActiveSms(String activeSms) {
		this.activeSms = activeSms;
	}

	public String getActiveMail() {
		return activeMail;
	}

	public void setActiveMail(String activeMail) {
		this.activeMail = activeMail;
	}

	public List<Email> getAddressEmail() {
		return addressEmail;
	}

	public void setAddressEmail(List<Email> addressEmail) {
		this.addressEmail = addressEmail;
	}

	public List<PhoneNumber> getAddressSMS() {
		return addressSMS;
	}

	public void setAddressSMS(List<PhoneNumber> addressSMS) {
		this.addressSMS = addressSMS;
	}



	public String getCurrentEmail() {
		return currentEmail;
	}

	public void setCurrentEmail(String currentEmail) {
		this.currentEmail = currentEmail;
	}

	public String getCurrentSMS() {
		return currentSMS;
	}

	public void setCurrentSMS(String currentSMS) {
		this.currentSMS = currentSMS;
	}

	public String getCurrentPush() {
		return currentPush;
	}

	public void setCurrentPush(String currentPush) {
		this.currentPush = currentPush;
	}

}
