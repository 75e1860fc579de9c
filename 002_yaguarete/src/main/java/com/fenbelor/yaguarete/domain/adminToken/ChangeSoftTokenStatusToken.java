/*
 * Describes a request to change a software token's status as a mutable bean, mapped by Simple XML
 * under a <changeSoftwareTokenStatusToken> root. It carries the token code, serial id, action code
 * and optional seed data. Besides plain accessors, getActionLabel turns the one-letter action code
 * into a display word.
 */
package com.fenbelor.yaguarete.domain.adminToken;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name="changeSoftwareTokenStatusToken")
@Default(DefaultType.FIELD)
public class ChangeSoftTokenStatusToken implements Serializable, JAXBAspect.JAXBInterface{

	private static final long serialVersionUID = 1L;
	
	private String tokenCode;
	
	private String changeSoftwareTokenStatus;
	
	private String serialId;
	
	private String action;
	
	@ElementList(inline=false,entry="restriction",required=false)
	private List<String> restrictions = new ArrayList<String>();
	
	@Element(required = false)
	private int softTokenSeed = 0;
	
	/**
	 * Mapped to the element SoftTokenSeedImage rather than the field name, so incoming XML must
	 * use that spelling.
	 */
	@Element(required = false, name = "SoftTokenSeedImage")
	private String softTokenImage;
	

	public String getTokenCode() {
		return tokenCode;
	}

	public void setTokenCode(String tokenCode) {
		this.tokenCode = tokenCode;
	}

	public String getChangeSoftwareTokenStatus() {
		return changeSoftwareTokenStatus;
	}

	public void setChangeSoftwareTokenStatus(String changeSoftwareTokenStatus) {
		this.changeSoftwareTokenStatus = changeSoftwareTokenStatus;
	}

	public String getSerialId() {
		return serialId;
	}

	public void setSerialId(String serialId) {
		this.serialId = serialId;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public List<String> getRestrictions() {
		return restrictions;
	}

	public void setRestrictions(List<String> restrictions) {
		this.restrictions = restrictions;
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

	/**
	 * The match ignores case: "b" gives BLOQUEAR and "a" gives DESBLOQUEAR. Any other code,
	 * including null, gives an empty string, because equalsIgnoreCase is called on the literal.
	 * These letters are the same action codes that EStatusAction stores.
	 */
	public String getActionLabel(){
		String actionLabel = "";
		if ("B".equalsIgnoreCase(action) ){
			actionLabel = "BLOQUEAR";
		} else if ("A".equalsIgnoreCase(action) ){
			actionLabel = "DESBLOQUEAR";
		}
		return actionLabel;
	}

}
