/*
 * Holds one e-mail entry, an address with an optional type and a primary marker, mapped to an
 * email element through its fields.
 */
package com.fenbelor.yaguarete.domain.common;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Clase empleada para representar un Email
 */
@Root(name = "email")
@Default(DefaultType.FIELD)
public class Email implements Serializable,JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 1L;

	private String address;

	@Element(required = false)
	private String type;

	/**
	 * Kept as text rather than a boolean; like address, it carries no annotation and so must be
	 * present when reading.
	 */
	private String primary;

	/**
	 * Lets the object be created empty and filled field by field, as reflective readers such as
	 * Simple XML need.
	 */
	public Email() {
	    super();
	}

	/**
	 * Constructor con parametros para instanciar los campos al momento de
	 * la creacion del objeto.
	 * @param address
	 * @param type
	 * @param primary
	 */
	public Email(String address, String type, String primary){
		this.address = address;
		this.type = type;
		this.primary = primary;
	}

	public String getAddress() {
		return address;
	}

	public void setAdress(String address) {
		this.address = address;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPrimary() {
		return primary;
	}

	public void setPrimary(String primary) {
		this.primary = primary;
	}

	@Override
    public String toString() {
        // Builds a one-line summary of all three fields; a null field prints as null.
        return new StringBuilder("Email [adress=").append(address).append(", type=").append(type)
                .append(", primary=").append(primary).append("]").toString();
    }

}
