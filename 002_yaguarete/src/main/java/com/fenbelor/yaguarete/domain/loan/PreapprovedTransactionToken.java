/*
 * Holds a preapproved-product transaction token as Simple reads it from XML or writes it back,
 * field by field because of the FIELD default. Every field except tokenCode is marked optional, so
 * a missing element leaves it at its initial value, which is null for all fields except
 * restrictions. The getters and setters only pass values through.
 */
package com.fenbelor.yaguarete.domain.loan;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Transaction token for taking a preapproved product, to be confirmed by its tokenCode.
 */
@Root(name = "preapprovedTransactionToken")
@Default(DefaultType.FIELD)
public class PreapprovedTransactionToken implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 1L;

	private String tokenCode;

	@Element(required = false)
	private Integer moduleCode;

	@Element(required = false)
	private BigDecimal amount;

	@Element(required = false)
	private String currency;

	/**
	 * Wrapped in a restrictions element with one restriction child per string. A new token starts
	 * with an empty list rather than null, but setRestrictions can still store null.
	 */
	@ElementList(inline = false, entry = "restriction", required = false)
	private List<String> restrictions = new ArrayList<>();

	@Element(required = false)
	private Integer softTokenSeed;

	@Element(required = false)
	private String softTokenImage;

	@Element(required = false)
	private String transactionalKeyStatus;

	public String getTokenCode() {
		return tokenCode;
	}

	public void setTokenCode(String tokenCode) {
		this.tokenCode = tokenCode;
	}

	public Integer getModuleCode() {
		return moduleCode;
	}

	public void setModuleCode(Integer moduleCode) {
		this.moduleCode = moduleCode;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	/**
	 * Returns the held list itself, so adding to it changes this token.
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

	public String getTransactionalKeyStatus() {
		return transactionalKeyStatus;
	}

	public void setTransactionalKeyStatus(String transactionalKeyStatus) {
		this.transactionalKeyStatus = transactionalKeyStatus;
	}
}
