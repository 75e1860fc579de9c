package com.fenbelor.yaguarete.domain.checks;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.exceptions.GenericException;
import com.fenbelor.yaguarete.util.json.JsonUtil;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Number of checks by status
 */
@Root
@Default(value=DefaultType.FIELD)
public class ChecksInfo  implements Serializable, JAXBAspect.JAXBInterface {

	/**
	 * Defines the serial version UID.
	 */
	private static final long serialVersionUID = 1854352662363427584L;
	
	/**
	 * Only requested is optional in XML. The other counts are required elements, so reading fails
	 * if one of them is missing.
	 */
	@Element(required=false)
	private Integer requested;
	
	/**
	 * The counts are wrappers, so null means not set, which is different from zero.
	 */
	private Integer delivered;

	private Integer paid;
	
	private Integer canceled;
	
	private Integer stopPaymentOrdered;
	
	private Integer certified;
	
	/**
	 * Get the number of checks requested
	 * @return number of checks requested
	 */
	public Integer getRequested() {
		return requested;
	}
	
	/**
	 *  Establish the value of the number of checks requested
	 * @param requested number of checks requested
	 */
	public void setRequested(Integer requested) {
		this.requested = requested;
	}

	/**
	 * Get the number of checks delivered
	 * @return number of checks delivered
	 */
	public Integer getDelivered() {
		return delivered;
	}
	
	/**
	 * Establish the value of the number of checks delivered
	 * @param delivered number of checks delivered
	 */
	public void setDelivered(Integer delivered) {
		this.delivered = delivered;
	}

	/**
	 * Get the number of checks paid
	 * @return the number of checks paid
	 */
	public Integer getPaid() {
		return paid;
	}
	
	/**
	 * Establish the value of the number of checks paid
	 * @param paid number of checks paid
	 */
	public void setPaid(Integer paid) {
		this.paid = paid;
	}

	/**
	 * Get the number of checks canceled
	 * @return number of checks canceled
	 */
	public Integer getCanceled() {
		return canceled;
	}
	
	/**
	 * Establish the value of the number of checks canceled
	 * @param canceled number of checks canceled
	 */
	public void setCanceled(Integer canceled) {
		this.canceled = canceled;
	}

	/**
	 * Get the number of stop payment ordered
	 * @return number of stop payment ordered
	 */
	public Integer getStopPaymentOrdered() {
		return stopPaymentOrdered;
	}
	
	/**
	 * Establish the value of the number of stop payment ordered
	 * @param stopPaymentOrdered number of stop payment ordered
	 */
	public void setStopPaymentOrdered(Integer stopPaymentOrdered) {
		this.stopPaymentOrdered = stopPaymentOrdered;
	}

	/**
	 * Get the number of checks certified
	 * @return number of checks certified
	 */
	public Integer getCertified() {
		return certified;
	}
	
	/**
	 * Establish the value of the number of checks certified
	 * @param certified number of checks certified
	 */
	public void setCertified(Integer certified) {
		this.certified = certified;
	}
	
	/**
	 * This keeps Jackson from treating the getter as a jsonString property. Otherwise serializing
	 * this object would call it again and never end.
	 */
	@JsonIgnore
	public String getJsonString() throws GenericException {
		// Any failure from the JSON conversion is wrapped, so callers deal with one checked
		// exception.
		try {
			return JsonUtil.getJsonFormat(this);
		} catch (Exception e) {
			throw new GenericException(e);
		}
	}

	
	/**
	 * Unset counts print as null, for example "ChecksInfo [requested=3, delivered=null, ...]".
	 */
	@Override
	public String toString() {
		return new StringBuilder()
				.append("ChecksInfo [requested=").append(requested)
				.append(", delivered=").append(delivered)
				.append(", paid=").append(paid)
				.append(", canceled=").append(canceled)
				.append(", stopPaymentOrdered=").append(stopPaymentOrdered)
				.append(", certified=").append(certified)
				.append("]").toString();
	}
	
}
