package com.fenbelor.yaguarete.util.formatters;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Currency;
import java.util.Locale;

/**
 * Static helpers that parse and format numbers as text. Methods taking a String fail in different
 * ways: some return "", "N/A", "0.00", null or 0, and others throw.
 */
public class NumberFormatUtil {
	
	/**
	 * Formatea la divisa de la clase Currency en base al locale.
	 * 
	 * @param number
	 * @param currency
	 * @return String formateado
	 * @throws Exception
	 */
	public static String getCurrencyLocale (String number, Currency currency) throws Exception {
		String strToReturn="";
		number = number.trim();
		
		// Signo negativo al final: se mueve al inicio
    	if(!number.startsWith("-")&&number.contains("-")){
    		// Assumes the only '-' is the last character, so "12.50-" becomes "-12.50".
    		number="-"+number.substring(0, number.length()-1);
    	}
    	// Collapses a doubled sign, e.g. "--5" becomes "-5".
    	if(number.contains("--")){
    		number=number.replace("--", "-");
    	}
		
		Locale local = null;
		
		if(currency.getCurrencyCode().equals("USD")) {
	    	local = Locale.US;
		}else{
			local = Locale.US;
		}

    	// Throws NumberFormatException for non-numeric text, and this overload lets it propagate.
    	// A null number has already thrown at trim().
    	Double numero = new Double(number);
    	
    	NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance(local);

    	// Some runtimes render negative US currency in parentheses. Those values are rewritten,
    	// e.g. "($12.50)" becomes "$-12.50". Output such as "-$12.50" is returned unchanged.
    	if(currencyFormatter.format(numero).startsWith("(")&&currencyFormatter.format(numero).endsWith(")")){
    			strToReturn = deleteBrackets(currencyFormatter.format(numero));
		}else{
			strToReturn = currencyFormatter.format(numero);
		}   	
    	return strToReturn;

	}
	
	/**
	 * Same conversion as the Currency overload, always in Locale.US, but text that is not a number
	 * returns "N/A" instead of throwing.
	 */
	public static String getCurrencyLocale (String number) throws Exception {
		String strToReturn="";
		number = number.trim();
		
		try{
			// Signo negativo al final: se mueve al inicio
	    	if(!number.startsWith("-")&&number.contains("-")){
	    		number="-"+number.substring(0, number.length()-1);
	    	}
	    	if(number.contains("--")){
	    		number=number.replace("--", "-");
	    	}
	    	
	    	Locale local = Locale.US;
	    	
	    	Double numero = new Double(number);
	    	NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance(local);
	    	
	    	if(currencyFormatter.format(numero).startsWith("(")&&currencyFormatter.format(numero).endsWith(")")){
	    			strToReturn = deleteBrackets(currencyFormatter.format(numero));
			}else{
				strToReturn = currencyFormatter.format(numero);
			}  	
	    	return strToReturn;
		}catch(NumberFormatException ex){
	    	return "N/A";
	    }
	}
	
	
	/**
	 * Parsing stops at the first character it cannot use, so "12abc" gives 12. Any failure, null
	 * included, gives 0.
	 */
	public static Number parsearNumero(String numero, Locale locale){
		
        NumberFormat nf = NumberFormat.getInstance(locale);
        
        Number number = null;
        try{
        	number = nf.parse(numero);
        }catch (Exception e) {
           number =0;
        }
        return number;
        
	}	
	
	private static String deleteBrackets(String strBrackets){
		String strNoBrackets="";
		strNoBrackets=strBrackets.trim().replace("(", "").replace(")", "");
		// Assumes the currency symbol is "$": "$12.50" becomes "$-12.50".
		strNoBrackets=strNoBrackets.replace("$","$-");
		return strNoBrackets;
	}

	
	/**
	 * Does not collapse "--". Unparseable text throws ParseException. With es_ES, "1.234,5" gives
	 * 1234.5.
	 */
	public static Double getDouble(String number, Locale locale) throws ParseException{
		
		// Signo negativo al final: se mueve al inicio
		if(!number.startsWith("-")&&number.contains("-")){
    		number="-"+number.substring(0, number.length()-1);
    	}
        
        NumberFormat nf = NumberFormat.getInstance(locale);

		Double numberDouble=nf.parse(number).doubleValue();
	
		return numberDouble;
	}
	
	/**
	 * Only leading zeros are removed: "007" becomes "7", and "000" becomes "".
	 */
	public static String deleteLeadingZeros(String numberString){
		
		String regex="^0+";
		String replacement="";
		  
		String res = numberString.replaceAll(regex, replacement);
		
		return res;
	}
	
