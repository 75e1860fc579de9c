package com.fenbelor.yaguarete.util.formatters;

import java.util.ArrayList;

public class StringFormatUtil {
	
	/**
	 * Convierte un caracter de tipo String Y o N a tipo Boolean
	 * 
	 * @param valor
	 * @return boolean True si el valor es Y o False en otro caso
	 * 
	 */
	public static boolean booleanizar(String valor){
		if(!isEmpty(valor)){
			if (valor.trim().toUpperCase().equals("Y"))
				return true;
			else if (valor.trim().toUpperCase().equals("N"))
				return false;
		}
		return false;
	}
	
	/**
	 * Convierte un caracter de tipo boolean true o false a tipo Y o N
	 * 
	 * @param valor
	 * @return String
	 * 
	 */
	public static String desBooleanizar(boolean valor){
		if(valor)
			return "Y";
		else
			return "N";
	}
	
	/**
	 * Utileria para validar si una cadena esta vacia o no
	 * 
	 * @param cadena
	 *            Cadena a revisar
	 * @return Retorna true si la cadena es null o si esta vacia
	 */
	public static boolean isEmpty(String cadena) {
		if (cadena == null || cadena.trim().equals(""))
			return true;
		else
			return false;
	}
	
	/**
	 * Joins with ';' and cuts the trailing separator. An empty list throws
	 * StringIndexOutOfBoundsException.
	 */
	public static String arrayToStringCSV(ArrayList<String> list){
		
		String tupla = "";
		
		for(String s : list){
			tupla += s+";";
		}
		
		return tupla.substring(0, tupla.length()-1);
		
	}

	/**
	 * Returns the last longitud characters. Throws if longitud exceeds the length.
	 */
	public static String recuperarSubCadena (String cadena, int longitud){
		String retorno = cadena.substring(cadena.length()-longitud,cadena.length());

		return retorno;
		
	}

}
