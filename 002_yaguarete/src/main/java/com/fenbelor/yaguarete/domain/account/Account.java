/*
 * Holds one account as a Simple XML record: with the field-level default, every field becomes an
 * element named after it, all declared optional, and owners and conditions are wrapped lists.
 * Callers fill it by deserialization or through the two partial constructors, then read it through
 * Lombok accessors plus a few derived getters. getHashCode lazily builds and caches a digest in
 * the inherited hashCode field, getProductNumber exposes the account number as the product number,
 * and getConditions sorts its list in place on every read.
 */
package com.fenbelor.yaguarete.domain.account;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.Product;
import com.fenbelor.yaguarete.domain.branch.Branch;
import com.fenbelor.yaguarete.domain.common.Currency;
import com.fenbelor.yaguarete.util.global.PropertiesUtil;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.codec.digest.DigestUtils;
import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(name="account")
@Default(value = DefaultType.FIELD)
public class Account extends Product implements Serializable, JAXBAspect.JAXBInterface {
    private static final long serialVersionUID = -385298467713450801L;
    @Element(required = false)
    @Getter @Setter private String accountNumber;
    @Element(required = false)
    @Getter @Setter private String snpAccountNumber;
    @Element(required = false)
    @Getter @Setter private AccountType accountType;
    @Element(required = false)
    @Getter @Setter private String designation;
    @Element(required = false)
    @Getter @Setter private Currency currency;
    @Element(required = false)
    @Getter @Setter private BigDecimal currentBalance;
    @Element(required = false)
    @Getter @Setter private BigDecimal availableBalance;
    @Element(required = false)
    @Getter@Setter private BigDecimal retainedBalance;
    @Element(required = false)
    @Getter @Setter private BigDecimal overdraftLine;
    @Element(required = false)
    @Getter @Setter private String rate;
    /**
     * The converter takes effect only when the persister uses Simple XML's annotation strategy;
     * the same holds for expirationDate.
     */
    @Element(required = false)
    @Convert(DateTimeConverterCompleteDate.class)
    @Getter @Setter private ZonedDateTime openingDate;
    @Element(required = false)
    @Convert(DateTimeConverterCompleteDate.class)
    @Getter @Setter private ZonedDateTime expirationDate;
    @Element(required = false)
    @Getter @Setter private Float receivableInterestAmount;
    @Element(required = false)
    @Getter @Setter private Branch branch;
    /**
     * Not inline, so owner entries sit inside an owners wrapper element; an absent wrapper leaves
     * the field null.
     */
    @ElementList(inline = false, required = false)
    @Getter @Setter private List<String> owners;
    @Element(required = false)
    @Getter @Setter private String ownershipType;
    @Element(required = false)
    @Getter @Setter private String statementDeliveryAddress;
    /**
     * No Lombok getter here, because getConditions below supplies one that sorts first.
     */
    @ElementList(inline = false, required = false)
    @Setter private List<Condition> conditions;

    @Element(required = false)
	@Getter
	@Setter
	private String accountCode;

	@Element(required = false)
	@Getter
	@Setter
	private String printStatement;

	@Element(required = false)
	@Getter
	@Setter
	private String linkedCellphoneNumber;

	@Element(required = false)
	@Getter
	@Setter
	private String cardlessServiceStatus;

	/**
	 * Primitive, so an absent element leaves it false. Its getter is written out below as
	 * getHasRenewalOption, rather than the is-prefixed name Lombok gives boolean fields.
	 */
	@Element(required = false)
	@Setter
	private boolean hasRenewalOption;

	@Element(required = false)
	@Getter
	@Setter
	private String certificateNumber;


    public Account(){}
    
    /**
     * The partial constructors set only the key fields. Everything else stays null, and
     * hasRenewalOption stays false, until set or deserialized.
     */
    public Account(String accountNumber, AccountType accountType){
        this.accountNumber=accountNumber;
        this.accountType=accountType;
    }
    
    public Account(String accountNumber, Currency currency){
        this.accountNumber=accountNumber;
        this.currency= currency;
    }

    /**
     * Sorts the stored list in place by Condition's natural order and returns that same list, so
     * callers share the reordered list; a null list is returned as null without sorting.
     */
    public List<Condition> getConditions() {
        if (conditions != null) {
            Collections.sort(conditions);
        }
        return conditions;
    }

    public boolean getHasRenewalOption() {
        return hasRenewalOption;
    }

    /**
     * The field is only filled while still null, so changing accountNumber after the first call
     * leaves the earlier digest in place.
     */
    @Override
    public String getHashCode() {
        // cached SHA-1 of the account number salted with the configured secret
        if(hashCode==null){
            String shaKey= PropertiesUtil.getProperty("hashCode.secret");
            // The comma joins number and secret into one input; a null accountNumber enters it as
            // the four letters null.
            hashCode= DigestUtils.sha1Hex(accountNumber+","+shaKey);
        }
        return hashCode;
    }
    
	@Override
	public String getProductNumber() {
		return accountNumber;
	}
	
	/**
	 * True only for a positive balance: null, zero or negative all give false. compareTo ignores
	 * scale, so a balance of 0.00 compares equal to ZERO and also yields false.
	 */
	public boolean getHasFunds(){
		if(currentBalance != null && currentBalance.compareTo(BigDecimal.ZERO) > 0){
			return true;
		}
		return false;
	}

    @Override
    public String toString() {
        // Prints hashCode as currently cached, so it shows null until getHashCode has run;
        // conditions appear in whatever order the list holds at that moment.
        return "Account{" +
                "hashCode='" + hashCode + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", snpAccountNumber='" + snpAccountNumber + '\'' +
                ", accountType=" + accountType +
                ", designation='" + designation + '\'' +
                ", currency=" + currency +
                ", currentBalance=" + currentBalance +
                ", availableBalance=" + availableBalance +
                ", retainedBalance=" + retainedBalance +
                ", overdraftLine=" + overdraftLine +
                ", rate='" + rate + '\'' +
                ", openingDate=" + openingDate +
                ", expirationDate=" + expirationDate +
                ", receivableInterestAmount=" + receivableInterestAmount +
                ", branch=" + branch +
                ", owners=" + owners +
                ", ownershipType='" + ownershipType + '\'' +
                ", statementDeliveryAddress='" + statementDeliveryAddress + '\'' +
                ", conditions=" + conditions +
                ", accountCode='" + accountCode + '\'' +
                ", printStatement='" + printStatement + '\'' +
                ", linkedCellphoneNumber='" + linkedCellphoneNumber + '\'' +
                ", cardlessServiceStatus='" + cardlessServiceStatus + '\'' +
                ", hasRenewalOption=" + hasRenewalOption +
                ", certificateNumber='" + certificateNumber + '\'' +
                '}';
    }
}
