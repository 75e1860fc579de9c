/*
 * Models an operation result for Simple XML under the root element OperationResult. With
 * DefaultType.FIELD, instance fields are mapped without per-field annotations, so tokenCode and
 * type become elements and operationData becomes a map of string pairs. The class also implements
 * JAXBAspect.JAXBInterface.
 */
package com.fenbelor.yaguarete.beans.operation;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

import java.io.Serializable;
import java.util.Map;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.ElementMap;
import org.simpleframework.xml.Root;

@Root(name = "OperationResult")
@Default(value = DefaultType.FIELD)
public class OperationResponse implements Serializable, JAXBAspect.JAXBInterface {
	private static final long serialVersionUID = 1296321846957552136L;

	private String tokenCode;
	
	private String type;

	/**
	 * required = false lets a document without this map deserialise, leaving the field null. The
	 * getter returns the stored reference as is, so callers may receive null.
	 */
	@ElementMap(required = false)
	private Map<String, String> operationData;

	public String getTokenCode() {
		return tokenCode;
	}

	public void setTokenCode(String tokenCode) {
		this.tokenCode = tokenCode;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Map<String, String> getOperationData() {
		return operationData;
	}

	public void setOperationData(Map<String, String> operationData) {
		this.operationData = operationData;
	}
}
