/*
 * Masks card numbers for display; it accepts a plain 16-character number, or a 19-character spaced
 * number followed by a dash and extra text, and rejects anything shorter than 16.
 */
package com.fenbelor.yaguarete.util;

import java.security.InvalidParameterException;

/**
 * Proporciona enmascaramiento para numeros de targetas 
 * 
 *
 */
public class CardsHelper {

	/**
	 * Ofusca un numero de tarjeta
	 * @param cardNumber
	 * @return
	 */
	public static String maskCardNumber(String cardNumber){
		if(cardNumber.length() < 16)
			throw new InvalidParameterException("card number \u200b\u200bshould be 16 characters");

		String result = "";
		int con = 0;

		// Example: 1234567812345678 becomes ****, a non-breaking space, ****, a non-breaking
		// space, ****, a normal space and 5678.
		if(cardNumber.length() == 16){
			char[] array = cardNumber.toCharArray();
			for(int j=0; j<array.length; j++){//para colocar los * y esapcios
				if(j < array.length - 4){//colocar *
					con++;
					if(con > 4){
						con = 1;
						result = result + "\u00a0";
					}
					result = result + "*";
				}
				else{
					if(j == array.length - 4)
						result = result + " ";
					result = result + array[j];
				}
			}
		}
		else{
			String[] numberParts = cardNumber.split("-");
			if (numberParts.length < 2)
				throw new InvalidParameterException("wrong card data");
			numberParts[0] = numberParts[0].trim();
			if(numberParts[0].length() != 19){
				throw new InvalidParameterException("card number \u200b\u200bshould be 16 characters");
			}
			char[] array = numberParts[0].toCharArray();

			// Spaces are kept and the last five positions stay visible, so 1234 5678 9012 3456-X
			// becomes **** **** **** 3456-X; text after a second dash is dropped.
			for(int j=0; j<array.length; j++){
				if ((array[j]!=' ')){
					if (j<array.length - 5)
						array[j]= '*';
				}
				result=result+array[j];
			}
			result=result+"-"+numberParts[1];
		}
		return result;
	}
}
