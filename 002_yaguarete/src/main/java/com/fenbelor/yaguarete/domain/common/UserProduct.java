package com.fenbelor.yaguarete.domain.common;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.Product;
import com.fenbelor.yaguarete.util.global.PropertiesUtil;

import java.io.Serializable;

import org.apache.commons.codec.digest.DigestUtils;
import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Clase que representa el producto o moneda en el codigo de integracion.
 */
@Root(name = "userProduct")
@Default(value = DefaultType.FIELD)
public class UserProduct extends Product implements Serializable, JAXBAspect.JAXBInterface {

	/** Numero de serie */
	private static final long serialVersionUID = -3089089907304214825L;

	/** el numero de producto */
	@Element(name = "productNumber", required = true)
	private String productNumber;

	/** Tipo de producto relacionado */
	private ProductType productType;

	/** Tipo de moneda relacionada */
	private Currency currency;

	/**
	 * Gets the product number.
	 *
	 * @return the product number
	 */
	public String getProductNumber() {
		return productNumber;
	}

	/**
	 * Sets the product number.
	 *
	 * @param productNumber
	 *            the new product number
	 */
	public void setProductNumber(String productNumber) {
		this.productNumber = productNumber;
	}

	/**
	 * Gets the product type.
	 *
	 * @return the product type
	 */
	public ProductType getProductType() {
		return productType;
	}

	/**
	 * Sets the product type.
	 *
	 * @param productType
	 *            the new product type
	 */
	public void setProductType(ProductType productType) {
		this.productType = productType;
	}

	/**
	 * Gets the currency.
	 *
	 * @return the currency
	 */
	public Currency getCurrency() {
		return currency;
	}

	/**
	 * Sets the currency.
	 *
	 * @param currency
	 *            the new currency
	 */
	public void setCurrency(Currency currency) {
		this.currency = currency;
	}

	/**
	 * Gets the hash code.
	 *
	 * @return the hash code
	 */
	public String getHashCode() {
		// Computed once and cached in the inherited hashCode field. Later changes to productNumber
		// or the secret do not alter a cached value.
		if (hashCode == null) {
			String shaKey = PropertiesUtil.getProperty("hashCode.secret");
			// SHA-1 over productNumber, a comma and the secret, returned as 40 lowercase hex
			// characters. For productNumber "123", the input is "123," followed by the secret. A
			// null productNumber is concatenated as the text "null".
			hashCode = DigestUtils.sha1Hex(productNumber + "," + shaKey);
		}

		return hashCode;
	}

}
