package com.fenbelor.yaguarete.domain.common;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Respuesta generica del BE.
 */
@Root(name = "response")
@Default(value = DefaultType.FIELD)
public class YaguareteBEResponse implements Serializable, JAXBAspect.JAXBInterface {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = -7511564426291856698L;
	/** The Constant STATUS_OK. */
	public static final String STATUS_OK = "OK";
	/** The Constant STATUS_ERROR. */
	public static final String STATUS_ERROR = "ERROR";

	/** The status. */
	@Element(required = true)
	private String status;

	/** objeto a devolver. */
	@Element(required = false)
	private Object data;

	/**
	 * Gets the status.
	 *
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Sets the status.
	 *
	 * @param status
	 *            the new status
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Gets the data.
	 *
	 * @return the data
	 */
	public Object getData() {
		return data;
	}

	/**
	 * Sets the data.
	 *
	 * @param data
	 *            the new data
	 */
	public void setData(Object data) {
		this.data = data;
	}
}
