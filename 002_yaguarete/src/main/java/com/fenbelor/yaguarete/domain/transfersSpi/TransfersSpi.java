/*
 * Describes one SPI transfer record as a flat bean of 29 fields mapped to the XML element named in
 * @Root. It covers requester and receiver account, document and name data, the requester and
 * receiver SwiPte codes and names, amount and currency, date and time, several status strings and
 * return codes. @Default(FIELD) makes every field an element. The 22 fields without @Element are
 * required when reading, so a missing one fails deserialization, while the seven marked required =
 * false may be absent. TransfersSpiList holds these records under the same element name, and
 * toString gives a partial text view.
 */
package com.fenbelor.yaguarete.domain.transfersSpi;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "py.com.bbva.yaguarete.beans.transferences.TransferSpi")
@Default(value = DefaultType.FIELD)
public class TransfersSpi implements Serializable, JAXBAspect.JAXBInterface {

    private String type;
    private String refNbr;
    private String requestAccountNbr;
    private String requestDocumentNbr;
    private String requestName;
    private String receivedDocumentNbr;
    private String receivedName;
    private String receivedAccountNbr;
    private String receivedSwiPteCode;
    /**
     * Optional, as are errorDesc, approver, spiStatus, requestExternalNbr, concept and
     * returnMessaje. With no initializer, each stays null when its element is absent.
     */
    @Element(required = false)
    private String message;
    /**
     * A boxed Integer and required, so it must be present in the XML even though it can be null in
     * memory.
     */
    private Integer messageType;
    private String origin;
    private String currency;
    /**
     * A Double, so toString prints it in Double.toString form. For example, 15000000.0 appears as
     * 1.5E7, and binary fractions mean 0.1 + 0.2 is not exactly 0.3.
     */
    private Double amount;
    private String requestSwiPteCode;
    /**
     * date and time are separate plain strings with no format check, so any ordering or comparison
     * needs parsing by the caller.
     */
    private String date;
    private String situation;
    /**
     * situation, state and spiStatus are three separate status strings, and only spiStatus may be
     * missing from the XML.
     */
    private String state;
    @Element(required = false)
    private String errorDesc;
    /**
     * creator is required but approver is optional, so a record without an approver element still
     * reads.
     */
    private String creator;
    @Element(required = false)
    private String approver;
    @Element(required = false)
    private String spiStatus;
    @Element(required = false)
    private String requestExternalNbr;
    /**
     * receivedSwiPteName and requestSwiPteName are required, unlike concept, which sits between
     * them and is optional.
     */
    private String receivedSwiPteName;
    @Element(required = false)
    private String concept;
    private String requestSwiPteName;
    /**
     * returnCode is required while returnMessaje is optional, so a record can carry a code with no
     * text.
     */
    private String returnCode;
    @Element(required = false)
    private String returnMessaje;
    private String time;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRefNbr() {
        return refNbr;
    }

    public void setRefNbr(String refNbr) {
        this.refNbr = refNbr;
    }

    public String getRequestAccountNbr() {
        return requestAccountNbr;
    }

    public void setRequestAccountNbr(String requestAccountNbr) {
        this.requestAccountNbr = requestAccountNbr;
    }

    public String getRequestDocumentNbr() {
        return requestDocumentNbr;
    }

    public void setRequestDocumentNbr(String requestDocumentNbr) {
        this.requestDocumentNbr = requestDocumentNbr;
    }

    public String getRequestName() {
        return requestName;
    }

    public void setRequestName(String requestName) {
        this.requestName = requestName;
    }

    public String getReceivedDocumentNbr() {
        return receivedDocumentNbr;
    }

    public void setReceivedDocumentNbr(String receivedDocumentNbr) {
        this.receivedDocumentNbr = receivedDocumentNbr;
    }

    public String getReceivedName() {
        return receivedName;
    }

    public void setReceivedName(String receivedName) {
        this.receivedName = receivedName;
    }

    public String getReceivedAccountNbr() {
        return receivedAccountNbr;
    }

    public void setReceivedAccountNbr(String receivedAccountNbr) {
        this.receivedAccountNbr = receivedAccountNbr;
    }

    public String getReceivedSwiPteCode() {
        return receivedSwiPteCode;
    }

    public void setReceivedSwiPteCode(String receivedSwiPteCode) {
        this.receivedSwiPteCode = receivedSwiPteCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getMessageType() {
        return messageType;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getRequestSwiPteCode() {
        return requestSwiPteCode;
    }

    public void setRequestSwiPteCode(String requestSwiPteCode) {
        this.requestSwiPteCode = requestSwiPteCode;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSituation() {
        return situation;
    }

    public void setSituation(String situation) {
        this.situation = situation;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getApprover() {
        return approver;
    }

    public void setApprover(String approver) {
        this.approver = approver;
    }

    public String getSpiStatus() {
        return spiStatus;
    }

    public void setSpiStatus(String spiStatus) {
        this.spiStatus = spiStatus;
    }

    public String getRequestExternalNbr() {
        return requestExternalNbr;
    }

    public void setRequestExternalNbr(String requestExternalNbr) {
        this.requestExternalNbr = requestExternalNbr;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMessaje() {
        return returnMessaje;
    }

    public void setReturnMessaje(String returnMessaje) {
        this.returnMessaje = returnMessaje;
    }

    public String getRequestSwiPteName() {
        return requestSwiPteName;
    }

    public void setRequestSwiPteName(String requestSwiPteName) {
        this.requestSwiPteName = requestSwiPteName;
    }

    public String getConcept() {
        return concept;
    }

    public void setConcept(String concept) {
        this.concept = concept;
    }

    public String getReceivedSwiPteName() {
        return receivedSwiPteName;
    }

    public void setReceivedSwiPteName(String receivedSwiPteName) {
        this.receivedSwiPteName = receivedSwiPteName;
    }

    /**
     * Covers type through spiStatus only. requestExternalNbr, receivedSwiPteName, concept,
     * requestSwiPteName, returnCode, returnMessaje and time are left out, and the label reads
     * TransferRequestSpi.
     */
    @Override
    public String toString() {
        // String values are wrapped in single quotes and print as 'null' when unset, e.g.
        // type='null'. messageType and amount print bare, e.g. amount=1.5E7.
        return "TransferRequestSpi{" +
                "type='" + type + '\'' +
                ", refNbr='" + refNbr + '\'' +
                ", requestAccountNbr='" + requestAccountNbr + '\'' +
                ", requestDocumentNbr='" + requestDocumentNbr + '\'' +
                ", requestName='" + requestName + '\'' +
                ", receivedDocumentNbr='" + receivedDocumentNbr + '\'' +
                ", receivedName='" + receivedName + '\'' +
                ", receivedAccountNbr='" + receivedAccountNbr + '\'' +
                ", receivedSwiPteCode='" + receivedSwiPteCode + '\'' +
                ", message='" + message + '\'' +
                ", messageType=" + messageType +
                ", origin='" + origin + '\'' +
                ", currency='" + currency + '\'' +
                ", amount=" + amount +
                ", requestSwiPteCode='" + requestSwiPteCode + '\'' +
                ", date='" + date + '\'' +
                ", situation='" + situation + '\'' +
                ", state='" + state + '\'' +
                ", errorDesc='" + errorDesc + '\'' +
                ", creator='" + creator + '\'' +
                ", approver='" + approver + '\'' +
                ", spiStatus='" + spiStatus + '\'' +
                '}';
    }
}
