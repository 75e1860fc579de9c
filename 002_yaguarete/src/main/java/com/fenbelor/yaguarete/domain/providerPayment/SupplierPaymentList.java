/*
 * Wraps one page or batch of SupplierPayment entries with a total count and a cache key, under an
 * XML root named list. All three fields are optional and are only stored and returned.
 */
package com.fenbelor.yaguarete.domain.providerPayment;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

// serialize() and deserialize(String) are supplied by JAXBAspect
@Root(name = "list")
@Default(DefaultType.FIELD)
public class SupplierPaymentList implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 1L;

	/**
	 * This list is not inline, so its entries sit inside their own list element under the root.
	 * When that element is absent, the field stays null, not empty.
	 */
	@ElementList(required = false)
	private List<SupplierPayment> list;
	
	/**
	 * A primitive int, so a missing total reads as 0. Nothing here ties it to the size of list.
	 */
	@Element(required = false)
	private int total;
	
	@Element(required = false)
	private String cacheKey;

	public List<SupplierPayment> getList() {
		return list;
	}

	public void setList(List<SupplierPayment> list) {
		this.list = list;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public String getCacheKey() {
		return cacheKey;
	}

	public void setCacheKey(String cacheKey) {
		this.cacheKey = cacheKey;
	}

}
