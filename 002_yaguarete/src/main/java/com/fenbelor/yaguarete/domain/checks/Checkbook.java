/*
 * Represents one checkbook with its order date, status, type description, check number range and a
 * nested ChecksInfo, mapped to a checkbook element. Under @Default every field is serialized by
 * its own name. No field is marked required=false, so every one must be present when a document is
 * read. toString prints all instance fields by reflection.
 */
package com.fenbelor.yaguarete.domain.checks;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;

import java.io.Serializable;
import java.time.ZonedDateTime;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * Checkbook.
 *
 */
@Root(name = "checkbook")
@Default(DefaultType.FIELD)
public class Checkbook implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 1875983275983427584L;

    /**
     * Explicitly required; its text is converted by DateTimeConverterCompleteDate, the same
     * converter used for a check's paymentDate.
     */
    @Element
    @Convert(DateTimeConverterCompleteDate.class)
    private ZonedDateTime orderedDate;

    private String status;

    private String typeDescription;

    /**
     * Kept as strings, so the range is never checked or compared numerically here; for example,
     * "000123" keeps its leading zeros.
     */
    private String initialCheckNumber;

    private String finalCheckNumber;

    private ChecksInfo checksInfo;

    public ZonedDateTime getOrderedDate() {
        return orderedDate;
    }

    public void setOrderedDate(ZonedDateTime orderedDate) {
        this.orderedDate = orderedDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTypeDescription() {
        return typeDescription;
    }

    public void setTypeDescription(String typeDescription) {
        this.typeDescription = typeDescription;
    }

    public ChecksInfo getChecksInfo() {
        return checksInfo;
    }

    public void setChecksInfo(ChecksInfo checksInfo) {
        this.checksInfo = checksInfo;
    }

    public String getInitialCheckNumber() {
        return initialCheckNumber;
    }

    public void setInitialCheckNumber(String initialCheckNumber) {
        this.initialCheckNumber = initialCheckNumber;
    }

    public String getFinalCheckNumber() {
        return finalCheckNumber;
    }

    public void setFinalCheckNumber(String finalCheckNumber) {
        this.finalCheckNumber = finalCheckNumber;
    }

    /**
     * Output looks like Checkbook[orderedDate=...,status=...], with checksInfo rendered by its own
     * toString; static fields are left out.
     */
    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
