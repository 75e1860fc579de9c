/*
 * Holds a single count that Simple XML writes as an orderedChecksCount element, with its one field
 * mapped by default field binding.
 */
package com.fenbelor.yaguarete.domain.checks;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Root;

@Root(name="orderedChecksCount")
@Default(DefaultType.FIELD)
public class OrderedChecksCount implements Serializable, JAXBAspect.JAXBInterface {
	private static final long serialVersionUID = 1L;
	/**
	 * Boxed, so it stays null when no count was set or read.
	 */
	private Integer count;
	/**
	 * @return the count
	 */
	public Integer getCount() {
		return count;
	}
	/**
	 * @param count
	 *            the count to set
	 */
	public void setCount(Integer count) {
		this.count = count;
	}

}
