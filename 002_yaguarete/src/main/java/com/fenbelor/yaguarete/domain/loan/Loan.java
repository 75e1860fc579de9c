package com.fenbelor.yaguarete.domain.loan;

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
import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * The hashCode field is inherited from Product. accountNumber, accountType, designation, currency,
 * loanAmount and totalBalance-free required fields have no required = false, so XML missing them
 * fails to read.
 */
@Root(name = "loan")
@Default(DefaultType.FIELD)
public class Loan extends Product implements Serializable, JAXBAspect.JAXBInterface {

	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = -8502522055263480477L;

	private String accountNumber;
	private AccountType accountType;

	private String designation;
	private Currency currency;
	private BigDecimal loanAmount;
	@Element(required = false)
	private BigDecimal loanBalance;
	@Element(required = false)
	private BigDecimal interestBalance;
	@Element(required = false)
	private String rate;
	@Element(required = false)
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime openingDate;
	@Element(required = false)
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime expirationDate;
	@Element(required = false)
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime nextExpirationDate;
	/**
	 * The XML element is named after the field, "setLastFeeExpirationDate". Renaming the field
	 * changes the element name.
	 */
	@Element(required = false)
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime setLastFeeExpirationDate;
	@Element(required = false)
	private Integer daysPastDue;
	@Element(required = false)
	private Integer term;
	/**
	 * The XML element is "setPendingFeesCount" while the field is pendingFeesCount. The name
	 * attribute keeps the two apart.
	 */
	@Element(name = "setPendingFeesCount", required = false)
	private Integer pendingFeesCount;
	@Element(required = false)
	private BigDecimal amortizationAmount;
	/**
	 * Not inline, so the Condition entries are wrapped in a "conditions" element.
	 */
	@ElementList(inline = false, required = false)
	private List<Condition> conditions;

	@Element(required = false)
	private Integer currentPendingFee;
	
	@Element(required = false)
	private BigDecimal totalBalance;

	@Element(required = false)
	private BigDecimal currentPendingFeeAmount;
	/**
	 * @return the accountType
	 */
	public AccountType getAccountType() {
		return this.accountType;
	}

	public String getAccountNumber() {
		return this.accountNumber;
	}

	public void setAccountNumber(final String accountNumber) {
		this.accountNumber = accountNumber;
	}

	/**
	 * @param accountType
	 *            the accountType to set
	 */
	public void setAccountType(final AccountType accountType) {
		this.accountType = accountType;
	}

	/**
	 * @return the designation
	 */
	public String getDesignation() {
		return this.designation;
	}

	/**
	 * @param designation
	 *            the designation to set
	 */
	public void setDesignation(final String designation) {
		this.designation = designation;
	}

	/**
	 * @return the currency
	 */
	public Currency getCurrency() {
		return this.currency;
	}

	/**
	 * @param currency
	 *            the currency to set
	 */
	public void setCurrency(final Currency currency) {
		this.currency = currency;
	}

	/**
	 * @return the loanAmount
	 */
	public BigDecimal getLoanAmount() {
		return this.loanAmount;
	}

	/**
	 * @param loanAmount
	 *            the loanAmount to set
	 */
	public void setLoanAmount(final BigDecimal loanAmount) {
		this.loanAmount = loanAmount;
	}

	/**
	 * @return the loanBalance
	 */
	public BigDecimal getLoanBalance() {
		return this.loanBalance;
	}

	/**
	 * @param loanBalance
	 *            the loanBalance to set
	 */
	public void setLoanBalance(final BigDecimal loanBalance) {
		this.loanBalance = loanBalance;
	}

	/**
	 * @return the interestBalance
	 */
	public BigDecimal getInterestBalance() {
		return this.interestBalance;
	}

	/**
	 * @param interestBalance
	 *            the interestBalance to set
	 */
	public void setInterestBalance(final BigDecimal interestBalance) {
		this.interestBalance = interestBalance;
	}

	/**
	 * @return the rate
	 */
	public String getRate() {
		return this.rate;
	}

	/**
	 * @param rate
	 *            the rate to set
	 */
	public void setRate(final String rate) {
		this.rate = rate;
	}

	/**
	 * @return the openingDate
	 */
	public ZonedDateTime getOpeningDate() {
		return this.openingDate;
	}

	/**
	 * @param openingDate
	 *            the openingDate to set
	 */
	public void setOpeningDate(final ZonedDateTime openingDate) {
		this.openingDate = openingDate;
	}

	/**
	 * @return the expirationDate
	 */
	public ZonedDateTime getExpirationDate() {
		return this.expirationDate;
	}

	/**
	 * @param expirationDate
	 *            the expirationDate to set
	 */
	public void setExpirationDate(final ZonedDateTime expirationDate) {
		this.expirationDate = expirationDate;
	}

    /**
     * @return the nextExpirationDate
     */
    public ZonedDateTime getNextExpirationDate() {
        return this.nextExpirationDate;
    }

