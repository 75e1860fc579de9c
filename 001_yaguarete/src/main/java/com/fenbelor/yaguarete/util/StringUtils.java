package com.fenbelor.yaguarete.util;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.AntPathMatcher;
import org.springframework.util.PathMatcher;

/**
 * Utilidades String
 * 
 * 
 */
public class StringUtils extends org.apache.commons.lang3.StringUtils {

	protected static final Logger LOGGER = LoggerFactory.getLogger(StringUtils.class);
	protected static PathMatcher antMatcher = new AntPathMatcher();

	/**
	 * Filtra los paths de la lista que son expresion ANT válidas
	 * 
	 * @param antExpressions
	 * @return
	 */
	public static List<String> filterAntExpressions(List<String> antExpressions) {
		List<String> validAntExpressions = new ArrayList<String>();
		for (String path : antExpressions) {
			if (antMatcher.isPattern(path)) {
				validAntExpressions.add(path);
			} else {
				LOGGER.warn(path + " is not a valid Ant expression, so it will be ignored as static resource pattern.");
			}
		}
		return validAntExpressions;
	}

	/**
	 * Elimina un substring entre otros 2 substrings, y devuelve la cadena con el substring eliminado
	 * 
	 * @param original
	 * @param stringInit
	 * @param stringEnd
	 * @return
	 */
	public static String removeSubstring(String original, String stringInit, String stringEnd) {
		String between = substringBetween(original.toString(), stringInit, stringEnd);
		if (between == null) {
			return original.toString();
		}
		int start = original.indexOf(stringInit) + stringInit.length();
		return original.substring(0, start) + original.substring(start + between.length());
	}

}
