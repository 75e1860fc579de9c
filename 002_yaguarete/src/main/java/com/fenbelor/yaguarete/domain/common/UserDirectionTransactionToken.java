/*
 * Holds a pending change of the user's address together with what is needed to confirm it: the
 * token code, the new address, a list of restrictions, and soft-token data. The nested
 * UserDirection is mapped with its own rules.
 */
package com.fenbelor.yaguarete.domain.common;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Transaction token for a change of the user's address, to be confirmed by its tokenCode.
 */
@Root(name = "userDirectionTransactionToken")
@Default(DefaultType.FIELD)
public class UserDirectionTransactionToken implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 1L;

	private String tokenCode;

	@Element(required = false)
	private UserDirection userDirection;

	/**
	 * Written as a wrapper element with one restriction entry per string. It starts as an empty
	 * list, so a newly built token returns an empty list from the getter, not null.
	 */
	@ElementList(inline = false, entry = "restriction", required = false)
	private List<String> restrictions = new ArrayList<String>();

	/**
	 * Optional boxed Integer; it stays null when the element is absent.
	 */
	@Element(required = false)
	private Integer softTokenSeed;

	@Element(required = false)
	private String softTokenImage;

	public String getTokenCode() {
		return tokenCode;
	}

	public void setTokenCode(String tokenCode) {
		this.tokenCode = tokenCode;
	}

	public UserDirection getUserDirection() {
		return userDirection;
	}

	public void setUserDirection(UserDirection userDirection) {
		this.userDirection = userDirection;
	}

	/**
	 * Returns the live list, so adding to it changes this token directly.
	 */
	public List<String> getRestrictions() {
		return restrictions;
	}

	public void setRestrictions(List<String> restrictions) {
		this.restrictions = restrictions;
	}

	public Integer getSoftTokenSeed() {
		return softTokenSeed;
	}

	public void setSoftTokenSeed(Integer softTokenSeed) {
		this.softTokenSeed = softTokenSeed;
	}

	public String getSoftTokenImage() {
		return softTokenImage;
	}

	public void setSoftTokenImage(String softTokenImage) {
		this.softTokenImage = softTokenImage;
	}
}
