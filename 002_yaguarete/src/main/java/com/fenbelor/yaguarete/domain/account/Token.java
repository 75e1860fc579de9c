/*
 * Holds one token record as a mutable bean that Simple XML maps field by field under a <token>
 * root, and that can also go through Java serialization. Each getter and setter only reads or
 * replaces its own field. Nothing checks values or ties fields together, so callers decide which
 * fields must be filled.
 */
package com.fenbelor.yaguarete.domain.account;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.util.Date;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="token")
@Default(DefaultType.FIELD)
public class Token implements Serializable, JAXBAspect.JAXBInterface {

    /**
     * Lifecycle states stored in the status field. Simple XML writes and reads them by constant
     * name, so renaming a constant changes the XML this class accepts.
     */
    public enum Status {

        Available,
        Cancelled,
        Expired,
        Processed,
        Reversed,
        Pending,
        Registered,
        UpdatePendingToken,
        Confirmation

    }

    private static final long serialVersionUID = 2181227710994933248L;

    private Long id;

    @Element(required = false)
    private String tokenCode;

    @Element(required = false)
    private Date processedDate;

    private Status status;

    private OperationTypeDetails operationTypeDetails;

    /**
     * Being an Integer rather than an int, this stays null when the element is absent, so callers
     * can tell a missing value from zero; the same holds for pendingAuth.
     */
    @Element(required = false)
    private Integer requiredAuth;

    @Element(required = false)
    private Integer pendingAuth;

    private Long operationDocumentNumber;

    public String getTokenCode() {
        return tokenCode;
    }

    public void setTokenCode(String tokenCode) {
        this.tokenCode = tokenCode;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

	public Date getProcessedDate() {
		return processedDate;
	}

	public void setProcessedDate(Date processedDate) {
		this.processedDate = processedDate;
	}

	public Integer getRequiredAuth() {
		return requiredAuth;
	}

	public void setRequiredAuth(Integer requiredAuth) {
		this.requiredAuth = requiredAuth;
	}

	public Integer getPendingAuth() {
		return pendingAuth;
	}

	public void setPendingAuth(Integer pendingAuth) {
		this.pendingAuth = pendingAuth;
	}

	public Long getOperationDocumentNumber() {
        return operationDocumentNumber;
    }

    public void setOperationDocumentNumber(Long operationDocumentNumber) {
        this.operationDocumentNumber = operationDocumentNumber;
    }

    public OperationTypeDetails getOperationTypeDetails() {
        return operationTypeDetails;
    }

    public void setOperationTypeDetails(OperationTypeDetails operationTypeDetails) {
        this.operationTypeDetails = operationTypeDetails;
    }

}
