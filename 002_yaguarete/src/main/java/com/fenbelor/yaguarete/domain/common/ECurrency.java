/*
 * Lists the accepted currency codes, each constant carrying a code text equal to its own name.
 */
package com.fenbelor.yaguarete.domain.common;

/**
 * Enumeración que contiene las monedas posibles a utilizar.
 */
public enum ECurrency {
	
	GS("GS"), USD("USD"), EUR("EUR"), BRL("BRL"), RS("RS"), CNY("CNY"), CHF("CHF"), GBP("GBP"), ARS("ARS"), ARP("ARP"), JPY("JPY");

	private String currency;

	ECurrency(String currency) {
		this.currency = currency;
	}

	public  String getCurrency(){
		return this.currency;
	}

	/**
	 * Alters the single shared constant, so every user of that constant sees the new code.
	 */
	public void setCurrency(String currency){
		this.currency = currency;
	}

}
