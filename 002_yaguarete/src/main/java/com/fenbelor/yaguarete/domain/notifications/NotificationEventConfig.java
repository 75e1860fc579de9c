/*
 * Holds three Boolean flags for frequency, schedule and lowest amount. None of the fields is
 * annotated, so all three become child elements of notificationEventConfig through the field
 * default.
 */
package com.fenbelor.yaguarete.domain.notifications;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Root;

@Root(name="notificationEventConfig")
@Default(DefaultType.FIELD)
public class NotificationEventConfig implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = -1613457764549682685L;
    
    private Boolean frecuency;
    
    private Boolean schedule;
    
    private Boolean lowestAmount;
    
    /**
     * Leaves all three flags null; the XML reader can create the instance through this constructor
     * before it fills the fields.
     */
    public NotificationEventConfig() {

    }
    
    /**
     * Sets all three flags in one call; passing null for any of them keeps that flag unset.
     */
    public NotificationEventConfig(Boolean frecuency, Boolean schedule, Boolean lowestAmount) {
        this.frecuency = frecuency;
        this.schedule = schedule;
        this.lowestAmount = lowestAmount;
    }

    public Boolean getFrecuency() {
        return frecuency;
    }

    public void setFrecuency(Boolean frecuency) {
        this.frecuency = frecuency;
    }

    public Boolean getSchedule() {
        return schedule;
    }

    public void setSchedule(Boolean schedule) {
        this.schedule = schedule;
    }

    public Boolean getLowestAmount() {
        return lowestAmount;
    }

    public void setLowestAmount(Boolean lowestAmount) {
        this.lowestAmount = lowestAmount;
    }

}
