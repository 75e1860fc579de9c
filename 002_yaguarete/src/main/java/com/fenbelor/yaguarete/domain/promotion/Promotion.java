/*
 * Maps one promotion's code, title, description and resource number to and from a promotion XML
 * element. All four are optional strings that stay null when their element is absent, and the
 * accessors only store and return them.
 */
package com.fenbelor.yaguarete.domain.promotion;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One promotion shown to the user; its image is fetched by resourceNumber.
 */
@Root(name = "promotion")
@Default(DefaultType.FIELD)
public class Promotion implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 1L;

    @Element(required = false)
    private String code;

    @Element(required = false)
    private String title;

    @Element(required = false)
    private String description;

    /**
     * Kept as a string, so leading zeros or letters survive a round trip; nothing here parses it.
     */
    @Element(required = false)
    private String resourceNumber;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getResourceNumber() {
        return resourceNumber;
    }

    public void setResourceNumber(String resourceNumber) {
        this.resourceNumber = resourceNumber;
    }
}
