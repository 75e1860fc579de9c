/*
 * Holds one country as an XML-mappable, Java-serializable value: a numeric code, a name and two
 * optional text fields, read and written by Simple XML through its fields under a country element.
 */
package com.fenbelor.yaguarete.domain.common;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Clase para la representacion de un Pais
 */

@Root(name = "country")
@Default(DefaultType.FIELD)
public class Country implements Serializable,JAXBAspect.JAXBInterface {

    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * instances unreadable.
     */
    private static final long serialVersionUID = -508389636384059133L;

    /**
     * With no annotation, the field default still maps this and name as elements that must be
     * present when reading; being primitive, an unset code is 0, never null.
     */
    private int code;
    private String name;
    @Element(required = false)
    private String nacionality;
    @Element(required = false)
    private String externalreference;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNacionality() {
        return nacionality;
    }

    public void setNacionality(String nacionality) {
        this.nacionality = nacionality;
    }

    public String getExternalreference() {
        return externalreference;
    }

    public void setExternalreference(String externalreference) {
        this.externalreference = externalreference;
    }

}
