package com.fenbelor.yaguarete.util;

public class SecurityUtil {

	
	/**
	 * palabras a validar para evitar SQLInjection 
	 * ; &quot; &#39; /* *&#47; -- &lt; &gt; script javascript eval prompt
	 */
	private static String[] keyWords = { ";","\"","'","/*","*/","--","<",">", "script","javascript","eval","prompt"};

	/**
	 * Metodo que elimina caracteres que se puedan utilizar para realizar sql injection, 
	 * y de esta forma obtener a las bases de datos.
	 * @param value
	 * @return
	 */
	public static  String getSafeSQLInjectionValue(String value){
		
		if(value != null){
			StringBuffer sb = new StringBuffer(value);
			String lowerCase = value.toLowerCase();
		
			for (int i=0; i < keyWords.length; i++ ){  
				 int index = -1; 
				 while (lowerCase.indexOf(keyWords[i]) >= 0) {  
					 index = lowerCase.indexOf(keyWords[i]); 
					 int keyWordLength = keyWords[i].length(); 
					 sb.replace(index, index + keyWordLength, "");  
					 lowerCase = sb.toString().toLowerCase(); 
					 i = -1;
					 break;
		         	} 
		      	}
			
			value = sb.toString();
		}
		
		
		return value;
	}

}
