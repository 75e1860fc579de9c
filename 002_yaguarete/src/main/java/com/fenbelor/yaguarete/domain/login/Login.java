package com.fenbelor.yaguarete.domain.login;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDateWithHours;

import java.time.ZonedDateTime;

import javax.xml.bind.annotation.XmlRootElement;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * The JAXB and Simple XML annotations both name the root "loginResponse". Change them together, or
 * the two bindings will disagree.
 */
@XmlRootElement(name = "loginResponse")
@Root(name = "loginResponse")
@Default(DefaultType.FIELD)
public class  Login implements JAXBAspect.JAXBInterface {

	/**
	 * This element is optional, so lastAccess stays null when it is missing. Its text is parsed
	 * through DateTimeConverterCompleteDateWithHours.
	 */
	@Element(required = false)
	@Convert(DateTimeConverterCompleteDateWithHours.class)
	private ZonedDateTime lastAccess;

	private UserInfo userInfo;

	private String accessToken;

	/**
	 * firstLogin and conditionsAccepted are required elements, so parsing fails when the XML omits
	 * them. The false defaults only matter for instances built in code.
	 */
	@Element(required = true)
	private Boolean firstLogin = false;

	@Element(required = true)
	private Boolean conditionsAccepted = false;

	@Element
	private String transactionalKeyStatus;
	
	private LoginInfo loginInfo;
	
	/**
	 * This element is also required. It has no setter, so outside XML binding it keeps its false
	 * default.
	 */
	@Element
	private Boolean isAccesoSessionITGF = false;

	/**
	 * @return the lastAccess
	 */
	public ZonedDateTime getLastAccess() {
		return lastAccess;
	}

	/**
	 * @param lastAccess
	 *            the lastAccess to set
	 */
	public void setLastAccess(ZonedDateTime lastAccess) {
		this.lastAccess = lastAccess;
	}

	/**
	 * @return the userInfo
	 */
	public UserInfo getUserInfo() {
		return userInfo;
	}

	/**
	 * @param userInfo
	 *            the userInfo to set
	 */
	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	/**
	 * @return the accessToken
	 */
	public String getAccessToken() {
		return accessToken;
	}

	/**
	 * @param accessToken
	 *            the accessToken to set
	 */
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	/**
	 * @return the firstLogin
	 */
	public Boolean getFirstLogin() {
		return firstLogin;
	}

	/**
	 * @param firstLogin
	 *            the firstLogin to set
	 */
	public void setFirstLogin(Boolean firstLogin) {
		this.firstLogin = firstLogin;
	}

	/**
	 * @return the conditionsAccepted
	 */
	public Boolean getConditionsAccepted() {
		return conditionsAccepted;
	}

	/**
	 * @param conditionsAccepted
	 *            the conditionsAccepted to set
	 */
	public void setConditionsAccepted(Boolean conditionsAccepted) {
		this.conditionsAccepted = conditionsAccepted;
	}

	/**
	 * @return the transactionalKeyStatus
	 */
	public String getTransactionalKeyStatus() {
		return transactionalKeyStatus;
	}

	/**
	 * @param transactionalKeyStatus
	 *            the transactionalKeyStatus to set
	 */
	public void setTransactionalKeyStatus(String transactionalKeyStatus) {
		this.transactionalKeyStatus = transactionalKeyStatus;
	}

	/**
	 * @return the loginInfo
	 */
	public LoginInfo getLoginInfo() {
		return loginInfo;
	}

	/**
	 * @param loginInfo the loginInfo to set
	 */
	public void setLoginInfo(LoginInfo loginInfo) {
		this.loginInfo = loginInfo;
	}

	/**
	 * @return the isAccesoSessionITGF
	 */
	public Boolean getAccesoSessionITGF() {
		// The getter drops the "is" of the field name. The XML element is still named after the
		// field.
		return isAccesoSessionITGF;
	}

	@Override
	public <T> T deserialize(String s) throws IntegrationException {
		// Delegates to JAXBAspect's deserialize with this instance and the XML text.
		return JAXBAspect.ajc$interMethod$com_fenbelor_yaguarete_domain_JAXBAspect$com_fenbelor_yaguarete_domain_JAXBAspect$JAXBInterface$deserialize(this,
				s);
	}

	@Override
	public String serialize() throws IntegrationException {
		return JAXBAspect.ajc$interMethod$com_fenbelor_yaguarete_domain_JAXBAspect$com_fenbelor_yaguarete_domain_JAXBAspect$JAXBInterface$serialize(this);
	}
}
