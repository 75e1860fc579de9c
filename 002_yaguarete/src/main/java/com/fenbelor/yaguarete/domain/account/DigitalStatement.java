/*
 * XML payload rooted at digitalStatementRequest that carries a notification address, an e-mail and
 * a list of accounts, all mapped by Simple XML from the fields. Every element is optional, so any
 * getter may return null when the request left that part out.
 */
package com.fenbelor.yaguarete.domain.account;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "digitalStatementRequest")
@Default(DefaultType.FIELD)
public class DigitalStatement implements Serializable, JAXBAspect.JAXBInterface{
	
	
	private static final long serialVersionUID = 4027125395932361757L;

	@Element(required=false)
	private String notificationAddress;
	
	@Element(required=false)
	private String email;
	
	/**
	 * Not inline, so the accounts appear inside an accounts wrapper element; a missing wrapper
	 * leaves the list null.
	 */
	@ElementList(required=false)
	private List<Account> accounts;

	public String getNotificationAddress() {
		return notificationAddress;
	}

	public void setNotificationAddress(String notificationAddress) {
		this.notificationAddress = notificationAddress;
	}

	public List<Account> getAccounts() {
		return accounts;
	}

	public void setAccounts(List<Account> accounts) {
		this.accounts = accounts;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	
	
}
