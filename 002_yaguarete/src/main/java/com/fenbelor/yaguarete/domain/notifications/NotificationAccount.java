/*
 * Carries an account identifier, optional card number, affinity and gourmet flag, and a currency,
 * mapped by Simple XML to a notificationAccount element. Every instance field is written as a
 * child element; account and currency are required, while the other three may be absent.
 */
package com.fenbelor.yaguarete.domain.notifications;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Account object containing only the minimum necesary data for searching notifications
 *
 */
@Root(name = "notificationAccount")
@Default(DefaultType.FIELD)
public class NotificationAccount implements Serializable, JAXBAspect.JAXBInterface
{

    private static final long serialVersionUID = 1139951301796615998L;

    /**
     * Static, so neither Java serialization nor the XML mapping includes it; it is a fixed account
     * value offered to callers, as is NONE below.
     */
    public static final String ALL_ACCOUNTS = "todas";

    public static final String NONE = "ninguna";

    @Element(required = true)
    private String account;

    /**
     * Optional, so a null card number is simply left out of the written XML.
     */
    @Element(required = false)
    private String cardNumber;

    @Element(required = false)
    private String affinity;

    @Element(required = false)
    private Boolean gourmetType;
    
    @Element(required = true)
    private String currency;

    public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	/**
	 * Sets only account; currency stays null until setCurrency is called, even though the XML
	 * mapping marks it required.
	 */
	public NotificationAccount(String account)
    {
        this.account = account;
    }

    public NotificationAccount()
    {

    }

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public String getAffinity() {
		return affinity;
	}

	public void setAffinity(String affinity) {
		this.affinity = affinity;
	}

	public Boolean getGourmetType() {
		return gourmetType;
	}

	public void setGourmetType(Boolean gourmetType) {
		this.gourmetType = gourmetType;
	}
}
