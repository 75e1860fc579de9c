/*
 * Exposes one chosen string property through a generic getter and setter.
 */
package com.fenbelor.yaguarete.beans.common;

public interface Hasheable {
	
	public String getHashedProperty();
	public void setHashedProperty(String hashedProperty);

}
