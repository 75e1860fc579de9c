package com.fenbelor.yaguarete.domain;

/**
 * Traduce el tipo de error que el backend informa para un registro en banderas de error por campo.
 */
public final class ErrorCore {

	private ErrorCore() {
	}

	/**
	 * errorType is a bit mask: bit i set marks errorCodes[i]. Flags already set are kept.
	 */
	public static void processError(Integer errorType, boolean[] errorCodes) {
		if (errorType == null || errorCodes == null) {
			return;
		}
		for (int i = 0; i < errorCodes.length && i < Integer.SIZE; i++) {
			if ((errorType & (1 << i)) != 0) {
				errorCodes[i] = true;
			}
		}
	}
}
