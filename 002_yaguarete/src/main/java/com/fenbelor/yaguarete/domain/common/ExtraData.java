/*
 * Carries one label and value pair as text, mapped to an extraData element; the static constants
 * give label values that callers can match against getLabel.
 */
package com.fenbelor.yaguarete.domain.common;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Root;

/**
 * Clase que representa un dato extra, compuesto por una etiqueta y un valor.
 */
@Root(name = "extraData")
@Default(DefaultType.FIELD)
public class ExtraData implements Serializable,JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 1L;

    public static final String LABEL_RESIDENT = "esResidente";
    public static final String LABEL_BANNER_DESC = "title";

    public static final String LABEL_BANNER_IMG_SRC = "img";

    /**
     * These package-private fields are still mapped, because the field default covers fields
     * regardless of access, and both must be present when reading.
     */
    String label;
    String value;

    public String getLabel() {
        return label;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public String getValue() {
        return value;
    }
    public void setValue(String value) {
        this.value = value;
    }

}
