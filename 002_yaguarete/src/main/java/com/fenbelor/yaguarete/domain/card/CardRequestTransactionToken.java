/*
 * Holds a card transaction token request mapped to XML: requester name and document type, request
 * number and type, token code, soft token seed and image, and a list of restriction strings. The
 * getters and setters pass each value through with no checks.
 */
package com.fenbelor.yaguarete.domain.card;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "cardRequestTransactionToken")
@Default(DefaultType.FIELD)
public class CardRequestTransactionToken implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 3911627142045474122L;

	@Element(required = false)
	private String name;

	@Element(required = false)
	private String documentType;

	/**
	 * These three fields carry no annotation, but the field default on the class still maps them,
	 * so they are read and written in XML like the annotated fields.
	 */
	private Long requestNumber;

	private Integer requestType;

	private String tokenCode;

	/**
	 * Primitive and set to zero, so an absent element leaves 0 and a caller cannot tell it from a
	 * zero that was sent.
	 */
	@Element(required = false)
	private int softTokenSeed = 0;

	@Element(required = false)
	private String softTokenImage;

	/**
	 * Each string is written as a restriction entry inside a wrapper named after the field; the
	 * list starts empty.
	 */
	@ElementList(inline = false, entry = "restriction", required = false)
	private List<String> restrictions = new ArrayList<>();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDocumentType() {
		return documentType;
	}

	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}

	public Long getRequestNumber() {
		return requestNumber;
	}

	public void setRequestNumber(Long requestNumber) {
		this.requestNumber = requestNumber;
	}

	public Integer getRequestType() {
		return requestType;
	}

	public void setRequestType(Integer requestType) {
		this.requestType = requestType;
	}

	public List<String> getRestrictions() {
		return restrictions;
	}

	public void setRestrictions(List<String> restrictions) {
		this.restrictions = restrictions;
	}

	public String getTokenCode() {
		return tokenCode;
	}

	public void setTokenCode(String tokenCode) {
		this.tokenCode = tokenCode;
	}

	public int getSoftTokenSeed() {
		return softTokenSeed;
	}

	public void setSoftTokenSeed(int softTokenSeed) {
		this.softTokenSeed = softTokenSeed;
	}

	public String getSoftTokenImage() {
		return softTokenImage;
	}

	public void setSoftTokenImage(String softTokenImage) {
		this.softTokenImage = softTokenImage;
	}

}
