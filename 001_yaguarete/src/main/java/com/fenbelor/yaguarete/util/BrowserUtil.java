package com.fenbelor.yaguarete.util;

import eu.bitwalker.useragentutils.OperatingSystem;

/**
 * Helpers que ayudan a sacar datos sobre la version del browser
 * 
 * 
 */
public abstract class BrowserUtil {

	/**
	 * Posibles browsers
	 * 
	 * 
	 */
	public enum Browser {
		MSIE, Opera, Firefox, Safari, Chrome, Undefined
	};

	/**
	 * Motores de renderizado de los browsers
	 * 
	 */
	public enum BrowserRenderingEngine {Trident,Gecko,WebKit};

	private static String LINUX_OS = "Linux";
	private static String WINDOWS_OS = "Windows";
	private static String MAC_OS = "Mac OS X";
	private static String UNPARSEABLE_OS = "UNPARSEABLE";

	/**
	 * Dado un user agent en forma de string se identifica el browser del request
	 * 
	 * @param userAgent
	 * @return
	 */
	public static Browser getBrowser(String userAgent) {
		// Verificar si es explorer o IE11 que lo pone con /Trident
		if ((userAgent.indexOf(Browser.MSIE.toString()) != -1) || (userAgent.indexOf(BrowserRenderingEngine.Trident.toString()) != -1)) {
			return Browser.MSIE;
		} else if (userAgent.indexOf(Browser.Firefox.toString() + "/") != -1) {
			return Browser.Firefox;
		} else if (userAgent.indexOf(Browser.Chrome.toString() + "/") != -1) {
			return Browser.Chrome;
		} else if (userAgent.indexOf(Browser.Safari.toString() + "/") != -1) {
			return Browser.Safari;
		}
		return Browser.Undefined;

	}

	/**
	 * Devuelve la versión mayor del browser utilizando el userAgent pasado como parametro
	 * 
	 * @param userAgent
	 * @return
	 */
	public static Integer getMajorVersion(String userAgent) {
		if (userAgent.indexOf(Browser.MSIE.toString()) != -1) {
			return parsearVersion(userAgent.substring(userAgent.indexOf(Browser.MSIE.toString()) + (Browser.MSIE.toString().length() + 1)));

		} else if (userAgent.indexOf(Browser.Firefox + "/") != -1) {
			return parsearVersion(userAgent.substring(userAgent.indexOf(Browser.Firefox.toString() + "/") + (Browser.Firefox.toString().length() + 1)));

		} else if (userAgent.indexOf(Browser.Chrome + "/") != -1) {
			return parsearVersion(userAgent.substring(userAgent.indexOf(Browser.Chrome.toString() + "/") + (Browser.Chrome.toString().length() + 1)));

		} else if (userAgent.indexOf(Browser.Safari + "/") != -1) {

			return parsearVersion(userAgent.substring(userAgent.indexOf("Version/") + 8));
		}
		return 0;
	}

	public static String getOperatingSystemName(String userAgent) {
		String name;
		try {
			OperatingSystem os = OperatingSystem.parseUserAgentString(userAgent);
			name = os.getGroup().toString();
		} catch (Exception ex) {
			name = UNPARSEABLE_OS;
		}

		return name;
	}

	public static String getOperatingSystem(String userAgent) {
		String operatingSystem = null;
		if (userAgent.indexOf(WINDOWS_OS) != -1) {
			operatingSystem = parseOperatingSystem(userAgent.substring(userAgent.indexOf(WINDOWS_OS)));
		} else if (userAgent.indexOf(LINUX_OS) != -1) {
			operatingSystem = parseOperatingSystem(userAgent.substring(userAgent.indexOf(LINUX_OS)));
		} else if (userAgent.indexOf(MAC_OS) != -1) {
			operatingSystem = parseOperatingSystem(userAgent.substring(userAgent.indexOf(MAC_OS)));
		}

		return operatingSystem;
	}

	/**
	 * Linux!; Linux i686; i686; Windows 6.1; en-GB; Windows NT 6.1; es-ES; o Windows; i686
	 * 
	 * @param temp
	 * @return
	 */
	private static String parseOperatingSystem(String temp) {
		String operatingSystem;
		if (temp.indexOf(";") != -1 && temp.indexOf(";") < temp.indexOf(")")) {
			operatingSystem = temp.substring(0, temp.indexOf(";"));
		} else {
			operatingSystem = temp.substring(0, temp.indexOf(")"));
		}

		return operatingSystem;
	}

	private static Integer parsearVersion(String versionSeq) {
		if ((versionSeq == null) || (versionSeq.length() == 0)) {
			return -1;
		}
		int endOfNumbers = 0;
		while (endOfNumbers < versionSeq.length() && Character.isDigit(versionSeq.charAt(endOfNumbers))) {
			endOfNumbers++;
		}
		try {
			return Integer.parseInt(versionSeq.substring(0, endOfNumbers));
		} catch (NumberFormatException ex) {
			return -1;
		}
	}

}
