/*
 * Receipt for one account movement, bound to a movementReceipt XML root and carrying account,
 * branch, amount, counterpart and token data as elements. It extends Product and fills in that
 * type's identity. getProductNumber returns the account number, and getHashCode derives a SHA-1
 * digest from the account number and a configured secret, cached in the inherited hashCode field.
 * Apart from those two overrides, the members are plain accessors.
 */
package com.fenbelor.yaguarete.domain.account;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.Product;
import com.fenbelor.yaguarete.domain.common.Currency;
import com.fenbelor.yaguarete.util.global.PropertiesUtil;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.codec.digest.DigestUtils;
import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Every mapped element is optional, so a receipt may come back with only some fields filled and
 * any getter may return null.
 */
@Root(name = "movementReceipt")
@Default(DefaultType.FIELD)
public class MovementReceipt extends Product implements Serializable, JAXBAspect.JAXBInterface {
    
	private static final long serialVersionUID = -21L;
    
    @Element(required=false)
    private String accountNumber;
    @Element(required=false)
    private AccountType accountType;
    @Element(required=false)
    private String denomination;
    @Element(required=false)
    private Currency currency;
    @Element(required=false)
    private String sourceBranch;
    /**
     * Source and destination branches are separate optional strings, so a movement may report
     * either, both or neither.
     */
    @Element(required=false)
    private String destinationBranch;
    /**
     * movementDate is kept as a raw string, so no date parsing or format check happens here.
     */
    @Element(required=false)
    private String movementDate;
    @Element(required=false)
    private BigDecimal amount;
    @Element(required=false)
    private String bankCode;
    @Element(required=false)
    private String cashBoxNumber;
    @Element(required=false)
    private String concept;
    /**
     * Like movementDate, the fee stays a string, so any numeric handling is left to the caller.
     */
    @Element(required = false)
    private String fee;
    /**
     * Package-private, unlike the other fields, yet still mapped through the field default as a
     * nested element holding a ReceiptDetailsList.
     */
    @Element(required = false)
    ReceiptDetailsList movementDetails;
    @Element(required = false)
    private String invoiceReference;
    @Element(required = false)
    private Token transactionToken;

    //Detalle de la Contraparte 
    @Element(required = false)
    private String typeDetail;
    @Element(required = false)
    private String bankDetail;
    @Element(required = false)
    private String nameDetail;
    @Element(required = false)
    private String accountDetail;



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
     * @return the accountType
     */
    public AccountType getAccountType() {
        return accountType;
    }

    /**
     * @param accountType the accountType to set
     */
    public void setAccountType(AccountType accountType) {
        this.accountType = accountType;
    }

    /**
     * @return the denomination
     */
    public String getDenomination() {
        return denomination;
    }

    /**
     * @param denomination the denomination to set
     */
    public void setDenomination(String denomination) {
        this.denomination = denomination;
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
     * @return the sourceBranch
     */
    public String getSourceBranch() {
        return sourceBranch;
    }

    /**
     * @param sourceBranch the sourceBranch to set
     */
    public void setSourceBranch(String sourceBranch) {
        this.sourceBranch = sourceBranch;
    }

    /**
     * @return the destinationBranch
     */
    public String getDestinationBranch() {
        return destinationBranch;
    }

    /**
     * @param destinationBranch the destinationBranch to set
     */
    public void setDestinationBranch(String destinationBranch) {
        this.destinationBranch = destinationBranch;
    }

    /**
     * @return the movementDate
     */
    public String getMovementDate() {
        return movementDate;
    }

    /**
     * @param movementDate the movementDate to set
     */
    public void setMovementDate(String movementDate) {
        this.movementDate = movementDate;
    }

    /**
     * @return the amount
     */
    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * @param amount the amount to set
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * @return the bankCode
     */
    public String getBankCode() {
        return bankCode;
    }

    /**
     * @param bankCode the bankCode to set
     */
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    /**
     * @return the cashBoxNumber
     */
    public String getCashBoxNumber() {
        return cashBoxNumber;
    }

    /**
     * @param cashBoxNumber the cashBoxNumber to set
     */
    public void setCashBoxNumber(String cashBoxNumber) {
        this.cashBoxNumber = cashBoxNumber;
    }

	/**
	 * @return the concept
	 */
	public String getConcept() {
		return concept;
	}

	/**
	 * @param concept the concept to set
	 */
	public void setConcept(String concept) {
		this.concept = concept;
	}

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Returns the nested details object itself, or null when the receipt had no movementDetails
	 * element.
	 */
	public ReceiptDetailsList getMovementDetails() {
		return movementDetails;
	}

	public void setMovementDetails(ReceiptDetailsList movementDetails) {
		this.movementDetails = movementDetails;
	}

    /**
     * Computes the digest lazily. On the first call it reads the hashCode.secret property, joins
     * the account number and the secret with a comma, and stores the 40-character hex SHA-1 in the
     * inherited hashCode field. Later calls return that stored value, so setting a different
     * account number afterwards does not change it. A null account number is concatenated as the
     * text null rather than failing.
     */
    @Override
    public String getHashCode()
    {
        if (this.hashCode == null) {
            String shaKey = PropertiesUtil.getProperty("hashCode.secret");
            this.hashCode = DigestUtils.sha1Hex(this.accountNumber + "," + shaKey);
        }
        
        return hashCode;
    }

    /**
     * The account number also serves as the product number, so both identity methods depend on the
     * same field.
     */
    @Override
    public String getProductNumber()
    {
        return this.accountNumber;
    }
    
	public String getFee() {
		return fee;
	}

	public void setFee(String fee) {
		this.fee = fee;
	}

	public String getInvoiceReference() {
		return invoiceReference;
	}

	public void setInvoiceReference(String invoiceReference) {
		this.invoiceReference = invoiceReference;
	}

	public Token getTransactionToken() {
		return transactionToken;
	}

	public void setTransactionToken(Token transactionToken) {
		this.transactionToken = transactionToken;
	}



	public String getBankDetail() {
		return bankDetail;
	}



	public void setBankDetail(String bankDetail) {
		this.bankDetail = bankDetail;
	}



	public String getNameDetail() {
		return nameDetail;
	}



	public void setNameDetail(String nameDetail) {
		this.nameDetail = nameDetail;
	}



	public String getAccountDetail() {
		return accountDetail;
	}



	public void setAccountDetail(String accountDetail) {
		this.accountDetail = accountDetail;
	}



	/**
	 * The four counterpart fields are independent strings, and nothing here checks that they are
	 * set together.
	 */
	public String getTypeDetail() {
		return typeDetail;
	}



	public void setTypeDetail(String typeDetail) {
		this.typeDetail = typeDetail;
	}
	


}
