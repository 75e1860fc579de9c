/*
 * Collects the inputs of a checkbook order. Seven fields are OVal-required: access token,
 * quantity, checkbook type, number of sheets, retention branch, checkbook id and amount. Four are
 * optional: order type, home address, txPin and txToken. The class extends HashCode and is
 * Serializable, and its accessors only copy values in and out, with no checks.
 */
package com.fenbelor.yaguarete.beans.checks;

import com.fenbelor.yaguarete.beans.common.HashCode;
import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

import net.sf.oval.constraint.NotNull;

public class OrderCheckbookBean extends HashCode implements Serializable {

    /**
     * Fixed serialVersionUID; changing it makes previously serialized orders fail to deserialize.
     */
    private static final long serialVersionUID = 2363328613353922627L;

    @NotNull
    @RequestParameter
    private String accessToken;
    @NotNull
    @RequestParameter
    private Integer quantity;
    @NotNull
    @RequestParameter
    private String checkbookType;
    @NotNull
    @RequestParameter
    private Integer numberOfSheets;
    @NotNull
    @RequestParameter
    private Integer retentionBranch;
    @RequestParameter
    private String orderType;
    @RequestParameter
    private String homeAddress;
    /**
     * The only field in the class marked encoded = true; txToken below has no such flag.
     */
    @RequestParameter(encoded = true)
    private String txPin;
    @RequestParameter
    private String txToken;
    @NotNull
    @RequestParameter
    private Long checkbookId;
    /**
     * Amount is kept as a string, unlike the numeric fields above, and no decimal format is
     * checked here.
     */
    @NotNull
    @RequestParameter
    private String amount;
    
    public String getAccessToken() {
	return accessToken;
    }

    public void setAccessToken(String accessToken) {
	this.accessToken = accessToken;
    }

    public Integer getQuantity() {
	return quantity;
    }

    public void setQuantity(Integer quantity) {
	this.quantity = quantity;
    }

    public String getCheckbookType() {
	return checkbookType;
    }

    public void setCheckbookType(String checkbookType) {
	this.checkbookType = checkbookType;
    }

    public Integer getNumberOfSheets() {
	return numberOfSheets;
    }

    public void setNumberOfSheets(Integer numberOfSheets) {
	this.numberOfSheets = numberOfSheets;
    }

    public Integer getRetentionBranch() {
	return retentionBranch;
    }

    public void setRetentionBranch(Integer retentionBranch) {
	this.retentionBranch = retentionBranch;
    }

    public String getAmount() {
	return amount;
    }

    public void setAmount(String amount) {
	this.amount = amount;
    }

    public String getOrderType() {
	return orderType;
    }

    public void setOrderType(String orderType) {
	this.orderType = orderType;
    }

    public String getHomeAddress() {
	return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
	this.homeAddress = homeAddress;
    }

    public String getTxPin() {
	return txPin;
    }

    public void setTxPin(String txPin) {
	this.txPin = txPin;
    }

    public String getTxToken() {
	return txToken;
    }

    public void setTxToken(String txToken) {
	this.txToken = txToken;
    }

    public Long getCheckbookId() {
	return checkbookId;
    }

    public void setCheckbookId(Long checkbookId) {
	this.checkbookId = checkbookId;
    }

}
