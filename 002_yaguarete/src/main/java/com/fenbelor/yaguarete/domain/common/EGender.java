/*
 * Links each gender constant to the one-letter code the backend uses and to a readable
 * description.
 */
package com.fenbelor.yaguarete.domain.common;

/**
 * Enumerador de los sexos, con el codigo que envia el backend.
 */
public enum EGender {

	MASCULINO("M", "Masculino"),
	FEMENINO("F", "Femenino");

	private String code;
	private String description;

	EGender(String code, String description) {
		this.code = code;
		this.description = description;
	}

	public String getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Matches the code ignoring case, so "f" returns "Femenino". An unknown code, or null, returns
	 * null instead of throwing.
	 */
	public static String getDescriptionByCode(String code) {
		for (EGender gender : values()) {
			if (gender.code.equalsIgnoreCase(code)) {
				return gender.description;
			}
		}
		return null;
	}
}
