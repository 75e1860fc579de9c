package com.fenbelor.yaguarete.beans.resource;

import com.fenbelor.yaguarete.util.RequestParameter;

/**
 * Request for the receipt of a fixed-term deposit opening; resourceNumber is the deposit's number.
 */
public class ResourceFTBean extends ResourceBean {

	private static final long serialVersionUID = 1L;

	@RequestParameter
	private String docNumber;

	@RequestParameter
	private String operationType;

	public String getDocNumber() {
		return docNumber;
	}

	public void setDocNumber(String docNumber) {
		this.docNumber = docNumber;
	}

	public String getOperationType() {
		return operationType;
	}

	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

}
