/*
 * Reads and changes the current user's contacts through backend calls. Each public method first
 * runs an activity check with the user's token and only logs a failure there. It then builds or
 * takes a request, sends it over the inherited httpClient and deserializes the reply into a
 * ContactList. The token is read from UserUtil again for each bean built. getContactList and
 * getContact share the list path, and getContact narrows it with a contact id.
 */
package com.fenbelor.yaguarete.negocio.contacts;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.beans.contacts.ContactsBean;
import com.fenbelor.yaguarete.beans.contacts.ContactsRequestBean;
import com.fenbelor.yaguarete.domain.account.Contact;
import com.fenbelor.yaguarete.domain.account.ContactList;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;
import com.fenbelor.yaguarete.negocio.common.GeneralService;
import com.fenbelor.yaguarete.negocio.util.UserUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("contactsService")
public class ContactsServiceImpl extends AbstractYaguareteService implements ContactsService {

	/**
	 * Used only for the activity check that opens each of the three methods.
	 */
	@Autowired
	private GeneralService generalService;

	@Override
	public ContactList getContactList(String operationType) throws IntegrationException, BackendErrorException, ConnectionException {
		// Any exception from the activity check, checked or runtime, is logged at info level and
		// swallowed. The contacts request below therefore goes out whether or not the check
		// succeeds.
		try{
			TokenBean tokenBean = new TokenBean(UserUtil.getUserToken());
			generalService.getCheckActivity(tokenBean);
		}catch(Exception e ){
			logger.info("Error con el CheckActivity.", e);
		}
		ContactsRequestBean contactsRequestBean;
		// A null operationType selects the one-argument constructor, and any non-null value goes
		// to the two-argument one.
		if(operationType == null){
			contactsRequestBean = new ContactsRequestBean(UserUtil.getUserToken());
		}else{
			contactsRequestBean = new ContactsRequestBean(UserUtil.getUserToken(), operationType);
		}

		ContactList contactList = new ContactList();	
		String response = this.httpClient.getHTTPResponse(LIST_ALL_CONTACTS_SERV_PATH, contactsRequestBean);
		contactList = (ContactList) contactList.deserialize(response);

		return contactList;
	}

	@Override
	public Contact getContact(String contactId) throws IntegrationException, BackendErrorException, ConnectionException {
		try{
			TokenBean tokenBean = new TokenBean(UserUtil.getUserToken());
			generalService.getCheckActivity(tokenBean);
		}catch(Exception e ){
			logger.info("Error con el CheckActivity.", e);
		}
		// The request reuses the list path with a contact id set, so the backend answers with a
		// list and not a single contact.
		ContactsRequestBean contactsRequestBean = new ContactsRequestBean(UserUtil.getUserToken());
		contactsRequestBean.setContactId(contactId);

		ContactList contactList = new ContactList();	
		// If the reply holds no contacts, the get(0) below throws instead of returning null.
		String response = this.httpClient.getHTTPResponse(LIST_ALL_CONTACTS_SERV_PATH, contactsRequestBean);
		contactList = (ContactList) contactList.deserialize(response);

		// Only the first entry of the returned list is used.
		return contactList.getContactList().get(0);
	}

	@Override
	public ContactList actions(ContactsBean contactsBean)throws IntegrationException, BackendErrorException, ConnectionException {
		try{
			TokenBean tokenBean = new TokenBean(UserUtil.getUserToken());
			generalService.getCheckActivity(tokenBean);
		}catch(Exception e ){
			logger.info("Error con el CheckActivity.", e);
		}
		// Unlike the reads, this sends the caller's ContactsBean as given and builds no
		// ContactsRequestBean. The token read above serves only the activity check.
		String response = this.httpClient.getHTTPResponse(ACTIONS_CONTACTS_SERV_PATH,contactsBean);

		ContactList contactList = new ContactList();	
		contactList = (ContactList) contactList.deserialize(response);
		return contactList;
	}

}
