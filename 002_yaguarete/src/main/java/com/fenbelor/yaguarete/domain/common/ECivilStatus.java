package com.fenbelor.yaguarete.domain.common;

/**
 * Enumerador de los estados civiles; el nombre de cada constante es el valor que envia el backend.
 */
public enum ECivilStatus {

	SOLTERO("Soltero/a"),
	CASADO("Casado/a"),
	DIVORCIADO("Divorciado/a"),
	VIUDO("Viudo/a"),
	SEPARADO("Separado/a");

	private String description;

	ECivilStatus(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public static String getDescriptionByName(String name) {
		for (ECivilStatus status : values()) {
			if (status.name().equalsIgnoreCase(name)) {
				return status.description;
			}
		}
		return null;
	}
}
