/*
 * Represents a currency by code and description, with identity defined only by the code, so two
 * instances with different descriptions are equal and collapse in hash-based collections.
 */
package com.fenbelor.yaguarete.domain.common;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.util.Objects;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Root;

/**
 * Clase para la representacion generica de una moneda
 */
@Root
@Default(DefaultType.FIELD)
public class Currency implements Serializable, JAXBAspect.JAXBInterface{

    private static final long serialVersionUID = 1326546743163427584L;

    private String code;
    private String description;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int hashCode() {
        // A null code hashes like an empty-string code, which keeps the hash consistent with
        // equals, where two null codes compare equal.
        return code != null ? code.hashCode() : "".hashCode();
    }

    @Override
    public boolean equals(Object obj){
        if(this == obj) return true;
        if(!(obj instanceof Currency)) return false;
        return Objects.equals(code, ((Currency) obj).code);
    }


    @Override
    public String toString() {
        // Prints just the code, or an empty string when the code is null.
        return code != null ? code.toString() : "";
    }
}
