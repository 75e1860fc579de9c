package com.fenbelor.yaguarete.control.exceptions;

/**
 * Severities of a backend error, ranked by their severity number: the higher one wins.
 */
public enum ErrorType {
	INFO(1), WARNING(2), ERROR(3), FATAL(4);

	private final int severity;

	ErrorType(int severity) {
		this.severity = severity;
	}

	public int getSeverity() {
		return severity;
	}
}
