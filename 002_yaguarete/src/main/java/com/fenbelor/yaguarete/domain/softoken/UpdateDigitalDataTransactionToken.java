package com.fenbelor.yaguarete.domain.softoken;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "updateDigitalDataTransactionToken")
@Default(DefaultType.FIELD)
public class UpdateDigitalDataTransactionToken implements Serializable, JAXBAspect.JAXBInterface {

	private String tokenCode;
	
	@Element(required = false)
	private String cellphoneNumber;
	
	@Element(required = false)
	private String transactionalKeyStatus;
	
	/**
	 * This is a primitive int defaulting to 0, so an absent seed and a seed of 0 read the same.
	 */
	@Element(required = false)
	private int softTokenSeed = 0;
	
	@Element(required = false)
	private String softTokenImage;
	
	/**
	 * Written as restriction entries inside a restrictions wrapper. The list starts empty, so a
	 * missing element leaves an empty list, not null.
	 */
	@ElementList(inline = false, entry = "restriction", required = false)
	private List<String> restrictions = new ArrayList<String>();

	
	/**
	 * @return the tokenCode
	 */
	public String getTokenCode() {
		return tokenCode;
	}

	/**
	 * @param tokenCode the tokenCode to set
	 */
	public void setTokenCode(String tokenCode) {
		this.tokenCode = tokenCode;
	}

	/**
	 * @return the cellphoneNumber
	 */
	public String getCellphoneNumber() {
		return cellphoneNumber;
	}

	/**
	 * @param cellphoneNumber the cellphoneNumber to set
	 */
	public void setCellphoneNumber(String cellphoneNumber) {
		this.cellphoneNumber = cellphoneNumber;
	}

	/**
	 * @return the transactionalKeyStatus
	 */
	public String getTransactionalKeyStatus() {
		return transactionalKeyStatus;
	}

	/**
	 * @param transactionalKeyStatus the transactionalKeyStatus to set
	 */
	public void setTransactionalKeyStatus(String transactionalKeyStatus) {
		this.transactionalKeyStatus = transactionalKeyStatus;
	}

	/**
	 * @return the softTokenSeed
	 */
	public int getSoftTokenSeed() {
		return softTokenSeed;
	}

	/**
	 * @param softTokenSeed the softTokenSeed to set
	 */
	public void setSoftTokenSeed(int softTokenSeed) {
		this.softTokenSeed = softTokenSeed;
	}

	/**
	 * @return the softTokenImage
	 */
	public String getSoftTokenImage() {
		return softTokenImage;
	}

	/**
	 * @param softTokenImage the softTokenImage to set
	 */
	public void setSoftTokenImage(String softTokenImage) {
		this.softTokenImage = softTokenImage;
	}

	/**
	 * @return the restrictions
	 */
	public List<String> getRestrictions() {
		// Returns the stored list itself, so changes made by the caller affect this token.
		return restrictions;
	}

	/**
	 * @param restrictions the restrictions to set
	 */
	public void setRestrictions(List<String> restrictions) {
		// Keeps the reference passed in. A null here replaces the empty default.
		this.restrictions = restrictions;
	}
	
}
