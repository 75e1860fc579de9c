/*
 * Holds a client's document number, mobile number, full name and email for XML mapping, and every
 * element is optional.
 */
package com.fenbelor.yaguarete.domain.profile;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Default(DefaultType.FIELD)
@Root(name="clientData")
public class ClientData implements Serializable, JAXBAspect.JAXBInterface {
	
	private static final long serialVersionUID = 1L;
	/**
	 * All four elements are marked required=false, so reading a "clientData" element with any of
	 * them missing leaves those fields null instead of failing.
	 */
	@Element(required=false)
	private String docNumber;
	@Element(required=false)
	private String cellPhoneNumber;
	@Element(required=false)
	private String fullName;
	@Element(required=false)
	private String email;
	
	public ClientData(){
		
	}

	public String getDocNumber() {
		return docNumber;
	}
	public void setDocNumber(String docNumber) {
		this.docNumber = docNumber;
	}
	public String getCellPhoneNumber() {
		return cellPhoneNumber;
	}
	public void setCellPhoneNumber(String cellPhoneNumber) {
		this.cellPhoneNumber = cellPhoneNumber;
	}
	public String getFullName() {
		return fullName;
	}
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}

}
