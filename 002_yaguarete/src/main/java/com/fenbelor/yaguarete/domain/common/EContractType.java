package com.fenbelor.yaguarete.domain.common;

/**
 * Enumerador de los tipos de contrato laboral, con el codigo que envia el backend.
 */
public enum EContractType {

	INDEFINIDO("I", "Indefinido"),
	PLAZO_FIJO("P", "Plazo fijo");

	private String code;
	private String description;

	EContractType(String code, String description) {
		this.code = code;
		this.description = description;
	}

	public String getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}

	public static String getDescriptionByCode(String code) {
		for (EContractType type : values()) {
			if (type.code.equalsIgnoreCase(code)) {
				return type.description;
			}
		}
		return null;
	}
}
