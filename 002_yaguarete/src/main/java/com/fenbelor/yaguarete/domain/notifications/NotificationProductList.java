/*
 * Maps a root element named "list" whose product entries sit directly under it, with no wrapper
 * element, and hands that same list to both the public getter and the base class's getList hook.
 */
package com.fenbelor.yaguarete.domain.notifications;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name="list")
public class NotificationProductList extends YaguareteList<NotificationProductNew> implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = -7189753029196193095L;
	
	/**
	 * With required=false, a "list" that has no product children still reads without error, and
	 * because the field has no initial value, both getters may then return null.
	 */
	@ElementList(inline = true, required = false)
	private List<NotificationProductNew> notificationProductList;

	public List<NotificationProductNew> getNotificationProductList() {
		return notificationProductList;
	}

	public void setNotificationProductList(
			List<NotificationProductNew> notificationProductList) {
		this.notificationProductList = notificationProductList;
	}

	@Override
	protected List<NotificationProductNew> getList() {
		return this.notificationProductList;
	}

}
