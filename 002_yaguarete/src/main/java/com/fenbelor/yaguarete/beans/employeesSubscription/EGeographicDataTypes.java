/*
 * Lists kinds of geographic data, each paired with a one-letter code that getCode returns.
 */
package com.fenbelor.yaguarete.beans.employeesSubscription;

public enum EGeographicDataTypes {

	CITY("C"), COUNTRY("P"), DISTRICT("D"), NEIGHBOURHOOD("B");
	
	private String code;
	
	EGeographicDataTypes(String code){
		this.code = code;
	}
	
	public String getCode() {
		return code;
	}
}
