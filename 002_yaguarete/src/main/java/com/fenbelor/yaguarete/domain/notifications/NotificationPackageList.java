/*
 * Wraps a list of NotificationSuscriptionPackage items as a YaguareteList, mapped by Simple XML to
 * a root element named list.
 */
package com.fenbelor.yaguarete.domain.notifications;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name="list")
public class NotificationPackageList extends YaguareteList<NotificationSuscriptionPackage> implements Serializable,
        JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = -7189753029196193096L;
    
    /**
     * inline=true writes each package directly under the list element as a
     * notificationSuscriptionPackage child, with no wrapper element around the entries.
     */
    @ElementList(name="notificationSuscriptionPackage",inline=true,required=false)
    private List<NotificationSuscriptionPackage> notificationPackageList;

    /**
     * @return the notificationPackageList
     */
    public List<NotificationSuscriptionPackage> getNotificationPackageList() {
        return notificationPackageList;
    }

    /**
     * @param notificationPackageList the notificationPackageList to set
     */
    public void setNotificationPackageList(List<NotificationSuscriptionPackage> notificationPackageList) {
        this.notificationPackageList = notificationPackageList;
    }

    /**
     * Returns the same reference as getNotificationPackageList, so both give null until a list is
     * set.
     */
    @Override
    protected List<NotificationSuscriptionPackage> getList() {
        return notificationPackageList;
    }

}
