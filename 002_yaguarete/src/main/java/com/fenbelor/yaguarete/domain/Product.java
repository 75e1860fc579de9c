package com.fenbelor.yaguarete.domain;

import org.simpleframework.xml.Transient;

/**
 * What the user's products (accounts, cards, loans, policies...) share: the real product number
 * and the hash code that stands for it in the pages.
 */
public abstract class Product {

	@Transient
	protected String hashCode;

	public abstract String getProductNumber();

	public abstract String getHashCode();
}
