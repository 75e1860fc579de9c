/*
 * Maps each legal personality to a one-letter code: a physical person is "F" and a juridical
 * person is "J".
 */
package com.fenbelor.yaguarete.beans.common;

public enum ELegalPersonality {

	PHYSICAL_PERSON("F"), JURIDICAL_PERSON("J");
	
	private String code;
	
	private ELegalPersonality(String code){
		this.code = code;
	}

	public String getCode() {
		return code;
	}

}
