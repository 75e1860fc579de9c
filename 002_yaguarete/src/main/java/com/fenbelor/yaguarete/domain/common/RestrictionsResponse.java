package com.fenbelor.yaguarete.domain.common;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The Class RestrictionsResponse.
 * 
 */
@Root(name = "restrictionsResponse")
@Default(value = DefaultType.FIELD)
public class RestrictionsResponse extends YaguareteBEResponse {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 1549986095556863933L;
	/**
	 * restrictions
	 */
	@ElementList(required = false, inline = false, entry = "restrictions")
	private List<String> restrictions;
	/**
	 * transactionalKeyStatus
	 */
	@Element(required = false)
	private Integer transactionalKeyStatus;

	/**
	 * Instantiates a new restrictions response.
	 */
	public RestrictionsResponse() {
		// Also carries status and data from the parent response.
		super();
		// Starts empty, so getRestrictions returns a list unless setRestrictions is given null.
		this.restrictions = new ArrayList<String>();
	}

	/**
	 * Gets the transactional key status.
	 *
	 * @return the transactional key status
	 */
	public Integer getTransactionalKeyStatus() {
		return transactionalKeyStatus;
	}

	/**
	 * Sets the transactional key status.
	 *
	 * @param transactionalKeyStatus
	 *            the new transactional key status
	 */
	public void setTransactionalKeyStatus(Integer transactionalKeyStatus) {
		this.transactionalKeyStatus = transactionalKeyStatus;
	}

	/**
	 * Gets the restrictions.
	 *
	 * @return the restrictions
	 */
	public List<String> getRestrictions() {
		return restrictions;
	}

	/**
	 * Sets the restrictions.
	 *
	 * @param restrictions
	 *            the new restrictions
	 */
	public void setRestrictions(List<String> restrictions) {
		this.restrictions = restrictions;
	}

}
