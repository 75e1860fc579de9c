/*
 * Plain Serializable holder with no XML annotations that groups one account with its list of
 * NotificationEventNew events, flags for card type, configuration state and gourmet type, and
 * module and modality strings. Every field starts null and is read or written only through the
 * getters and setters.
 */
package com.fenbelor.yaguarete.domain.notifications;

import java.io.Serializable;
import java.util.List;

public class NotificationDto implements Serializable {

    private static final long serialVersionUID = -8696488929787923684L;

    private String account;

    private Boolean typeCard;

    private List<NotificationEventNew> events;

    /**
     * The getIsConfigured and setIsConfigured pair exposes this as a bean property named
     * isConfigured, not configured.
     */
    private Boolean isConfigured;
	
	private String module;
	private String modality;

    private Boolean gourmetType;

    public NotificationDto()
    {
    }

    public Boolean getGourmetType() {
		return gourmetType;
	}

	public void setGourmetType(Boolean gourmetType) {
		this.gourmetType = gourmetType;
	}

	public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this object.
     */
    public List<NotificationEventNew> getEvents() {
        return events;
    }

    public void setEvents(List<NotificationEventNew> events) {
        this.events = events;
    }



    public Boolean getIsConfigured() {
        return isConfigured;
    }

    public void setIsConfigured(Boolean isConfigured) {
        this.isConfigured = isConfigured;
    }


	public Boolean getTypeCard() {
		return typeCard;
	}

	public void setTypeCard(Boolean typeCard) {
		this.typeCard = typeCard;
	}


	public String getModule() {
		return module;
	}

	public void setModule(String module) {
		this.module = module;
	}

	public String getModality() {
		return modality;
	}

	public void setModality(String modality) {
		this.modality = modality;
	}
	
}
