/*
 * Holds the data of a cardless operation token and maps it to and from a cardlessOperationToken
 * XML element through Simple XML's field-level defaults. Every non-static field is serialized
 * under its own name. The three fields without @Element are treated as required when reading. The
 * others may be absent and then stay null. The restrictions list is written inside a wrapper
 * element, with one restriction child per entry. Accessors are plain reads and writes with no
 * checks.
 */
package com.fenbelor.yaguarete.domain.cardless.operations;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "cardlessOperationToken")
@Default(DefaultType.FIELD)
public class CardlessOperationToken implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 8283434581534678655L;

    private String tokenCode;

    private String operationType;

    private String accountNumber;

    @Element(required = false)
    private String cellphoneNumber;

    @Element(required = false)
    private Integer transactionalKeyStatus;

    @Element(required = false)
    private Integer softTokenSeed;

    @Element(required = false)
    private String softTokenImage;

    /**
     * Starts empty so a fresh token serializes an empty list rather than nothing; inline=false
     * nests the entries as restriction children under a restrictions element.
     */
    @ElementList(inline = false, entry = "restriction", required = false)
    private List<String> restrictions = new ArrayList<>();

    public String getTokenCode() {
        return tokenCode;
    }

    public void setTokenCode(String tokenCode) {
        this.tokenCode = tokenCode;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getCellphoneNumber() {
        return cellphoneNumber;
    }

    public void setCellphoneNumber(String cellphoneNumber) {
        this.cellphoneNumber = cellphoneNumber;
    }

    public Integer getTransactionalKeyStatus() {
        return transactionalKeyStatus;
    }

    public void setTransactionalKeyStatus(Integer transactionalKeyStatus) {
        this.transactionalKeyStatus = transactionalKeyStatus;
    }

    public Integer getSoftTokenSeed() {
        return softTokenSeed;
    }

    public void setSoftTokenSeed(Integer softTokenSeed) {
        this.softTokenSeed = softTokenSeed;
    }

    public String getSoftTokenImage() {
        return softTokenImage;
    }

    public void setSoftTokenImage(String softTokenImage) {
        this.softTokenImage = softTokenImage;
    }

    /**
     * Returns the live list, so callers that add to it change what this token serializes.
     */
    public List<String> getRestrictions() {
        return restrictions;
    }

    /**
     * Accepts null, in which case the field no longer holds the empty default list.
     */
    public void setRestrictions(List<String> restrictions) {
        this.restrictions = restrictions;
    }

}
