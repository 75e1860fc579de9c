/*
 * Maps a principal or non-principal flag to its address category text.
 */
package com.fenbelor.yaguarete.domain.common;

/**
 * Enumerador de los tipos de categoria de direcciones.
 */
public enum EAddressCategory {

	PRINCIPAL("PRINCIPAL"),
	NOPRINCIPAL("NO PRINCIPAL");

	private String description;

	EAddressCategory(String description){
		this.description=description;
	}

	/**
	 * Returns the description, not the constant name: false yields NO PRINCIPAL, with a space,
	 * whereas the constant is named NOPRINCIPAL.
	 */
	public static String getCategory(boolean isPrincipal){
		if(isPrincipal){
			return PRINCIPAL.description;
		}else{
			return NOPRINCIPAL.description;
		}
	}
}
