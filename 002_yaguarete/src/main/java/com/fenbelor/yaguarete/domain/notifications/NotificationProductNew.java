/*
 * Describes one notification product for the XML mapper: a title, its accounts, a module, a
 * modality and its events. Field-level defaults bring every instance field into the mapping,
 * annotated or not.
 */
package com.fenbelor.yaguarete.domain.notifications;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Default(DefaultType.FIELD)
@Root(name = "notificationProduct")
public class NotificationProductNew implements Serializable, JAXBAspect.JAXBInterface {
	
	private static final long serialVersionUID = -1831320809488981912L;
	
	/**
	 * Atributos 
	 */
	@Element(required = false)
	private String title;
	
	/**
	 * The list starts empty rather than null, so a freshly built instance returns an empty list,
	 * and the setter stores whatever reference it gets, null included.
	 */
	@ElementList(required = false, name="accounts")
	private List<NotificationAccount> accounts = new ArrayList<NotificationAccount>();
	
	/**
	 * This field has no annotation of its own and is mapped only through the class-level
	 * DefaultType.FIELD rule.
	 */
	private Integer module;
	
	/**
	 * modalidad notification
	 */
	@Element(required = false, name="modality")
	private Integer modality;
	

    /**
     * This is written as an "events" element holding one child per event, and it is initialized
     * empty like accounts.
     */
    @ElementList(required = false, name = "events")
	private List<NotificationEventNew> events = new ArrayList<NotificationEventNew>();

	
	
	/**
	 * constructores
	 */
	public NotificationProductNew() {
		super();
	}
	
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public List<NotificationAccount> getAccounts() {
		return accounts;
	}

	public void setAccounts(List<NotificationAccount> accounts) {
		this.accounts = accounts;
	}

	public Integer getModule() {
		return module;
	}

	public void setModule(Integer module) {
		this.module = module;
	}

	public List<NotificationEventNew> getEvents() {
		return events;
	}

	public void setEvents(List<NotificationEventNew> events) {
		this.events = events;
	}

	public Integer getModality() {
		return modality;
	}

	public void setModality(Integer modality) {
		this.modality = modality;
	}

}
