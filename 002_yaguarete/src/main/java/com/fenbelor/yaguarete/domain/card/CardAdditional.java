/*
 * CardAdditional maps an additional card, holding only a client name and a card number, under the
 * XML root "cardAdditional" with both fields mapped by default. Its product number is the card
 * number, and getHashCode builds and caches the same salted SHA-1 digest as Card, so an additional
 * card and a Card with the same number get equal hashes under one configuration.
 */
package com.fenbelor.yaguarete.domain.card;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.Product;
import com.fenbelor.yaguarete.util.global.PropertiesUtil;

import java.io.Serializable;

import org.apache.commons.codec.digest.DigestUtils;
import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Root;

@Root(name = "cardAdditional")
@Default(DefaultType.FIELD)
public class CardAdditional extends Product implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = -5055483517584418886L;

    private String clientName;

    private String cardNumber;

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    @Override
    public String getHashCode() {
        // Computed on the first call from cardNumber, a comma and the hashCode.secret property,
        // then reused; a null card number is hashed as the text "null".
        if (this.hashCode == null) {
            String shaKey = PropertiesUtil.getProperty("hashCode.secret");
            this.hashCode = DigestUtils.sha1Hex(new StringBuilder().append(this.cardNumber).append(",")
                    .append(shaKey).toString());
        }
        return this.hashCode;
    }

    @Override
    public String getProductNumber() {
        return this.cardNumber;
    }
}
