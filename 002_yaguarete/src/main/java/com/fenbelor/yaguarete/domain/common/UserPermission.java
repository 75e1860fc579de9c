package com.fenbelor.yaguarete.domain.common;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "userPermission")
@Default(DefaultType.FIELD)
public class UserPermission implements Serializable, JAXBAspect.JAXBInterface {

	/**
	 * Serial version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * code
	 */
	@Element(required = false)
	private String messageCode;
	
	/**
	 * message description
	 */
	@Element(required = false)
	private String messageDescription;

	/**
	 * User can consult information
	 */
	@Element(required = false)
	private String consultation;

	/**
	 * User can register a transfer
	 */
	@Element(required = false)
	private String register;

	/**
	 * User can authorize a transaction
	 */
	@Element(required = false)
	private String authorize;

	/**
	 * the user id for yaguareteUserId
	 */
	@Element(required = false)
	private int userId;
	
	/**
	 * the user type id
	 */
	@Element(required = false)
	private String type;
	
	/**
	 * the yaguareteUserType
	 */
	@Element(required = false)
	private String yaguareteType;
	
	/**
	 * amount of people necessary for authorize
	 */
	@Element(required= false)
	private Integer cantidadAutorizantes;

	public String getYaguareteType() {
		return yaguareteType;
	}

	public void setYaguareteType(String yaguareteType) {
		this.yaguareteType = yaguareteType;
	}

	/**
	 * Gets the code.
	 *
	 * @return the code
	 */
	public String getMessageCode() {
		return messageCode;
	}

	/**
	 * Sets the code.
	 *
	 * @param messageCode the new code
	 */
	public void setMessageCode(String messageCode) {
		this.messageCode = messageCode;
	}
	
	/**
	 * Gets the message description.
	 *
	 * @return the message description
	 */
	public String getMessageDescription() {
		return messageDescription;
	}

	/**
	 * Sets the message description.
	 *
	 * @param messageDescription the new message description
	 */
	public void setMessageDescription(String messageDescription) {
		this.messageDescription = messageDescription;
	}
	
	/**
	 *  Gets the consultation
	 * @return the consultation
	 */
	public String getConsultation() {
		return consultation;
	}

	/**
	 * Sets the consultation
	 * @param consultation
	 */
	public void setConsultation(String consultation) {
		this.consultation = consultation;
	}

	/**
	 * Gets the register
	 * @return the register
	 */
	public String getRegister() {
		return register;
	}

	/**
	 * Sets the register
	 * @param register
	 */
	public void setRegister(String register) {
		this.register = register;
	}

	/**
	 * Gets the authorize
	 * @return the authorize
	 */
	public String getAuthorize() {
		return authorize;
	}
	
	/**
	 * Gets de userId
	 *
	 * @return the userId
	 */
	public int getUserId() {
		return userId;
	}

	/**
	 * Sets the userId.
	 *
	 * @param userId the new userId
	 */
	public void setUserId(int userId) {
		this.userId = userId;
	}

	/**
	 * Gets the typeId
	 *
	 * @return the typeId
	 */
	public String getType() {
		return type;
	}

	/**
	 * Sets the typeId.
	 *
	 * @param type
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Sets the authorize
	 * @param authorize
	 */
	public void setAuthorize(String authorize) {
		this.authorize = authorize;
	}

	/**
	 * Can register boolean.
	 *
	 * @return the boolean
	 */
	public Boolean canRegister() {
		// True only when register equals "S" in any case, for example "s". Null, "N" and any other
		// value give false. The result is never null.
		return "S".equalsIgnoreCase(getRegister());
	}

	/**
	 * Can authorize boolean.
	 *
	 * @return the boolean
	 */
	public Boolean canAuthorize() {
		// Same rule as canRegister: only "S" or "s" gives true, and a null authorize gives false.
		return "S".equalsIgnoreCase(getAuthorize());
	}

	/**
	 * @return the cantidadAutorizantes
	 */
	public Integer getCantidadAutorizantes() {
		return cantidadAutorizantes;
	}

	/**
	 * @param cantidadAutorizantes the cantidadAutorizantes to set
	 */
	public void setCantidadAutorizantes(Integer cantidadAutorizantes) {
		this.cantidadAutorizantes = cantidadAutorizantes;
	}

	
}