	/**
	 * Método que agrega los decimales para mostrar al formatear el número.
	 * @param amount
	 * @return String
	 */
	public static String getDataForPercentage(String amount){
		if( amount!=null && !amount.trim().equals("")){
			try{
				BigDecimal number = BigDecimal.valueOf(Double.valueOf(amount));
				
				if(number.toString().equals("0.0")){
				return "0.00";
				}
				
				String strNumber = number.toString();
				String decimales = strNumber.substring(number.toString().indexOf(".") + 1);
								
				if ( decimales.length() < 2 ){
					
					if ( decimales.length() == 1 )
					strNumber = strNumber + "0";
					
					if ( decimales.length() == 0 )
					strNumber = strNumber + "00";
					
				}
				
				return strNumber;
				
			}catch(NumberFormatException ex){
		    	return "0.00";
		    }
		}else{
			return "0.00";
		}
	}
	
	/**
	 * Formatea el número de acuerdo al locale. Siempre tiene 2 decimales.
	 * 
	 * @param numero
	 * @param locale
	 * @return String formateado
	 */	
    public static String formatearNumero(Number numero, Locale locale){
		
    	// getInstance keeps at most 3 fraction digits by default, so in Locale.US 1.2345 becomes
    	// "1.235" and 1234.5 becomes "1,234.50". A null or non-numeric argument gives "".
    	NumberFormat nf = NumberFormat.getInstance(locale);
    	nf.setMinimumFractionDigits(2); 
    	String resultado = "";
    	try{
    		resultado = nf.format(numero);
    	}catch (Exception e) {
            resultado ="";
    	}       
    	return resultado;
    }	
    
	/**
	 * Formatea el número de acuerdo al locale. Siempre tiene 2 decimales.
	 * 
	 * @param numero
	 * @param locale
	 * @return String formateado
	 */	
    public static String formatearNumero(String numero, Locale locale){
		
    	NumberFormat nf = NumberFormat.getInstance(locale);
    	nf.setMinimumFractionDigits(2); 
    	String resultado = "";
    	

    	// Outside the try, so text that is not a number throws NumberFormatException instead of
    	// returning "".
    	BigDecimal numeroBigDecimal = new BigDecimal(numero);
 
    	try{
    		resultado = nf.format(numeroBigDecimal);
    	}catch (Exception e) {
            resultado ="";
    	}       
    	return resultado;
    }
    
    /**
     * Rellena con ceros a la izquierda. 
     * 
     * @param numero
     * @param minimumIntegerDigits
     * @param locale
     * @return String rellenado
     */
	public static String rellenarZerosIzq(String numero, int minimumIntegerDigits, Locale locale){
		
    	NumberFormat nf = NumberFormat.getInstance(locale);
    	nf.setGroupingUsed(false);
    	nf.setMinimumIntegerDigits(minimumIntegerDigits);
    	
    	String resultado = "";
    	
    	BigDecimal numeroBigDecimal = new BigDecimal(numero);
 
    	try{
    		resultado = nf.format(numeroBigDecimal);
    	}catch (Exception e) {
            resultado ="";
    	}       
    	return resultado;
    }    
    
	/**
	 * Formatea el número de acuerdo al locale con un máximo de decimales. 
	 * 
	 * @param numero
	 * @param maximumFractionDigits
	 * @param locale
	 * @return String formateado
	 */
    public static String formatearNumero(String numero, int maximumFractionDigits, Locale locale){
		
    	NumberFormat nf = NumberFormat.getInstance(locale);
    	// The minimum fraction stays at 0, so "2.50" with a maximum of 2 becomes "2.5".
    	nf.setMaximumFractionDigits(maximumFractionDigits);
    	
    	String resultado = "";
    	
    	BigDecimal numeroBigDecimal = new BigDecimal(numero);

    	try{
    		resultado = nf.format(numeroBigDecimal);
    	}catch (Exception e) {
            resultado = "";
    	}       
    	return resultado;
    }    
    
	/**
	 * Formatea el número de acuerdo al locale, si este se muestra con moneda. Siempre tiene 2 decimales.
	 * 
	 * @param numero
	 * @param locale
	 * @return String formateado
	 */	
    public static String formatearNumeroMoneda(String numero, Locale locale){
		
    	NumberFormat nf = NumberFormat.getCurrencyInstance(locale);
    	// Keeps at least 2 decimals even for currencies that normally show none.
    	nf.setMinimumFractionDigits(2); 
    	String resultado = "";
    	
    	BigDecimal numeroBigDecimal = new BigDecimal(numero);
    	
    	try{
    		resultado = nf.format(numeroBigDecimal);
    	}catch (Exception e) {
            resultado ="";
    	}       
    	return resultado;
    }  
    
