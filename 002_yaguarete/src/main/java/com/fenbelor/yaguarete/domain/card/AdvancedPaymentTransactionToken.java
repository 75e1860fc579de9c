/*
 * Describes an advance payment on a card: card and account numbers, amount, fee count and charge,
 * a token code, restriction strings and an optional key status, serialized by Simple XML. equals
 * compares every field, with the amount compared numerically. hashCode uses every field except the
 * amount, so the two stay consistent.
 */
package com.fenbelor.yaguarete.domain.card;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "advancedPaymentTransactionToken")
@Default(value = DefaultType.FIELD)
public class AdvancedPaymentTransactionToken implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = -1155263963332442732L;

	private String cardNumber;
	private String accountNumber;
	private BigDecimal amount;
	private Integer feesQuantity;
	private BigDecimal feeCharge;
	private String tokenCode;
	
	/**
	 * Restrictions are wrapped in their own element with one <restriction> entry each and may be
	 * absent. The field starts as an empty list rather than null.
	 */
	@ElementList(inline = false , entry="restriction", required = false)
	private List<String> restrictions = new ArrayList<String>();
	
	@Element(required=false)
	private String transactionalKeyStatus;

	
	public String getCardNumber() {
		return cardNumber;
	}
	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}
	public String getAccountNumber() {
		return accountNumber;
	}
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}
	public BigDecimal getAmount() {
		return amount;
	}
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	public Integer getFeesQuantity() {
		return feesQuantity;
	}
	public void setFeesQuantity(Integer feesQuantity) {
		this.feesQuantity = feesQuantity;
	}
	public List<String> getRestrictions() {
		return restrictions;
	}
	public void setRestrictions(List<String> restrictions) {
		this.restrictions = restrictions;
	}
	public String getTransactionalKeyStatus() {
		return transactionalKeyStatus;
	}
	public void setTransactionalKeyStatus(String transactionalKeyStatus) {
		this.transactionalKeyStatus = transactionalKeyStatus;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getTokenCode() {
		return tokenCode;
	}
	public void setTokenCode(String tokenCode) {
		this.tokenCode = tokenCode;
	}
	public BigDecimal getFeeCharge() {
		return feeCharge;
	}
	public void setFeeCharge(BigDecimal feeCharge) {
		this.feeCharge = feeCharge;
	}
	
	@Override
	public boolean equals(Object obj) {
		// Amount is compared with compareTo, so values that differ only in scale, such as 10.0 and
		// 10.00, count as equal. feeCharge goes through Objects.equals, where BigDecimal scale
		// matters, so 1.0 and 1.00 differ there.
		AdvancedPaymentTransactionToken entity = (AdvancedPaymentTransactionToken) obj;

		// Restrictions must hold the same strings in the same order. The fields checked with
		// Objects.equals also match when both sides are null.
		if ((Objects.equals(entity.getAccountNumber(), this.accountNumber) &&
				(entity.getAmount().compareTo(this.amount) == 0) &&
				Objects.equals(entity.getCardNumber(), this.cardNumber) &&
				Objects.equals(entity.getFeeCharge(), this.feeCharge) &&
				Objects.equals(entity.getFeesQuantity(), this.feesQuantity) &&
				(entity.getRestrictions().equals(this.restrictions)) &&
				Objects.equals(entity.getTokenCode(), this.tokenCode) &&
				Objects.equals(entity.getTransactionalKeyStatus(), this.transactionalKeyStatus))){
					return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Amount is left out of the hash, so tokens that are equal but whose amounts differ in
		// scale still hash alike. Tokens that differ only in amount share a hash.
		return Objects.hash(accountNumber, cardNumber, feeCharge, feesQuantity, restrictions, tokenCode, transactionalKeyStatus);
	}

}
