/*
 * Represents a condition with an order, name, value, type and an optional label, each mapped from
 * an XML element of the same name. compareTo sorts conditions by order as an integer. getKeyName
 * derives a short key from the name. getAuxFechaVencimiento drops the first three characters of
 * the value. fromCondition copies all five fields into a new instance.
 */
package com.fenbelor.yaguarete.domain.account;

import java.io.Serializable;

import org.simpleframework.xml.Element;

@Element
public class Condition implements Serializable,Comparable<Condition> {

	

	private static final long serialVersionUID = 1L;

	/**
	 * The order is kept as text, but compareTo parses it with Integer.parseInt. Values must
	 * therefore be decimal integers, unless the two strings compared are equal ignoring case.
	 */
	@Element(name = "order")
	private String order;

	@Element(name = "name")
	private String name;

	@Element(name = "value")
	private String value;

	@Element(name = "type")
	private String type;

	@Element(name = "label", required = false)
	private String label;

	/**
	 * @return the order
	 */
	public String getOrder() {
		return order;
	}

	/**
	 * @param order
	 *            the order to set
	 */
	public void setOrder(String order) {
		this.order = order;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the value
	 */
	public String getValue() {
		return value;
	}

	/**
	 * @param value
	 *            the value to set
	 */
	public void setValue(String value) {
		this.value = value;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getLabel() {
		return label;
	}
	
	/**
	 * Removes every dot, splits on single spaces and keeps the first piece. For example, "Int.
	 * Rate" becomes "Int Rate" and then "Int". A null name yields null.
	 */
	public String getKeyName() {
		String key = null;
		if(getName() != null) {
			final String [] aux = getName().replace(".", "").split(" ");
			key = aux[0];
		}

		return key;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * The strings are compared ignoring case first. Otherwise both are parsed as numbers, so "10"
	 * sorts after "9" (numeric, not lexical order). A non-numeric order throws
	 * NumberFormatException.
	 */
	@Override
	public int compareTo(Condition c2) {
		int toReturn = 0;

		if (this.getOrder().equalsIgnoreCase(c2.getOrder())) {
			toReturn = 0;
		} else if (Integer.parseInt(this.getOrder()) > Integer.parseInt(c2.getOrder())) {
			toReturn = 1;
		} else {
			toReturn = -1;
		}

		return toReturn;
	}
	
	
	/**
	 * Returns "" for a null value, otherwise the text from index 3 onward; for example, "xx 15"
	 * gives "15". A value shorter than three characters makes substring throw, and the catch then
	 * returns the value unchanged.
	 */
	public String getAuxFechaVencimiento() {
		String strData="";
		if(value==null)
			return strData;

		try {

			return value.substring(3, value.length());

		} catch (Exception e) {
			return value;
		}
		
	}

	/**
	 * The argument must be non-null. The copy shares the five String fields with the source, which
	 * is harmless because strings are immutable.
	 */
	public static Condition fromCondition(Condition anotherCondition) {
		Condition newCondition = new Condition();
		newCondition.order = anotherCondition.order;
		newCondition.name = anotherCondition.name;
		newCondition.value = anotherCondition.value;
		newCondition.type = anotherCondition.type;
		newCondition.label = anotherCondition.label;
		return newCondition;
	}
	
}
