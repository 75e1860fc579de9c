/*
 * Maps the data for a token-based card transaction to and from a cardTransactionToken XML element.
 * It holds the token code, the card and debit account, the amount and resulting card debt, and a
 * list of restriction strings. Soft-token fields carry a seed and an image. Amounts and the
 * processed date are kept as text, and nothing here validates or links the fields.
 */
package com.fenbelor.yaguarete.domain.card;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "cardTransactionToken")
@Default(DefaultType.FIELD)
public class CardTransactionToken implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 4984520679765126022L;

    private String tokenCode;
    private String cardNumber;
    private String debitAccountNumber;
    
    /**
     * Optional, unlike the debit account number, which is required.
     */
    @Element(required = false)
    private String debitAccountType;
    
    /**
     * amount and newCardDebt are required text elements and are not parsed here.
     */
    private String amount;
    private String newCardDebt;
    
    /**
     * Kept as plain text with no converter, unlike the ZonedDateTime dates in the other card
     * classes.
     */
    @Element(required = false)
    private String processedDate;

    /**
     * inline = false wraps the list in a restrictions element, and each string sits in its own
     * restriction element. The initializer means a new object writes an empty wrapper instead of
     * skipping it. A document without the element keeps the empty list.
     */
    @ElementList(inline = false, entry = "restriction", required = false)
    private List<String> restrictions = new ArrayList<String>();

     /**
      * Optional, and it stays null when absent.
      */
     @Element(required = false)
    private String transactionalKeyStatus;




    
    /**
     * The field is a primitive, so it can never be null. A missing element leaves 0, which cannot
     * be told apart from a sent 0, and on writing the element is always present.
     */
    @Element(required = false)
    private int     softTokenSeed = 0;
    
    /**
     * Optional text, stored as received.
     */
    @Element(required = false)
    private String  softTokenImage;    
    
    
    
    
    
    public String getTransactionalKeyStatus() {
        return transactionalKeyStatus;
    }

    public void setTransactionalKeyStatus(final String transactionalKeyStatus) {
        this.transactionalKeyStatus = transactionalKeyStatus;
    }







    /**
     * @return the tokenCode
     */
    public String getTokenCode() {
        return tokenCode;
    }

    public void setTokenCode(final String tokenCode) {
        this.tokenCode = tokenCode;
    }

    /**
     * @return the cardNumber
     */
    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * @return the debitAccountNumber
     */
    public String getDebitAccountNumber() {
        return debitAccountNumber;
    }

    public void setDebitAccountNumber(String debitAccountNumber) {
        this.debitAccountNumber = debitAccountNumber;
    }

    /**
     * @return the debitAccountType
     */
    public String getDebitAccountType() {
        return debitAccountType;
    }

    public void setDebitAccountType(String debitAccountType) {
        this.debitAccountType = debitAccountType;
    }

    /**
     * @return the amount
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(final String amount) {
        this.amount = amount;
    }

    /**
     * @return the newCardDebt
     */
    public String getNewCardDebt() {
        return newCardDebt;
    }

    public void setNewCardDebt(final String newCardDebt) {
        this.newCardDebt = newCardDebt;
    }

    /**
     * @return the restriction list
     */
    public List<String> getRestrictions() {
        // Returns the stored list itself, so adding to it changes what this object writes.
        return restrictions;
    }

    public void setRestrictions(final List<String> restrictions) {
        // Passing null replaces the empty default list, and later getRestrictions calls then
        // return null.
        this.restrictions = restrictions;
    }

    public String getProcessedDate() {
        return processedDate;
    }

    public void setProcessedDate(String processedDate) {
        this.processedDate = processedDate;
    }





    public int getSoftTokenSeed() {
        return softTokenSeed;
    }

    public void setSoftTokenSeed(int softTokenSeed) {
        this.softTokenSeed = softTokenSeed;
    }

    public String getSoftTokenImage() {
        return softTokenImage;
    }

    public void setSoftTokenImage(String softTokenImage) {
        this.softTokenImage = softTokenImage;
    }


}
