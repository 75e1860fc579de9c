package com.fenbelor.yaguarete.domain.card;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.time.ZonedDateTime;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One statement entry for a card, read and written as <cardAvailableStatement>.
 */
@Root(name = "cardAvailableStatement")
@Default(DefaultType.FIELD)
public class CardAvailableStatement implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 661700131214842859L;

    /**
     * Both cardExtractId and closeDate must be present in the XML. CardAvailableStatementList
     * parses closeDate as yyyyMMdd.
     */
    @Element(required = true)
    private String cardExtractId;

    @Element(required = true)
    private String closeDate;

    /**
     * This class does not derive the value itself. CardAvailableStatementList.poblateMutableDate
     * fills it in from closeDate.
     */
    @Element(required = false)
    private ZonedDateTime mutableDate;

	/**
	 * @return the cardExtractId
	 */
	public String getCardExtractId() {
		return cardExtractId;
	}

	/**
	 * @param cardExtractId the cardExtractId to set
	 */
	public void setCardExtractId(String cardExtractId) {
		this.cardExtractId = cardExtractId;
	}

	/**
	 * @return the closeDate
	 */
	public String getCloseDate() {
		return closeDate;
	}

	/**
	 * @param closeDate the closeDate to set
	 */
	public void setCloseDate(String closeDate) {
		this.closeDate = closeDate;
	}

	/**
	 * @return the mutableDate
	 */
	public ZonedDateTime getMutableDate() {
		return mutableDate;
	}

	/**
	 * @param mutableDate the mutableDate to set
	 */
	public void setMutableDate(ZonedDateTime mutableDate) {
		this.mutableDate = mutableDate;
	}



}
