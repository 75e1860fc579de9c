package com.fenbelor.yaguarete.domain.account;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.common.Currency;
import com.fenbelor.yaguarete.domain.common.Document;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Every element is optional, so any field may be null after reading. The nested Document,
 * Currency, Country, City and Bank objects are mapped as child elements, each also optional.
 */
@Root(name = "contactData")
@Default(DefaultType.FIELD)
public class ContactData implements Serializable, JAXBAspect.JAXBInterface {

    /**
     * Keep this value unchanged across compatible edits so that previously serialized instances
     * can still be read.
     */
    private static final long serialVersionUID = 1941135390633537814L;

    @Element(required = false)
    private Integer contactDataId;

    @Element(required = false)
    private String accountNumber;

    @Element(required = false)
    private Document document;
    
    @Element(required = false)
    private Currency currency;
    
    @Element(required = false)
    private Country country;
    
    @Element(required = false)
    private City city;
    
    @Element(required = false)
    private Bank bank;

    /**
     * The address is kept as a single free-form string.
     */
    @Element(required = false)
    private String address;

    /**
     * Declaring the three-argument constructor removes Java's implicit no-argument one. This
     * explicit empty constructor keeps plain instantiation available.
     */
    public ContactData()
    {

    }

    /**
     * Sets only contactDataId and accountNumber. Every other field stays null until its setter is
     * called.
     */
    public ContactData(Integer contactDataId, String documentNumber, String accountNumber)
    {
        this.contactDataId = contactDataId;
        this.accountNumber = accountNumber;
    }

    /**
     * @return the contactDataId
     */
    public Integer getContactDataId() {
        return contactDataId;
    }


    /**
     * @param contactDataId the contactDataId to set
     */
    public void setContactDataId(Integer contactDataId) {
        this.contactDataId = contactDataId;
    }

    /**
     * @return the accountNumber
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * @param accountNumber the accountNumber to set
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * @return the document
     */
    public Document getDocument() {
        return document;
    }

    /**
     * @param document the document to set
     */
    public void setDocument(Document document) {
        this.document = document;
    }

    /**
     * @return the currency
     */
    public Currency getCurrency() {
        return currency;
    }

    /**
     * @param currency the currency to set
     */
    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    /**
     * @return the country
     */
    public Country getCountry() {
        return country;
    }

    /**
     * @param country the country to set
     */
    public void setCountry(Country country) {
        this.country = country;
    }

    /**
     * @return the city
     */
    public City getCity() {
        return city;
    }

    /**
     * @param city the city to set
     */
    public void setCity(City city) {
        this.city = city;
    }

    /**
     * @return the bank
     */
    public Bank getBank() {
        return bank;
    }

    /**
     * @param bank the bank to set
     */
    public void setBank(Bank bank) {
        this.bank = bank;
    }

    /**
     * @return the address
     */
    public String getAddress() {
        return address;
    }

    /**
     * @param address the address to set
     */
    public void setAddress(String address) {
        this.address = address;
    }

}
