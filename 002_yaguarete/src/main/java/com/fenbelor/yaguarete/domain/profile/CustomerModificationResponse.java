/*
 * Reports the outcome of a customer data change, including any restrictions, client info, which
 * kinds of data changed, token details and a status drawn from CustomerModificationStatus. The two
 * nested enums give fixed sets of change kinds and confirmation states.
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
@Root(name = "customerModificationResponse")
public class CustomerModificationResponse implements Serializable, JAXBAspect.JAXBInterface{

	public enum DataModificationType {
		ADDRESS,
		PHONE_NUMBER,
		MOBILE_PHONE_NUMBER,
		EMAIL
	}
	
	/**
	 * PENDING, two confirmation-pending states and CONFIRMED are the only values the status field
	 * can take.
	 */
	public enum CustomerModificationStatus {
		PENDING,
		EMAIL_CONFIRMATION_PENDING,
		ATM_CONFIRMATION_PENDING,
		CONFIRMED
	}
	
	private static final long serialVersionUID = 6655679254910613081L;

	/**
	 * Each restriction string becomes a "restriction" entry inside a "restrictions" wrapper, and
	 * the list starts empty.
	 */
	@ElementList(inline=false, entry = "restriction", required=false)
	private List<String> restrictions = new ArrayList<String>();

	@Element(required=false)
	private ClientInfo clientInfo;
	/**
	 * This field has no annotation and no initial value, so it is mapped only by the field default
	 * and reads as null until it is set.
	 */
	private List<DataModificationType> modifiedData; 
	
	@Element(required=false)
	private String tokenCode;
	
	/**
	 * The XML name differs from the field name, so renaming the field leaves the wire format
	 * unchanged, while changing this name breaks documents that use "SoftTokenSeedImage".
	 */
	@Element(required=false, name="SoftTokenSeedImage")
	private String softTokenImage;
	
	@Element(required=false)
	private CustomerModificationStatus status;
	
	public List<String> getRestrictions() {
		return restrictions;
	}
	public void setRestrictions(List<String> restrictions) {
		this.restrictions = restrictions;
	}
	public ClientInfo getClientInfo() {
		return clientInfo;
	}
	public void setClientInfo(ClientInfo clientInfo) {
		this.clientInfo = clientInfo;
	}
	public List<DataModificationType> getModifiedData() {
		return modifiedData;
	}
	public void setModifiedData(List<DataModificationType> modifiedData) {
		this.modifiedData = modifiedData;
	}
	public CustomerModificationStatus getStatus() {
		return status;
	}
	public void setStatus(CustomerModificationStatus status) {
		this.status = status;
	}
	public String getTokenCode() {
		return tokenCode;
	}
	public void setTokenCode(String tokenCode) {
		this.tokenCode = tokenCode;
	}
	public String getSoftTokenImage() {
		return softTokenImage;
	}
	public void setSoftTokenImage(String softTokenImage) {
		this.softTokenImage = softTokenImage;
	}

}
