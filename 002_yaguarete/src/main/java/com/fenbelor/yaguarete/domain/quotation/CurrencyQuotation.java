/*
 * Holds one currency's buy and sell prices for the electronic, cash and check channels, mapped by
 * Simple XML to a currencyQuotation element and also Java-serializable. Each getter and setter
 * reads or writes one field directly, with no checks. Prices use nullable Float wrappers, so an
 * unset price is null rather than zero.
 */
package com.fenbelor.yaguarete.domain.quotation;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.common.Currency;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "currencyQuotation")
@Default(DefaultType.FIELD)
public class CurrencyQuotation implements Serializable, JAXBAspect.JAXBInterface {

    /**
     * Fixed serialization id; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -5961449295080833224L;

    private Currency currency;
    private Float electronicBuyPrice;
    private Float electronicSellPrice;
    private Float cashBuyPrice;
    private Float cashSellPrice;
    @Element(required = false)
    private Float checkBuyPrice;
    @Element(required = false)
    private Float checkSellPrice;

    public Currency getCurrency() {
	return currency;
    }

    public void setCurrency(Currency currency) {
	this.currency = currency;
    }

    public Float getElectronicBuyPrice() {
	return electronicBuyPrice;
    }

    public void setElectronicBuyPrice(Float electronicBuyPrice) {
	this.electronicBuyPrice = electronicBuyPrice;
    }

    public Float getElectronicSellPrice() {
	return electronicSellPrice;
    }

    public void setElectronicSellPrice(Float electronicSellPrice) {
	this.electronicSellPrice = electronicSellPrice;
    }

    public Float getCashBuyPrice() {
	return cashBuyPrice;
    }

    public void setCashBuyPrice(Float cashBuyPrice) {
	this.cashBuyPrice = cashBuyPrice;
    }

    public Float getCashSellPrice() {
	return cashSellPrice;
    }

    public void setCashSellPrice(Float cashSellPrice) {
	this.cashSellPrice = cashSellPrice;
    }

    public Float getCheckBuyPrice() {
	return checkBuyPrice;
    }

    public void setCheckBuyPrice(Float checkBuyPrice) {
	this.checkBuyPrice = checkBuyPrice;
    }

    public Float getCheckSellPrice() {
	return checkSellPrice;
    }

    public void setCheckSellPrice(Float checkSellPrice) {
	this.checkSellPrice = checkSellPrice;
    }

}
