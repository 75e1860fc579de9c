/*
 * Holds Contact entries together with any Error entries from a "contactList" XML element, both
 * inline and optional. size and getList read the contact list. hasError lets a caller tell whether
 * the response carried errors before using the contacts.
 */
package com.fenbelor.yaguarete.domain.account;

import com.fenbelor.yaguarete.backend.error.Error;
import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "contactList")
@Default(DefaultType.FIELD)
public class ContactList extends YaguareteList<Contact> implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 1941135390633537813L;

    @ElementList(inline = true, required=false)
    private List<Contact> contactList = new ArrayList<>(); // NOSONAR

    /**
     * Unlike contactList, this list starts as null and stays null when no error elements are
     * present, so getErrors may return null.
     */
    @ElementList(inline = true, required=false)
    private List<Error> errors = null;
    
    @Override
    protected List<Contact> getList() {
        return contactList;
    }

    /**
     * @return the contactList
     */
    public List<Contact> getContactList() {
        return contactList;
    }

    /**
     * @param contactList the contactList to set
     */
    public void setContactList(List<Contact> contactList) {
        this.contactList = contactList;
    }

	/**
	 * Reads contactList directly, so it throws NullPointerException if setContactList was given
	 * null.
	 */
	@Override
	public int size() {
		return contactList.size();
	}

	/**
	 * @return the errors
	 */
	public List<Error> getErrors() {
		return errors;
	}

	/**
	 * @param errors the errors to set
	 */
	public void setErrors(List<Error> errors) {
		this.errors = errors;
	}
	
	/**
	 * True only when errors is non-null and holds at least one entry. A null list and an empty
	 * list both count as no error.
	 */
	public boolean hasError() {
		if (errors != null && !errors.isEmpty()) {
			return true;
		}
		return false;
	}
    
}