	/**
	 * Formatea el número con una divisa específica de acuerdo al locale. Siempre tiene 2 decimales.
	 * 
	 * @param numero
	 * @param divisa
	 * @param locale
	 * @return String formateado
	 */
    public static String formatearNumeroMoneda(String numero, String divisa, Locale locale){
    	
		// Matches case-insensitively. An empty or unrecognised value keeps the caller's locale.
		if(divisa!=null && !divisa.isEmpty()){
			if(divisa.equalsIgnoreCase("Dolar") || divisa.equalsIgnoreCase("usd")){
				locale = new Locale("en", "US");
			}
			if(divisa.equalsIgnoreCase("Pesos") || divisa.equalsIgnoreCase("mxp")){
				locale = new Locale("es", "MX");
			}
			if(divisa.equalsIgnoreCase("Euro") || divisa.equalsIgnoreCase("eur")){
				locale = new Locale("es", "ES");
			}
		}       	
		
    	NumberFormat nf = NumberFormat.getCurrencyInstance(locale);
    	nf.setMinimumFractionDigits(2); 
    	String resultado = "";
    	
    	BigDecimal numeroBigDecimal = new BigDecimal(numero);
    	
    	try{
    		resultado = nf.format(numeroBigDecimal);
    	}catch (Exception e) {
            resultado ="";
    	}       
    	return resultado;
    }      
    
    /**	
     * Formatea un numero, en especial cuando se requiere seleccionar el número de decimales, por default tiene mínimo 2 decimales.
     * 
     * @param numero
     * @param maximumFractionDigits
     * @param locale
     * @return String formateado
     */
    public static String formatearNumero(Number numero, int maximumFractionDigits, Locale locale){
		
    	// If maximumFractionDigits is below 2, the formatter lowers the minimum to match it.
    	NumberFormat nf = NumberFormat.getInstance(locale);
    	nf.setMinimumFractionDigits(2); 
    	nf.setMaximumFractionDigits(maximumFractionDigits);
    	String resultado = "";
    	try{
    		resultado = nf.format(numero);
    	}catch (Exception e) {
            resultado ="";
    	}       
    	return resultado;
    }    
    
	/**
	 * Formatea un número con formato de moneda en base al locale.
	 * 
	 * @param numero
	 * @param locale
	 * @return String formateado
	 */
    public static String formatearNumeroMoneda(Number numero, Locale locale){
   	
    	NumberFormat nf = NumberFormat.getCurrencyInstance(locale);
    	nf.setMinimumFractionDigits(2); 
    	// Unlike the String overloads, a failure here returns null.
    	String resultado = null;
    	try{
    		resultado = nf.format(numero);
    	}catch (Exception e) {
    	}    	        
    	return resultado;
    }
    
	/**
	 * Formatea un número con formato de moneda de acuerdo a la divisa en base al locale.
	 * 
	 * @param numero
	 * @param divisa
	 * @param locale
	 * @return String formateado
	 */
    public static String formatearNumeroMoneda(Number numero, String divisa, Locale locale){
     	
		if(divisa != null && !divisa.isEmpty()){
			if(divisa.equalsIgnoreCase("Dolar") || divisa.equalsIgnoreCase("usd")){
				locale = new Locale("en", "US");
			}
			if(divisa.equalsIgnoreCase("Pesos") || divisa.equalsIgnoreCase("mxp")){
				locale = new Locale("es", "MX");
			}
			if(divisa.equalsIgnoreCase("Euro") || divisa.equalsIgnoreCase("eur")){
				locale = new Locale("es", "ES");
			}
		}     	
		
    	NumberFormat nf = NumberFormat.getCurrencyInstance(locale);
    	nf.setMinimumFractionDigits(2); 
    	String resultado = null;
    	try{
    		resultado = nf.format(numero);
    	}catch (Exception e) {
    	}    	        
    	return resultado;
    }
    
	/**
	 * Método que parsea un String a Numero para posterior formatearlo. 
	 * 
	 * @param numero
	 * @param locale
	 * @return Number
	 */
    public static Number stringToNumber(String numero, Locale locale){
 
    	Number resultado=null;
    	// Uses a currency parser, so the input must carry the locale's symbol. In Locale.US
    	// "$1,234.56" parses, but "1234.56" returns null.
    	NumberFormat nf = NumberFormat.getCurrencyInstance(locale);
    	try{
    		resultado=nf.parse(numero);
    	}catch(Exception e) {}
    	return resultado;
    }
    
	/**
	 * Método que convierte un String a BigDecimal.
	 * 
	 * @param numero
	 * @return BigDecimal del número
	 */
	public static BigDecimal stringToBigDecimal(String numero){
		
		String valor = new String();
		
		// Commas are treated only as group separators: "1,234.56" becomes 1234.56, but "1,5"
		// becomes 15.
		valor = numero.replaceAll(",","");
		
		BigDecimal bigDecimal = new BigDecimal(valor);
		return bigDecimal;
	}    
	
	/**
	 * Método para quitar los decimales cuando estos son 0   
	 * 
	 * @param numero
	 * @return String, número sin decimales .00
	 */
	public static String quitarDecimalesCero(String numero){
		
		// Splits on a literal dot. "12.00" becomes "12" and "12.50" is unchanged. A non-digit
		// fraction throws NumberFormatException.
		String buffer[] = numero.split("[.]");
		
		if(buffer.length < 2){
			return numero;
		}
		
		String entero = buffer[0];
		String decimalStr = buffer[1];

		Integer decimal = Integer.parseInt(decimalStr);
		
		if(decimal==0){
			return entero;
		}
		
		return numero;
		
	}
	
}