    /**
     * @param nextExpirationDate
     *            the nextExpirationDate to set
     */
    public void setNextExpirationDate(final ZonedDateTime nextExpirationDate) {
        this.nextExpirationDate = nextExpirationDate;
    }


	public ZonedDateTime getSetLastFeeExpirationDate() {
		return this.setLastFeeExpirationDate;
	}

	/**
	 * @param setLastFeeExpirationDate
	 *            the setLastFeeExpirationDate to set
	 */
	public void setSetLastFeeExpirationDate(final ZonedDateTime setLastFeeExpirationDate) {
		this.setLastFeeExpirationDate = setLastFeeExpirationDate;
	}

	/**
	 * @return the daysPastDue
	 */
	public Integer getDaysPastDue() {
		return this.daysPastDue;
	}

	/**
	 * @param daysPastDue
	 *            the daysPastDue to set
	 */
	public void setDaysPastDue(final Integer daysPastDue) {
		this.daysPastDue = daysPastDue;
	}

	/**
	 * @return the term
	 */
	public Integer getTerm() {
		return this.term;
	}

	/**
	 * @param term
	 *            the term to set
	 */
	public void setTerm(final Integer term) {
		this.term = term;
	}

	/**
	 * @return the pendingFeesCount
	 */
	public Integer getPendingFeesCount() {
		return this.pendingFeesCount;
	}

	/**
	 * @param pendingFeesCount
	 *            the pendingFeesCount to set
	 */
	public void setPendingFeesCount(final Integer pendingFeesCount) {
		this.pendingFeesCount = pendingFeesCount;
	}

	/**
	 * @return the amortizationAmount
	 */
	public BigDecimal getAmortizationAmount() {
		return this.amortizationAmount;
	}

	/**
	 * @param amortizationAmount
	 *            the amortizationAmount to set
	 */
	public void setAmortizationAmount(final BigDecimal amortizationAmount) {
		this.amortizationAmount = amortizationAmount;
	}

	/**
	 * @return the conditions
	 */
	public List<Condition> getConditions() {
		// Sorts the stored list in place on every call and returns that same list. Condition must
		// be Comparable, and the list must be modifiable. A null element makes natural-order
		// sorting throw NullPointerException, so use getCleanedConditions first when nulls may be
		// present.
		if (this.conditions != null) {
			Collections.sort(this.conditions);
		}
		return this.conditions;
	}
    /**
     * @return the conditions eliminando los elementos null
     */
    public List<Condition> getCleanedConditions() {
        if (this.conditions != null) {
            // removeAll drops every element equal to one in the given collection, so all nulls go:
            // [a, null, b, null] becomes [a, b]. This changes the stored list itself and does not
            // sort it.
            this.conditions.removeAll(Collections.singleton(null));
        }
        return this.conditions;
    }	

	/**
	 * @param conditions
	 *            the conditions to set
	 */
	public void setCondiditions(final List<Condition> conditions) {
		this.conditions = conditions;
	}

    /**
     * @return the currentPendingFee
     */
    public Integer getCurrentPendingFee() {
        return this.currentPendingFee;
    }

    /**
     * @param currentPendingFee
     *            the currentPendingFee to set
     */
    public void setCurrentPendingFee(final Integer currentPendingFee) {
        this.currentPendingFee = currentPendingFee;
    }

    @Override
    public String getHashCode() {
        // Computed once and cached in the inherited field. Later changes to accountNumber or to
        // the property do not update it.
        if (this.hashCode == null) {
            final String shaKey = PropertiesUtil.getProperty("hashCode.secret");
            // SHA-1 of accountNumber, ",", and the secret, as 40 lowercase hex characters. For
            // "123" the input is "123,<secret>". A null accountNumber becomes "null,<secret>".
            this.hashCode = DigestUtils.sha1Hex((new StringBuilder(String.valueOf(this.accountNumber)).append(",").append(shaKey)).toString());
        }
        return this.hashCode;
    }

	@Override
	public String getProductNumber() {
		// The product number is the account number, the same value that feeds getHashCode.
		return this.accountNumber;
	}

    /**
     * @return the totalBalance
     */
    public BigDecimal getTotalBalance() {
        return this.totalBalance;
    }

    /**
     * @param totalBalance
     *            the totalBalance to set
     */
    public void setTotalBalance(final BigDecimal totalBalance) {
        this.totalBalance = totalBalance;
    }


    /**
     * @return the currentPendingFeeAmount
     */
    public BigDecimal getCurrentPendingFeeAmount() {
        return this.currentPendingFeeAmount;
    }

    /**
     * @param currentPendingFeeAmount
     *            the currentPendingFeeAmount to set
     */
    public void setCurrentPendingFeeAmount(final BigDecimal currentPendingFeeAmount) {
        this.currentPendingFeeAmount = currentPendingFeeAmount;
    }
}
