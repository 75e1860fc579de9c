/*
 * Maps a card's points data under the XML root "card", with every field optional and data1 read
 * and written through DateTimeConverterCompleteDate. Apart from accessors, getUnmaskedCardNumber
 * returns only the trailing four characters of the card number.
 */
package com.fenbelor.yaguarete.domain.card;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;

import java.io.Serializable;
import java.time.ZonedDateTime;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(name = "card")
@Default(DefaultType.FIELD)
public class CardBagPointsCard implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 1L;

    @Element(required = false)
    private String cardNumber;

    /**
     * The primitive fields read false or zero when their element is absent, so a missing points
     * value cannot be told apart from zero points.
     */
    @Element(required = false)
    private boolean onlineData;

    @Element(required = false)
    private boolean offlinePayment;

    @Element(required = false)
    private int points;

    @Element(required = false)
    private String data2;

    @Element(required = false)
    @Convert(DateTimeConverterCompleteDate.class)
    private ZonedDateTime data1;
    
    @Element(required = false)
    private String pointType;

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public boolean isOnlineData() {
		return onlineData;
	}

	public void setOnlineData(boolean onlineData) {
		this.onlineData = onlineData;
	}

	public boolean isOfflinePayment() {
		return offlinePayment;
	}

	public void setOfflinePayment(boolean offlinePayment) {
		this.offlinePayment = offlinePayment;
	}

	public int getPoints() {
		return points;
	}

	public void setPoints(int points) {
		this.points = points;
	}

	public ZonedDateTime getData1() {
		return data1;
	}

	public void setData1(ZonedDateTime data1) {
		this.data1 = data1;
	}

	public String getPointType() {
		return pointType;
	}

	public void setPointType(String pointType) {
		this.pointType = pointType;
	}
	
	public String getUnmaskedCardNumber() {
        // A null card number yields null; a non-null value shorter than four characters gives a
        // negative start index and substring throws StringIndexOutOfBoundsException.
        if (cardNumber == null) {
            return null;
        }
        // For a sixteen-character number the start index is 12, so a number ending in 3456 returns
        // "3456".
        return cardNumber.substring(cardNumber.length() - 4, cardNumber.length());
    }

	public String getData2() {
		return data2;
	}

	public void setData2(String data2) {
		this.data2 = data2;
	}
}
