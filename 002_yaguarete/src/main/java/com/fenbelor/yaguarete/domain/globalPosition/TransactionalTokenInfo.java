/*
 * Holds the identifiers, key status and e-mail tied to a transactional token, nested as an
 * optional element of GlobalPosition. Every field is optional in XML and is reached only through
 * plain accessors.
 */
package com.fenbelor.yaguarete.domain.globalPosition;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "transactionalTokenInfo")
@Default(DefaultType.FIELD)
public class TransactionalTokenInfo implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 1L;

    @Element(required = false)
    private String codPersona;

    @Element(required = false)
    private String codPerVinculada;

    /**
     * A boxed Integer, so a missing element leaves it null. GourmetCardCreditTransactionToken
     * keeps a field with the same name as a String, so moving values between the two types needs a
     * conversion.
     */
    @Element(required = false)
    private Integer transactionalKeyStatus;

    /**
     * Optional like every field here; a missing element leaves it null.
     */
    @Element(required = false)
    private String email;

    public String getCodPersona() {
        return codPersona;
    }

    public void setCodPersona(String codPersona) {
        this.codPersona = codPersona;
    }

    public String getCodPerVinculada() {
        return codPerVinculada;
    }

    public void setCodPerVinculada(String codPerVinculada) {
        this.codPerVinculada = codPerVinculada;
    }

    public Integer getTransactionalKeyStatus() {
        return transactionalKeyStatus;
    }

    public void setTransactionalKeyStatus(Integer transactionalKeyStatus) {
        this.transactionalKeyStatus = transactionalKeyStatus;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
