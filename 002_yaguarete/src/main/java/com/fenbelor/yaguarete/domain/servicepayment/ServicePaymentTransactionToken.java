package com.fenbelor.yaguarete.domain.servicepayment;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "servicesPaymentTransactionToken")
@Default(DefaultType.FIELD)
public class ServicePaymentTransactionToken implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 1L;

	private String tokenCode;
	
	private String debitAccountNumber;
	
	private String debitAccountType;
	
	private String ipNumber;
	
	@Element(required = false)
	private String sesionId;

	/**
	 * Written inside a restrictions wrapper, with one restriction element per item. The list
	 * starts empty, so a missing element leaves it empty rather than null.
	 */
	@ElementList(inline = false, entry = "restriction", required = false)
	private List<String> restrictions = new ArrayList<String>();
	
	@Element(required = false)
	private String transactionalKeyStatus;
	
	@Element(required = false)
	private String processedDate;
	
	/**
	 * This is a primitive int. A missing element leaves it at 0, so a seed of 0 cannot be told
	 * apart from an absent one.
	 */
	@Element(required = false)
	private int softTokenSeed = 0;
	
	@Element(required = false)
	private String softTokenImage;

	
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
	 * @return the processedDate
	 */
	public String getProcessedDate() {
		return processedDate;
	}

	/**
	 * @param processedDate the processedDate to set
	 */
	public void setProcessedDate(String processedDate) {
		this.processedDate = processedDate;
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
	 * @return the debitAccountNumber
	 */
	public String getDebitAccountNumber() {
		return debitAccountNumber;
	}

	/**
	 * @param debitAccountNumber the debitAccountNumber to set
	 */
	public void setDebitAccountNumber(String debitAccountNumber) {
		this.debitAccountNumber = debitAccountNumber;
	}

	/**
	 * @return the debitAccountType
	 */
	public String getDebitAccountType() {
		return debitAccountType;
	}

	/**
	 * @param debitAccountType the debitAccountType to set
	 */
	public void setDebitAccountType(String debitAccountType) {
		this.debitAccountType = debitAccountType;
	}

	/**
	 * @return the ipNumber
	 */
	public String getIpNumber() {
		return ipNumber;
	}

	/**
	 * @param ipNumber the ipNumber to set
	 */
	public void setIpNumber(String ipNumber) {
		this.ipNumber = ipNumber;
	}

	/**
	 * @return the sesionId
	 */
	public String getSesionId() {
		return sesionId;
	}

	/**
	 * @param sesionId the sesionId to set
	 */
	public void setSesionId(String sesionId) {
		this.sesionId = sesionId;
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
		// Stores the reference as given. A null here reaches later getRestrictions callers.
		this.restrictions = restrictions;
	}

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
	 * Summary of only four fields. ipNumber, restrictions, key status, processed date and soft
	 * token data are left out. Null fields print as "null".
	 */
	@Override
	public String toString() {
		String info = new StringBuilder()
				.append("tokenCode: ")
				.append(tokenCode)
				.append(" - ")
				.append("debitAccountNumber: ")
				.append(debitAccountNumber)
				.append(" - ")
				.append("debitAccountType: ")
				.append(debitAccountType)
				.append(" - ")
				.append("sesionId: ")
				.append(sesionId)
				.toString();
		
		return info;
	}
	
}
