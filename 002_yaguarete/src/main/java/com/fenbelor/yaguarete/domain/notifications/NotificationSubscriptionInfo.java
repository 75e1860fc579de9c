/*
 * Keeps an account list and an event list together as a plain bean, with no XML mapping and no
 * Serializable marker, and both lists start as null.
 */
package com.fenbelor.yaguarete.domain.notifications;

import java.util.List;

public class NotificationSubscriptionInfo {
	
	private List<NotificationAccount> accounts;

	private List<NotificationEventNew> events;

	public List<NotificationAccount> getAccounts() {
		return accounts;
	}

	public void setAccounts(List<NotificationAccount> accounts) {
		this.accounts = accounts;
	}

	public List<NotificationEventNew> getEvents() {
		return events;
	}

	public void setEvents(List<NotificationEventNew> events) {
		this.events = events;
	}

}
