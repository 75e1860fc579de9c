/*
 * Holds the backend's answer to a key-easy PIN validation as a code and a message. @Root has no
 * name, so the element name comes from the class name, and renaming the class changes the tag that
 * is read.
 */
package com.fenbelor.yaguarete.domain.keyEasy;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The backend's answer to a key-easy PIN validation.
 */
@Root
@Default(DefaultType.FIELD)
public class ValidatePinRespond implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 1L;

    private String codigo;

    @Element(required = false)
    private String mensaje;

    public String getCodigo() {
        return this.codigo;
    }

    public void setCodigo(final String codigo) {
        this.codigo = codigo;
    }

    public String getMensaje() {
        return this.mensaje;
    }

    public void setMensaje(final String mensaje) {
        this.mensaje = mensaje;
    }
}
