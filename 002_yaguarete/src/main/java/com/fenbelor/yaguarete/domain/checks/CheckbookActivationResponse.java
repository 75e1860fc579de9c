/*
 * Carries the result of activating a checkbook and maps it to a checkbookActivationResponse
 * element. Only tokenCode lacks required=false, so it alone must be present when reading. The int
 * fields fall back to 0 when their elements are missing, which callers cannot tell apart from an
 * explicit 0. The soft-token fields use capitalised element names, unlike the rest, and
 * restrictions are nested in a wrapper element.
 */
package com.fenbelor.yaguarete.domain.checks;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Class representing the response to a checkbook activation.
 *
 */
@Root(name = "checkbookActivationResponse")
@Default(DefaultType.FIELD)
public class CheckbookActivationResponse implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = -4999543899321100264L;

    private String tokenCode;

    @Element(required = false)
    private int canAuthReq;

    @Element(required = false)
    private String accountNumber;

    @Element(required = false)
    private String currencyCode;

    /**
     * initialNumber and finalNumber are ints, so a range such as 101 to 125 arrives as numbers,
     * and it reads back as 0 to 0 when both elements are missing.
     */
    @Element(required = false)
    private int initialNumber;

    @Element(required = false)
    private int finalNumber;

    /**
     * Starts as an empty list; entries are written as restriction children under a restrictions
     * element.
     */
    @ElementList(inline = false, entry = "restriction", required = false)
    private List<String> restrictions = new ArrayList<>();

    /**
     * The element is named SoftTokenSeed rather than after the field, so the XML and Java names
     * must be changed separately; the explicit 0 matches the int default.
     */
    @Element(name = "SoftTokenSeed", required = false)
    private int softTokenSeed = 0;

    /**
     * Mapped from SoftTokenSeedImage, a name that differs from both the field and its accessors.
     */
    @Element(name = "SoftTokenSeedImage", required = false)
    private String softTokenImage;

    public String getTokenCode() {
        return tokenCode;
    }

    public void setTokenCode(String tokenCode) {
        this.tokenCode = tokenCode;
    }

    public int getCanAuthReq() {
        return canAuthReq;
    }

    public void setCanAuthReq(int canAuthReq) {
        this.canAuthReq = canAuthReq;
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

    public int getInitialNumber() {
        return initialNumber;
    }

    public void setInitialNumber(int initialNumber) {
        this.initialNumber = initialNumber;
    }

    public int getFinalNumber() {
        return finalNumber;
    }

    public void setFinalNumber(int finalNumber) {
        this.finalNumber = finalNumber;
    }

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
}
