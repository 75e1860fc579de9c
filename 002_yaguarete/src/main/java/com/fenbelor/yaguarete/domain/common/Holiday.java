/*
 * Describes one holiday as a date, an optional office code and a required reason, mapped to a
 * holiday element.
 */
package com.fenbelor.yaguarete.domain.common;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;

import java.io.Serializable;
import java.time.ZonedDateTime;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * Clase para la representacion de un Feriado
 */

@Root(name = "holiday")
@Default(DefaultType.FIELD)
public class Holiday implements Serializable,JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 1L;

    @Convert(DateTimeConverterCompleteDate.class)
    private ZonedDateTime date;

    /**
     * Wrapper type, so a missing office code reads as null rather than 0.
     */
    @Element(required = false)
    private Integer officeCode;

    @Element(required = true)
    private String reason;

    public ZonedDateTime getDate() {
        return date;
    }

    public void setDate(ZonedDateTime date) {
        this.date = date;
    }

    public Integer getOfficeCode() {
        return officeCode;
    }

    public void setOfficeCode(Integer officeCode) {
        this.officeCode = officeCode;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

}
