/*
 * Carries one account movement as a Simple XML record whose fields all map to elements through the
 * class-level field default. Only movementId, documentNumber, reportType and insertionDate are
 * declared optional explicitly; the other fields rely on that default. Dates go through custom
 * converters: one with hours and one date-only.
 */
package com.fenbelor.yaguarete.domain.account;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDateWithHours;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.ZonedDateTime;

import lombok.Getter;
import lombok.Setter;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(name = "accountMovement")
@Default(value = DefaultType.FIELD)
public class AccountMovement implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 2442716861246050197L;

    @Element(required = false)
    @Getter
    @Setter
    private String movementId;

    /**
     * The date-and-time converter is used here and for insertionDate, while confirmationDate uses
     * the date-only converter. Both need Simple XML's annotation strategy to apply.
     */
    @Convert(DateTimeConverterCompleteDateWithHours.class)
    @Getter @Setter
    private ZonedDateTime movementDate;

    @Convert(DateTimeConverterCompleteDate.class)
    @Getter @Setter
    private ZonedDateTime confirmationDate;

    @Element(required = false)
    @Getter @Setter
    private String documentNumber;

    @Getter @Setter
    private String description;

    @Getter @Setter
    private String movementType;

    @Getter @Setter
    private BigDecimal amount;

    /**
     * Kept as text, unlike amount, which is a BigDecimal.
     */
    @Getter @Setter
    private String accountBalance;

    @Getter @Setter
    private String sequenceNumber;

    @Getter @Setter
    private String esReversado;

    @Element(required = false)
    @Getter @Setter
    private String reportType;

    @Element(required = false)
    @Convert(DateTimeConverterCompleteDateWithHours.class)
    @Getter @Setter
    private ZonedDateTime insertionDate;

}
