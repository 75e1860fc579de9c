/*
 * Carries one required configuration parameter key as a serializable request bean. The key is
 * marked for request binding and for OVal not-null validation.
 */
package com.fenbelor.yaguarete.beans.common;

import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

import net.sf.oval.constraint.NotNull;

/**
 * POJO de Conf Parameter Request
 */

public class ConfParameterBean  implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@NotNull
	@RequestParameter
	private String parameterKey;
	
	/**
	 * There is no no-argument constructor, so each instance starts from a supplied key, which may
	 * still be null.
	 */
	public ConfParameterBean(String parameterKey){
		super();
		this.parameterKey = parameterKey;
	}

	public String getParameterKey() {
		return parameterKey;
	}

	public void setParameterKey(String parameterKey) {
		this.parameterKey = parameterKey;
	}
}
