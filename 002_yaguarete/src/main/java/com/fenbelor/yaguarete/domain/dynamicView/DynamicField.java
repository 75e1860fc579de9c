/*
 * Describes one field of a dynamic form as a label and a value, plus a flag saying the value is
 * shown exactly as written.
 */
package com.fenbelor.yaguarete.domain.dynamicView;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One field of a dynamic form; a verbatim field is shown as written.
 */
@Root(name = "field")
@Default(DefaultType.FIELD)
public class DynamicField implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 1L;

    @Element(required = false)
    private String label;

    /**
     * Always text; any number or date has to be formatted before it is stored here.
     */
    @Element(required = false)
    private String value;

    /**
     * A primitive boolean, so a missing element leaves it false. A field is verbatim only when the
     * XML explicitly says true.
     */
    @Element(required = false)
    private boolean verbatim;

    public String getLabel() {
        return label;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    public boolean getVerbatim() {
        return verbatim;
    }

    public void setVerbatim(final boolean verbatim) {
        this.verbatim = verbatim;
    }
}
