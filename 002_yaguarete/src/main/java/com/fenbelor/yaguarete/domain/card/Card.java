/*
 * Card is the XML-mapped record of a card product, read and written by Simple XML under the root
 * element "card" with its instance fields mapped by default and some marked optional or required.
 * Beyond plain accessors it derives three values: getConditions sorts the stored conditions in
 * place before returning them, getMaskedCardNumber returns only the last four characters, and
 * getHashCode builds and caches a salted SHA-1 digest of the card number for the Product base
 * class. getProductNumber exposes the card number as the product identifier, so both the hash and
 * the product number depend on cardNumber being set before they are first read.
 */
package com.fenbelor.yaguarete.domain.card;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.Product;
import com.fenbelor.yaguarete.domain.account.AccountType;
import com.fenbelor.yaguarete.domain.account.Condition;
import com.fenbelor.yaguarete.domain.common.Currency;
import com.fenbelor.yaguarete.util.global.PropertiesUtil;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.List;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;
import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(name = "card")
@Default(DefaultType.FIELD)
public class Card extends Product implements Serializable, JAXBAspect.JAXBInterface{

	private static final long serialVersionUID = 4354654645465415730L;

	private String accountNumber;

	/**
	 * cardNumber feeds getHashCode, getProductNumber and getMaskedCardNumber; changing it after
	 * getHashCode has run leaves the cached hash built from the old number.
	 */
	private String cardNumber;

	private AccountType accountType;

	private String designation;
	private Currency currency;

	/**
	 * Balance and credit line are BigDecimal, while the minimum payment, overdue and closing debt
	 * amounts below are kept as String, so only these two and totalDebt can be used in arithmetic
	 * without parsing first.
	 */
	private BigDecimal availableBalance;

	private BigDecimal creditLine;
	
	@Element(required = false)
	private BigDecimal totalDebt;

	@Element(required = false)
	private String minimumPaymentAmount;

	@Element(required = false)
	private String rate;

    @Element(required = false)
    private String overDueAmount;

	/**
	 * Each of these dates is read and written through DateTimeConverterCompleteDate; an absent
	 * element leaves the field null.
	 */
	@Element(required = false)
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime lastExpirationDate;

	@Element(required = false)
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime nextExpirationDate;

	@Element(required = false)
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime nextClosingDate;

	@Element(required = false)
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime lastClosingDate;

	@Element(required = false)
	private String lastClosingDateTotalDebt;

	@Element(required = false)
	private String toDateTotalDebt;

	@ElementList(inline = false, required = false)
	private List<Condition> conditions;

	@Element(required = false)
	private String afinity;

	/**
	 * Primitive booleans read false when the element is absent, so absence cannot be told apart
	 * from an explicit false.
	 */
	@Element(required = false)
	private boolean onlineData;
	
	@Element(required = false)
	private boolean offlinePayment;
	
	/**
	 * Unlike the optional booleans around it, gourmetType is a Boolean marked required, so an
	 * incoming document without this element fails to deserialize.
	 */
	@Element(required = true)
	private Boolean gourmetType;
	
	private String daysPastDue;
	
	/**
	 * points is an Integer, so an absent element leaves it null rather than zero.
	 */
	@Element(required = false)
	private Integer points;

	@Element(required = false)
	private String data1;

	@Element(required = false)
	private String data2;

	@Element(required = false)
    private String printStatement;

	@Element(required = false)
	private String prepagaType;
	
	public boolean isOfflinePayment() {
		return offlinePayment;
	}

	public void setOfflinePayment(boolean offlinePayment) {
		this.offlinePayment = offlinePayment;
	}

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public boolean isOnlineData() {
        return onlineData;
    }

    public void setOnlineData(boolean onlineData) {
        this.onlineData = onlineData;
    }

    public AccountType getAccountType() {
        return accountType;
    }

