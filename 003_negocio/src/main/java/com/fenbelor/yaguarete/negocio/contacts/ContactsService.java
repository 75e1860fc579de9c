/*
 * Declares the contact operations against the backend: listing contacts, optionally filtered by
 * operation type; fetching one contact by id; and submitting contact actions, which return the
 * resulting list. Reads go to the list path and actions go to the actions path.
 */
package com.fenbelor.yaguarete.negocio.contacts;

import com.fenbelor.yaguarete.beans.contacts.ContactsBean;
import com.fenbelor.yaguarete.domain.account.Contact;
import com.fenbelor.yaguarete.domain.account.ContactList;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

public interface ContactsService {
	
	public final static String LIST_ALL_CONTACTS_SERV_PATH = "/serv/contacts/get";
	
	public final static String ACTIONS_CONTACTS_SERV_PATH = "/serv/contacts/actions";

	/**
	 * operationType may be null; in that case the implementation builds its request without a
	 * type.
	 */
	public ContactList getContactList(String operationType) throws IntegrationException, BackendErrorException, ConnectionException;
	
	public Contact getContact(String contactId) throws IntegrationException, BackendErrorException, ConnectionException;
	
	public ContactList actions(ContactsBean contactBean) throws IntegrationException, BackendErrorException, ConnectionException;

}
