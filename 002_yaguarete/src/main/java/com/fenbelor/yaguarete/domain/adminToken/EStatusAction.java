/*
 * Maps each one-letter token status code to a button label and to the action code that label
 * triggers, with UNKNOWN as the empty fallback.
 */
package com.fenbelor.yaguarete.domain.adminToken;

import java.util.Arrays;

public enum EStatusAction {

	ENROLED("E","Activar","A"),
	PENDING("P","Activar","A"),
	ACTIVE("A","Bloquear","B"),
	BLOCKED("B","Desbloquear","A"),
	UNKNOWN("","","")
	;
	
	private String status;
	private String label;
	private String action;
 
	EStatusAction(String status, String label, String action){
		this.status = status;
		this.label = label;
		this.action = action;
	}

	public String getStatus() {
		return status;
	}

	public String getLabel() {
		return label;
	}

	public String getAction() {
		return action;
	}
	
	/**
	 * The match is exact and case-sensitive: null or an unlisted code such as "X" yields UNKNOWN.
	 */
	public static EStatusAction findByStatus(String status){
		return Arrays.stream(EStatusAction.values())
		.filter(sa -> sa.status.equals(status))
		.findAny()
		.orElse(UNKNOWN);
	}
	
}
