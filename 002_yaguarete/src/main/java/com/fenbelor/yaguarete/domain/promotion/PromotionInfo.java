/*
 * Maps a promoted product's module and type codes, title and description to and from a
 * promotionInfo XML element. Every field is optional and is null when its element is missing.
 */
package com.fenbelor.yaguarete.domain.promotion;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Information on a promoted product, named by its module and type as in EModuleProduct.
 */
@Root(name = "promotionInfo")
@Default(DefaultType.FIELD)
public class PromotionInfo implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 1L;

    /**
     * module and type are Integer, so an absent element reads as null, and unboxing either to int
     * without a check throws a NullPointerException.
     */
    @Element(required = false)
    private Integer module;

    @Element(required = false)
    private Integer type;

    @Element(required = false)
    private String title;

    @Element(required = false)
    private String description;

    public Integer getModule() {
        return module;
    }

    public void setModule(Integer module) {
        this.module = module;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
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
}
