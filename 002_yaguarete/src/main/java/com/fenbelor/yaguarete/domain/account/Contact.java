/*
 * Maps a contact element: four optional text fields plus a nested list of ContactData entries.
 * Every element is required=false, so a contact read from partial XML keeps null in each absent
 * field.
 */
package com.fenbelor.yaguarete.domain.account;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Contacto (beneficiario frecuente) del usuario con sus cuentas.
 */
@Root(name = "contact")
@Default(DefaultType.FIELD)
public class Contact implements Serializable {

	private static final long serialVersionUID = 1L;

	@Element(required = false)
	private String contactId;

	@Element(required = false)
	private String alias;

	@Element(required = false)
	private String fullname;

	@Element(required = false)
	private String movementType;

	/**
	 * With inline=false the entries sit inside a wrapping contactDataList element. When that
	 * element is absent the list stays null rather than empty, so callers must check for null
	 * before iterating.
	 */
	@ElementList(inline = false, required = false)
	private List<ContactData> contactDataList;

	public String getContactId() {
		return contactId;
	}

	public void setContactId(String contactId) {
		this.contactId = contactId;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getFullname() {
		return fullname;
	}

	public void setFullname(String fullname) {
		this.fullname = fullname;
	}

	public String getMovementType() {
		return movementType;
	}

	public void setMovementType(String movementType) {
		this.movementType = movementType;
	}

	/**
	 * Returns the held list itself, so changes made through it change this contact.
	 */
	public List<ContactData> getContactDataList() {
		return contactDataList;
	}

	public void setContactDataList(List<ContactData> contactDataList) {
		this.contactDataList = contactDataList;
	}
}
