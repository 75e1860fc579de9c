/*
 * Maps one offered notification event to and from a notificationSuscriptionPackage XML element,
 * field by field. The three codes are Integer, so a missing element reads as null rather than
 * zero, and a caller that unboxes one to int gets a NullPointerException in that case. eventTitle
 * is plain text, and the accessors only pass values through.
 */
package com.fenbelor.yaguarete.domain.notifications;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One event of the default notification package offered to a new subscriber.
 */
@Root(name = "notificationSuscriptionPackage")
@Default(DefaultType.FIELD)
public class NotificationSuscriptionPackage implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 1L;

    @Element(required = false)
    private Integer codModule;

    @Element(required = false)
    private Integer codModality;

    @Element(required = false)
    private Integer codEvent;

    @Element(required = false)
    private String eventTitle;

    public Integer getCodModule() {
        return codModule;
    }

    public void setCodModule(Integer codModule) {
        this.codModule = codModule;
    }

    public Integer getCodModality() {
        return codModality;
    }

    public void setCodModality(Integer codModality) {
        this.codModality = codModality;
    }

    public Integer getCodEvent() {
        return codEvent;
    }

    public void setCodEvent(Integer codEvent) {
        this.codEvent = codEvent;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }
}
