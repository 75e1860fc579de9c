/*
 * Holds one software token's registration row, mapped by Simple XML under a <softTokenCompany>
 * root, with customer, device and status details kept as text. Two derived getters turn stored
 * values into display text. The button label comes from looking up statusId in EStatusAction. The
 * status name is returned as stored, except that ENRROLADO is shown as ENROLADO.
 */
package com.fenbelor.yaguarete.domain.adminToken;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="softTokenCompany")
@Default(DefaultType.FIELD)
public class SoftTokenCompany implements Serializable, JAXBAspect.JAXBInterface{

	@Element( required = false )	
	private String serialNumber;
	
	@Element( required = false )	
	private String customerAuthorizer;
	
	@Element(  required = false )	
	private String activationDate;
	
	@Element( required = false )	
	private String deviceIdentifier;
	
	@Element( required = false )	
	private String customerId;
	
	private String customerName;
	
	@Element( required = false )	
	private String phoneRelated;
	
	@Element(  required = false )	
	private String customerDocumentNumber;
	
	private String statusId;
	
	@Element( required = false )	
	private String statusName;
	
	/**
	 * A Long, so a missing element leaves null rather than 0.
	 */
	@Element( required=false )
	private Long pendingDocumentNumber;
	
	
	public String getSerialNumber() {
		return serialNumber;
	}
	
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}
	
	public String getCustomerAuthorizer() {
		return customerAuthorizer;
	}
	
	public void setCustomerAuthorizer(String customerAuthorizer) {
		this.customerAuthorizer = customerAuthorizer;
	}
	
	public String getActivationDate() {
		return activationDate;
	}
	
	public void setActivationDate(String activationDate) {
		this.activationDate = activationDate;
	}
	
	public String getDeviceIdentifier() {
		return deviceIdentifier;
	}
	
	public void setDeviceIdentifier(String deviceIdentifier) {
		this.deviceIdentifier = deviceIdentifier;
	}
	
	public String getCustomerId() {
		return customerId;
	}
	
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}
	
	public String getCustomerName() {
		return customerName;
	}
	
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	
	public String getPhoneRelated() {
		return phoneRelated;
	}
	
	public void setPhoneRelated(String phoneRelated) {
		this.phoneRelated = phoneRelated;
	}
	
	public String getCustomerDocumentNumber() {
		return customerDocumentNumber;
	}
	
	public void setCustomerDocumentNumber(String customerDocumentNumber) {
		this.customerDocumentNumber = customerDocumentNumber;
	}
	
	public String getStatusId() {
		return statusId;
	}
	
	public void setStatusId(String statusId) {
		this.statusId = statusId;
	}
	
	public String getStatusName() {
		return statusName;
	}
	
	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}
	
	public Long getPendingDocumentNumber() {
		return pendingDocumentNumber;
	}
	
	public void setPendingDocumentNumber(Long pendingDocumentNumber) {
		this.pendingDocumentNumber = pendingDocumentNumber;
	}
	
	/**
	 * Depends on statusId, not statusName. For statusId "B", findByStatus returns BLOCKED and the
	 * label is Desbloquear. A null or unrecognised id falls to UNKNOWN and gives an empty string.
	 */
	public String getPrintableButtonLabel(){
		return EStatusAction.findByStatus(statusId).getLabel();
	}
	
	
	/**
	 * The comparison ignores case, so enrrolado also becomes ENROLADO. Any other value, including
	 * null, is returned unchanged.
	 */
	public String getPrintableStatusName(){
		if("ENRROLADO".equalsIgnoreCase(statusName)) {
			return "ENROLADO";
		}
		return statusName;
	}
}
