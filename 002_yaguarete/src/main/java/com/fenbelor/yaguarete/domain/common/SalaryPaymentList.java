/*
 * Groups SalaryPayment entries with a total count and a cache key for Simple XML under a list root
 * element. It does not extend YaguareteList, and its list is not inline, so the entries sit inside
 * their own wrapping element rather than directly under the root.
 */
package com.fenbelor.yaguarete.domain.common;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.salaryPayment.SalaryPayment;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "list")
@Default(DefaultType.FIELD)
public class SalaryPaymentList implements Serializable, JAXBAspect.JAXBInterface {

	/**
	 * serial UID
	 */
	private static final long serialVersionUID = 1L;

	@ElementList(required = false)
	private List<SalaryPayment> list;

	/**
	 * Being a primitive int, total reads 0 on an instance where it was never set or read from XML.
	 */
	@Element(required = false)
	private int total;

	@Element(required = false)
	private String cacheKey;

	public List<SalaryPayment> getList() {
		return list;
	}

	public void setList(List<SalaryPayment> list) {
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
