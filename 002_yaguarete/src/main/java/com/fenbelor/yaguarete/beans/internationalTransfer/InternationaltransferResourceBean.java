/*
 * Extends InternationalTransferBean with two more @RequestParameter values, a content type and a
 * document number, each exposed through a plain getter and setter with no checks.
 */
package com.fenbelor.yaguarete.beans.internationalTransfer;

import com.fenbelor.yaguarete.util.RequestParameter;

public class InternationaltransferResourceBean extends InternationalTransferBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Stored as given; nothing here limits it to a known set of media types.
	 */
	@RequestParameter
	private String contentType;

	@RequestParameter
	private String docNumber;

	/**
	 * @return the contentType
	 */
	public String getContentType() {
		return contentType;
	}

	/**
	 * @param contentType the contentType to set
	 */
	public void setContentType(final String contentType) {
		this.contentType = contentType;
	}

	public String getDocNumber() {
		return docNumber;
	}

	public void setDocNumber(String docNumber) {
		this.docNumber = docNumber;
	}

}
