/*
 * Carries the outcome of a transaction as a transactionResult XML element: identifiers, an
 * operation number, a pending-authorization count and a free-form string map. Every field is
 * optional. The three map readers at the end treat a null map and a missing key differently, so
 * callers must pick the one whose empty case they expect.
 */
package com.fenbelor.yaguarete.domain.transactiontoken;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.util.Map;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementMap;
import org.simpleframework.xml.Root;

@Root(name = "transactionResult")
@Default(DefaultType.FIELD)
public class TransactionResult implements Serializable, JAXBAspect.JAXBInterface {
    private static final long serialVersionUID = 733160281231596811L;

    /**
     * txId and additionalInfo are protected rather than private, so subclasses such as
     * LoanTransactionResult can read and set them directly.
     */
    @Element(required = false)
    protected String txId;

    @Element(required = false)
    protected String additionalInfo;

    @Element(required = false)
    private Long operationNumber;

    @Element(required = false)
    private Integer pendingAuthorizations;

    @ElementMap(name = "operationData", entry = "entry", required = false)
    private Map<String, String> operationData;

    /**
     * @return the txId
     */
    public String getTxId() {
        return txId;
    }

    /**
     * @param txId the txId to set
     */
    public void setTxId(final String txId) {
        this.txId = txId;
    }

    /**
     * @return the additionalInfo
     */
    public String getAdditionalInfo() {
        return additionalInfo;
    }

    /**
     * @param additionalInfo the additionalInfo to set
     */
    public void setAdditionalInfo(final String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public Long getOperationNumber() {
        return operationNumber;
    }

    public void setOperationNumber(final Long operationNumber) {
        this.operationNumber = operationNumber;
    }

    public Integer getPendingAuthorizations() {
        return pendingAuthorizations;
    }

    public void setPendingAuthorizations(final Integer pendingAuthorizations) {
        this.pendingAuthorizations = pendingAuthorizations;
    }

    public Map<String, String> getOperationData() {
        return operationData;
    }

    public void setOperationData(final Map<String, String> operationData) {
        this.operationData = operationData;
    }

    /**
     * Returns true when the key pendingConfirm is present, even if its value is null. A null map
     * gives false.
     */
    public boolean isPendingConfirm() {
        return operationData == null ? false : operationData.containsKey("pendingConfirm");
    }

    /**
     * Returns null both when the map is null and when the key is absent, so null does not tell
     * those two cases apart.
     */
    public String getPendingConfirmMessage() {
        return operationData == null ? null : operationData.getOrDefault("pendingConfirm", null);
    }

    /**
     * Returns an empty string when the map is null but null when the map lacks the key. For
     * example, with the map {a=1}, tag a gives 1 and tag b gives null.
     */
    public String getOperationDataByKey(String tag) {
        if (this.operationData == null)
            return "";
        return this.operationData.get(tag);
    }
}
