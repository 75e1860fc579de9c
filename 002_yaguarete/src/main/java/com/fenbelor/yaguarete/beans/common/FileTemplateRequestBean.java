/*
 * Describes a file template request by access token, operation name and optional document type.
 * Each field binds to an explicit snake_case request name such as "access_token".
 */
package com.fenbelor.yaguarete.beans.common;

import com.fenbelor.yaguarete.util.RequestParameter;

/**
 * No field here carries a not-null constraint, unlike most beans in this package, and the class is
 * not Serializable.
 */
public class FileTemplateRequestBean {

	@RequestParameter(value = "access_token")
	private String accessToken;
	
	@RequestParameter(value = "operation_name")
	private String operationName;
	
	@RequestParameter(value = "document_type")
	private String documentType;

	public FileTemplateRequestBean(){}
	
	/**
	 * Leaves documentType null; use the three-argument form or setDocumentType to supply it.
	 */
	public FileTemplateRequestBean(String accessToken, String operationName)
	{
		this.accessToken = accessToken;
		this.operationName = operationName;
	}
	
	public FileTemplateRequestBean(String accessToken, String operationName, String documentType)
	{
		this.accessToken = accessToken;
		this.operationName = operationName;
		this.documentType = documentType;
	}
	
	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getOperationName() {
		return operationName;
	}

	public void setOperationName(String operationName) {
		this.operationName = operationName;
	}
	
	public String getDocumentType()
	{
		return documentType;
	}
	
	public void setDocumentType(String documentType)
	{
		this.documentType = documentType;
	}
		
}
