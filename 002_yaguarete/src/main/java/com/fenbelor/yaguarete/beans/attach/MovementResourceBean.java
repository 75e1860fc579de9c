package com.fenbelor.yaguarete.beans.attach;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

/**
 * Request naming the resources of an account movement: one by its id, or all of them, optionally filtered by kind.
 */
public class MovementResourceBean extends TokenBean {

	private static final long serialVersionUID = 1L;

	@NotNull
	@RequestParameter
	private String movementId;

	@RequestParameter
	private String resourceId;

	@RequestParameter
	private EResourceFilter filter;

	public MovementResourceBean(String accessToken) {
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

	public EResourceFilter getFilter() {
		return filter;
	}

	public void setFilter(EResourceFilter filter) {
		this.filter = filter;
	}
}
