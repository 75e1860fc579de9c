/*
 * Carries the officer's name, e-mail and phone number as XML elements under the root name Simple
 * takes from the class, since @Root gives none. Each field is optional and stays null when its
 * element is missing, and the accessors do nothing but get and set.
 */
package com.fenbelor.yaguarete.domain.login;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The bank officer who manages the user's accounts, as the login answer gives it.
 */
@Root
@Default(DefaultType.FIELD)
public class Manager implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 1L;

	@Element(required = false)
	private String name;

	@Element(required = false)
	private String email;

	@Element(required = false)
	private String phoneNumber;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
}
