package com.fenbelor.yaguarete.domain.checks;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="checkbookUserAuthorizerTransactionToken")
@Default(DefaultType.FIELD)
public class CheckbookUserAuthorizerTransactionToken implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 7095050308267585261L;
	private String tokenCode;
	
	/**
	 * This is a wrapper type, so it can be null in Java even though the XML element is required.
	 */
	private Integer documentType;
	private String documentNumber;
	private String fullName;
	private String lineType;
	private String telephoneNumber;
	
	/**
	 * intern, documentTypeMod and documentNumberMod are the only optional elements. When they are
	 * missing they stay null.
	 */
	@Element(required=false)
	private String intern;
	private String active;
	
	@Element(required=false)
	private Integer documentTypeMod;
	
	@Element(required=false)
	private String documentNumberMod;
	
	/**
	 * @return the documentType
	 */
	public Integer getDocumentType() {
		return documentType;
	}
	/**
	 * @param documentType the documentType to set
	 */
	public void setDocumentType(Integer documentType) {
		this.documentType = documentType;
	}
	/**
	 * @return the documentNumber
	 */
	public String getDocumentNumber() {
		return documentNumber;
	}
	/**
	 * @param documentNumber the documentNumber to set
	 */
	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}
	/**
	 * @return the fullName
	 */
	public String getFullName() {
		return fullName;
	}
	/**
	 * @param fullName the fullName to set
	 */
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}
	/**
	 * @return the lineType
	 */
	public String getLineType() {
		return lineType;
	}
	/**
	 * @param lineType the lineType to set
	 */
	public void setLineType(String lineType) {
		this.lineType = lineType;
	}
	/**
	 * @return the telephoneNumber
	 */
	public String getTelephoneNumber() {
		return telephoneNumber;
	}
	/**
	 * @param telephoneNumber the telephoneNumber to set
	 */
	public void setTelephoneNumber(String telephoneNumber) {
		this.telephoneNumber = telephoneNumber;
	}
	/**
	 * @return the intern
	 */
	public String getIntern() {
		return intern;
	}
	/**
	 * @param intern the intern to set
	 */
	public void setIntern(String intern) {
		this.intern = intern;
	}
	/**
	 * @return the active
	 */
	public String getActive() {
		return active;
	}
	/**
	 * @param active the active to set
	 */
	public void setActive(String active) {
		this.active = active;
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
	 * @return the documentTypeMod
	 */
	public Integer getDocumentTypeMod() {
		return documentTypeMod;
	}
	/**
	 * @param documentTypeMod the documentTypeMod to set
	 */
	public void setDocumentTypeMod(Integer documentTypeMod) {
		this.documentTypeMod = documentTypeMod;
	}
	/**
	 * @return the documentNumberMod
	 */
	public String getDocumentNumberMod() {
		return documentNumberMod;
	}
	/**
	 * @param documentNumberMod the documentNumberMod to set
	 */
	public void setDocumentNumberMod(String documentNumberMod) {
		this.documentNumberMod = documentNumberMod;
	}
}
