/*
 * Lists three transfer kinds. Each constant carries an uppercase description, a short label and a
 * three-digit code; for example, OTHER_BANK returns "036" from getCode.
 */
package com.fenbelor.yaguarete.beans.contacts;

public enum EMovementType {
	
	OTHER_ACCOUNT("TRANSFERENCIAS A CUENTAS DE TERCEROS", "Otro Titular UENO", "039"),
	OTHER_BANK("TRANSFERENCIAS A OTROS BANCOS", "Otros Bancos", "036"),
	INTERNATIONAL("TRANSFERENCIAS AL EXTERIOR", "Internacionales", "227");
	
	private String description;
	private String label;
	private String code;
	
	private EMovementType(String description, String label, String code)
	{
		this.description = description;
		this.label = label;
		this.code = code;

	}
	
	public String getDescription()
	{
		return this.description;
	}
	
	public String getLabel()
	{
		return this.label;
	}
	
	public String getCode()
	{
		return this.code;
	}
}
