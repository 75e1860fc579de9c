/*
 * Carries the data of one operation on top of the inherited token fields, read from and written to
 * XML by Simple under the operationToken root. Because of @Default(DefaultType.FIELD), every field
 * is mapped, and the annotations here only adjust names, optionality or conversion.
 */
package com.fenbelor.yaguarete.domain.common;

import com.fenbelor.yaguarete.domain.account.Token;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.ZonedDateTime;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * Representacion de un token de una operacion
 */
@Root(name = "operationToken")
@Default(DefaultType.FIELD)
public class OperationToken extends Token implements Serializable {

	/**
	 * Keeps serialized instances readable across builds; changing it makes previously serialized
	 * streams fail to load.
	 */
	private static final long serialVersionUID = -6599387765315746722L;

	@Element(required = false)
	private BigDecimal amount;

	@Element(required = false, name = "userProduct")
	private UserProduct userProduct;

	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime operationDate;

	@Element(required = false)
	private String serviceDescription;
	
	private String receiptAccountNumber;
	

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public UserProduct getUserProduct() {
		return userProduct;
	}

	public void setUserProduct(UserProduct userProduct) {
		this.userProduct = userProduct;
	}


	public String getServiceDescription() {
		return serviceDescription;
	}

	public void setServiceDescription(String serviceDescription) {
		this.serviceDescription = serviceDescription;
	}

	public ZonedDateTime getOperationDate() {
		return operationDate;
	}

	public void setOperationDate(ZonedDateTime operationDate) {
		this.operationDate = operationDate;
	}

	public String getReceiptAccountNumber() {
		return receiptAccountNumber;
	}

	public void setReceiptAccountNumber(String receiptAccountNumber) {
		this.receiptAccountNumber = receiptAccountNumber;
	}

}
