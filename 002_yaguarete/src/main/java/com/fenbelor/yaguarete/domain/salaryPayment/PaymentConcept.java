/*
 * Maps two payment concepts to a one-letter code and a description.
 */
package com.fenbelor.yaguarete.domain.salaryPayment;

public enum PaymentConcept {

	SALARY("S", "Salario"), BONUS("A", "Aguinaldo");

	private String coreBankingCode;
	private String description;

	private PaymentConcept(String externalCode, String description) {
		this.coreBankingCode = externalCode;
		this.description = description;
	}

	public String getCoreBankingCode() {
		return coreBankingCode;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Matches case-insensitively, so "a" yields BONUS; an unknown or null code yields null, since
	 * equalsIgnoreCase(null) is false.
	 */
	public static PaymentConcept getFromCode(String code) {
		for (PaymentConcept concept : PaymentConcept.values()) {
			if (concept.getCoreBankingCode().equalsIgnoreCase(code)) {
				return concept;
			}
		}
		return null;
	}

}
