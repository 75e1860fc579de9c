/*
 * Builds a contacts request on top of TokenBean, which receives the access token. This class adds
 * a contact id, alias, full name, operation type and movement type. None of the added fields has a
 * not-null constraint, and every instance must be created with an access token.
 */
package com.fenbelor.yaguarete.beans.contacts;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

/**
 * POJO de Contacts Request
 */
public class ContactsRequestBean extends TokenBean implements Serializable {
	
	private static final long serialVersionUID = 418072273552301022L;
	
	@RequestParameter
	private String contactId;
	
	@RequestParameter
	private String alias;

	@RequestParameter
	private String fullname;
	
	@RequestParameter
	private String operationType;
	
	/**
	 * Holds an EMovementType constant, so the only possible values are OTHER_ACCOUNT, OTHER_BANK,
	 * INTERNATIONAL or null.
	 */
	@RequestParameter
	private EMovementType movementType;
	
 	public ContactsRequestBean(String accessToken){
		super(accessToken);
	}

 	/**
 	 * Routes the operation type through its setter, so any override of setOperationType also runs
 	 * here.
 	 */
 	public ContactsRequestBean(String accessToken, String operationType){
		super(accessToken);
		setOperationType(operationType);
	}
 	
	public String getAlias() {
		return alias;
	}

	public void setAlias(String nombre) {
		this.alias = nombre;
	}

	public String getFullname() {
		return fullname;
	}

	public void setFullname(String fullname) {
		this.fullname = fullname;
	}

	public EMovementType getMovementType() {
		return movementType;
	}

	public void setMovementType(EMovementType movementType) {
		this.movementType = movementType;
	}
	
	public String getContactId() {
		return contactId;
	}

	public void setContactId(String contactId) {
		this.contactId = contactId;
	}
	
	public String getOperationType() {
		return operationType;
	}

	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}
}