    public void setAccountType(AccountType accountType) {
        this.accountType = accountType;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public BigDecimal getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(BigDecimal availableBalance) {
        this.availableBalance = availableBalance;
    }

    public BigDecimal getTotalDebt() {
        return totalDebt;
    }

    public void setTotalDebt(BigDecimal totalDebt) {
        this.totalDebt = totalDebt;
    }

    public String getMinimumPaymentAmount() {
        return minimumPaymentAmount;
    }

    public void setMinimumPaymentAmount(String minimumPaymentAmount) {
        this.minimumPaymentAmount = minimumPaymentAmount;
    }

    public BigDecimal getCreditLine() {
        return creditLine;
    }

    public void setCreditLine(BigDecimal creditLine) {
        this.creditLine = creditLine;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public ZonedDateTime getLastExpirationDate() {
        return lastExpirationDate;
    }

    public void setLastExpirationDate(ZonedDateTime lastExpirationDate) {
        this.lastExpirationDate = lastExpirationDate;
    }

    public ZonedDateTime getNextExpirationDate() {
        return nextExpirationDate;
    }

    public void setNextExpirationDate(ZonedDateTime nextExpirationDate) {
        this.nextExpirationDate = nextExpirationDate;
    }

    public ZonedDateTime getNextClosingDate() {
        return nextClosingDate;
    }

    public void setNextClosingDate(ZonedDateTime nextClosingDate) {
        this.nextClosingDate = nextClosingDate;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * Sorts the stored list itself on every call using Condition's natural ordering, so callers
     * and later serialization see the sorted order; a list that cannot be modified makes
     * Collections.sort throw UnsupportedOperationException.
     */
    public List<Condition> getConditions() {
        // conditions is optional in the XML and may be absent
        if (this.conditions != null) {
            Collections.sort(this.conditions);
        }
        return conditions;
    }

    /**
     * Assigns the same field as setConditions further down, so either setter has the same effect.
     */
    public void setCondiditions(List<Condition> conditions) {
        this.conditions = conditions;
    }
    
	public ZonedDateTime getLastClosingDate() {
		return lastClosingDate;
	}

	public void setLastClosingDate(ZonedDateTime lastClosingDate) {
		this.lastClosingDate = lastClosingDate;
	}

	public String getLastClosingDateTotalDebt() {
		return lastClosingDateTotalDebt;
	}

	public void setLastClosingDateTotalDebt(String lastClosingDateTotalDebt) {
		this.lastClosingDateTotalDebt = lastClosingDateTotalDebt;
	}

	public String getToDateTotalDebt() {
		return toDateTotalDebt;
	}

	public void setToDateTotalDebt(String toDateTotalDebt) {
		this.toDateTotalDebt = toDateTotalDebt;
	}

    /**
     * StringUtils.substring with a negative start counts from the end: a card number ending in
     * 3456 yields "3456", null yields null, and a value shorter than four characters comes back
     * whole.
     */
    public String getMaskedCardNumber() {
        return StringUtils.substring(cardNumber, -4);
    }

    public String getOverDueAmount() {
        return overDueAmount;
    }

    public void setOverDueAmount(String overDueAmount) {
        this.overDueAmount = overDueAmount;
    }

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.fenbelor.yaguarete.domain.Product#getHashCode()
     */
    @Override
    public String getHashCode() {
        // The digest is computed once and kept in the inherited hashCode field, so later changes
        // to cardNumber or to the configured property do not alter it.
        if (this.hashCode == null) {
            String shaKey = PropertiesUtil.getProperty("hashCode.secret");
            // The hashed text is the card number, a comma and the hashCode.secret property value,
            // giving 40 lowercase hex characters; for card number 4111 and property value K the
            // text is "4111,K", and a null card number is appended as the text "null".
            this.hashCode = DigestUtils.sha1Hex(new StringBuilder().append(this.cardNumber).append(",")
                            .append(shaKey).toString());
        }
        return this.hashCode;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.fenbelor.yaguarete.domain.Product#getProductNumber()
     */
    @Override
    public String getProductNumber() {
        // Returns the raw card number, not the masked form from getMaskedCardNumber.
        return this.cardNumber;
    }

	public String getAfinity() {
		return afinity;
	}

	public void setAfinity(String afinity) {
		this.afinity = afinity;
	}

	public void setConditions(List<Condition> conditions) {
		this.conditions = conditions;
	}

	public Boolean getGourmetType() {
		return gourmetType;
	}

	public void setGourmetType(Boolean gourmetType) {
		this.gourmetType = gourmetType;
	}
	public String getDaysPastDue() {
		return daysPastDue;
	}

	public void setDaysPastDue(String daysPastDue) {
		this.daysPastDue = daysPastDue;
	}

	public Integer getPoints() {
		return points;
	}

	public void setPoints(Integer points) {
		this.points = points;
	}

	public String getData1() {
		return data1;
	}

	public void setData1(String data1) {
		this.data1 = data1;
	}

	public String getData2() {
		return data2;
	}

	public void setData2(String data2) {
		this.data2 = data2;
	}

	public String getPrintStatement() {
		return printStatement;
	}

	public void setPrintStatement(String printStatement) {
		this.printStatement = printStatement;
	}
	
	public String getPrepagaType() {
		return prepagaType;
	}

	public void setPrepagaType(String prepagaType) {
		this.prepagaType = prepagaType;
	}
}
