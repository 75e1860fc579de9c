/*
 * Request bean that adds to the TokenBean access token a required movement id and note content,
 * plus an optional resource id.
 */
package com.fenbelor.yaguarete.beans.attach;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

/**
 * Request to add a note to an account movement or, with its resource id, to edit it.
 */
public class MovementNoteBean extends TokenBean {

	private static final long serialVersionUID = 1L;

	@NotNull
	@RequestParameter
	private String movementId;

	/**
	 * The only optional field; whether it is null is what distinguishes adding a note from editing
	 * an existing one.
	 */
	@RequestParameter
	private String resourceId;

	@NotNull
	@RequestParameter
	private String content;

	/**
	 * The token goes to TokenBean; the movement id and content must be set before validation can
	 * pass.
	 */
	public MovementNoteBean(String accessToken) {
		super(accessToken);
	}

	public String getMovementId() {
		return movementId;
	}

	public void setMovementId(String movementId) {
		this.movementId = movementId;
	}

	public String getResourceId() {
		return resourceId;
	}

	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
