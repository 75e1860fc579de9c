/*
 * Carries the result of cancelling products with a token: a token code, an optional soft token
 * image, a list of restriction messages and a transactional key status. All fields are mapped
 * through the class-level field default.
 */
package com.fenbelor.yaguarete.domain.profile;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Default(DefaultType.FIELD)
@Root(name="cancelProductsToken")
public class CancelProductToken implements Serializable, JAXBAspect.JAXBInterface {
	
	private static final long serialVersionUID = 8854613010267359821L;
	/**
	 * This field has no annotation and is mapped by the field default only.
	 */
	private String tokenCode;
	
	@Element(required=false)
	private String softTokenImage;
	
	/**
	 * Because inline=false, the strings are nested under one "restrictions" wrapper, so two items
	 * are written as two "restriction" children inside it. The list starts empty, not null.
	 */
	@ElementList(inline=false, entry="restriction", required=false)
	private List<String> restrictions = new ArrayList<String>();
	
	@Element(required=false)
	private String transactionalKeyStatus;
	
	public CancelProductToken(){
		
	}
	
	public String getTransactionalKeyStatus() {
		return transactionalKeyStatus;
	}
	public void setTransactionalKeyStatus(String transactionalKeyStatus) {
		this.transactionalKeyStatus = transactionalKeyStatus;
	}
	public String getTokenCode() {
		return tokenCode;
	}
	public void setTokenCode(String tokenCode) {
		this.tokenCode = tokenCode;
	}
	public List<String> getRestrictions() {
		return restrictions;
	}
	public void setRestrictions(List<String> restrictions) {
		this.restrictions = restrictions;
	}
	public String getSoftTokenImage() {
		return softTokenImage;
	}
	public void setSoftTokenImage(String softTokenImage) {
		this.softTokenImage = softTokenImage;
	}
}
