/*
 * Request bean that adds to the TokenBean access token a movement id, a file name, an optional
 * content type and the document content held as one string.
 */
package com.fenbelor.yaguarete.beans.attach;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

/**
 * Request to attach a document (Base64 content) to an account movement.
 */
public class MovementDocumentBean extends TokenBean {

	private static final long serialVersionUID = 1L;

	@NotNull
	@RequestParameter
	private String movementId;

	@NotNull
	@RequestParameter
	private String fileName;

	@RequestParameter
	private String contentType;

	@NotNull
	@RequestParameter
	private String content;

	/**
	 * The token goes to TokenBean; the other fields are filled through setters afterwards.
	 */
	public MovementDocumentBean(String accessToken) {
		super(accessToken);
	}

	public String getMovementId() {
		return movementId;
	}

	public void setMovementId(String movementId) {
		this.movementId = movementId;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
