/*
 * Holds the details of a checkbook order awaiting a transaction token and maps them to a
 * checkbookRequestTransactionToken element. The six fields without required=false, from tokenCode
 * to numberOfSheets, must all appear when a document is read. The rest are optional: boxed fields
 * stay null and primitive ones keep their initial values. retentionBranch is stored boxed but read
 * back as an int through a getter that turns null into 0. It has two setters, one for int and one
 * for Integer.
 */
package com.fenbelor.yaguarete.domain.checks;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Class representing a RequestTransaction token for ordering checkbooks.
 *
 *
 */
@Root(name = "checkbookRequestTransactionToken")
@Default(DefaultType.FIELD)
public class CheckbookRequestTransactionToken implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 4153948738724864294L;

    private String tokenCode;

    private int quantity;

    private int checkbookType;

    private String accountNumber;

    private String currencyCode;

    private int numberOfSheets;

    @Element(required = false)
    private Integer retentionBranch;

    @Element(required = false)
    private String checkOrderType;

    @Element(required = false)
    private String homeAddress;

    /**
     * BigDecimal keeps the charge as an exact decimal; for example, 150.75 stays 150.75 rather
     * than becoming a binary approximation.
     */
    @Element(required = false)
    private BigDecimal checkbookCharge;

    @Element(required = false)
    private Integer transactionalKeyStatus;

    @ElementList(inline = false, entry = "restriction", required = false)
    private List<String> restrictions = new ArrayList<>();

    /**
     * Unlike in CheckbookActivationResponse, this element is named softTokenSeed after the field;
     * a missing element leaves 0.
     */
    @Element(required = false)
    private int softTokenSeed = 0;

    @Element(required = false)
    private String softTokenImage;

    public String getTokenCode() {
        return tokenCode;
    }

    public void setTokenCode(String tokenCode) {
        this.tokenCode = tokenCode;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getCheckbookType() {
        return checkbookType;
    }

    public void setCheckbookType(int checkbookType) {
        this.checkbookType = checkbookType;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public int getNumberOfSheets() {
        return numberOfSheets;
    }

    public void setNumberOfSheets(int numberOfSheets) {
        this.numberOfSheets = numberOfSheets;
    }

    /**
     * An absent or null retentionBranch reads as 0. For example, a document without the element
     * yields 0, while one with 12 yields 12, so a real 0 cannot be told apart from a missing
     * value.
     */
    public int getRetentionBranch() {
        return retentionBranch == null ? 0 : retentionBranch;
    }

    /**
     * The int argument is boxed into the field; a null argument instead resolves to the Integer
     * overload further down.
     */
    public void setRetentionBranch(int retentionBranch) {
        this.retentionBranch = retentionBranch;
    }

    public String getCheckOrderType() {
        return checkOrderType;
    }

    public void setCheckOrderType(String checkOrderType) {
        this.checkOrderType = checkOrderType;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public BigDecimal getCheckbookCharge() {
        return checkbookCharge;
    }

    public void setCheckbookCharge(BigDecimal checkbookCharge) {
        this.checkbookCharge = checkbookCharge;
    }

    /**
     * Returns the live list, so additions by callers are serialized with the token.
     */
    public List<String> getRestrictions() {
        return restrictions;
    }

    public void setRestrictions(List<String> restrictions) {
        this.restrictions = restrictions;
    }

    public int getSoftTokenSeed() {
        return softTokenSeed;
    }

    public void setSoftTokenSeed(int softTokenSeed) {
        this.softTokenSeed = softTokenSeed;
    }

    public String getSoftTokenImage() {
        return softTokenImage;
    }

    public void setSoftTokenImage(String softTokenImage) {
        this.softTokenImage = softTokenImage;
    }

    /**
     * Only this overload accepts null, which clears the branch so getRetentionBranch reports 0
     * again.
     */
    public void setRetentionBranch(Integer retentionBranch) {
        this.retentionBranch = retentionBranch;
    }

    public Integer getTransactionalKeyStatus() {
        return transactionalKeyStatus;
    }

    public void setTransactionalKeyStatus(Integer transactionalKeyStatus) {
        this.transactionalKeyStatus = transactionalKeyStatus;
    }

}
