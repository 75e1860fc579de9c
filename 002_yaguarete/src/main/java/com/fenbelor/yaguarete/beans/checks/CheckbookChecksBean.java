/*
 * Holds an access token and initial and final check numbers, all three OVal-required strings, and
 * extends HashCode.
 */
package com.fenbelor.yaguarete.beans.checks;

import com.fenbelor.yaguarete.beans.common.HashCode;
import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

public class CheckbookChecksBean extends HashCode {
	
	@NotNull
    @RequestParameter
    private String accessToken;
    /**
     * Both bounds are strings, so this class checks no order between them, and comparing them as
     * text would put "9" after "10".
     */
    @NotNull
    @RequestParameter
    private String initialCheckNumber;
    @NotNull
    @RequestParameter
    private String finalCheckNumber;

    public String getAccessToken()
    {
       return this.accessToken;
    }

    public void setAccessToken(String accessToken)
    {
       this.accessToken = accessToken;
    }

	public String getInitialCheckNumber() {
		return initialCheckNumber;
	}

	public void setInitialCheckNumber(String initialCheckNumber) {
		this.initialCheckNumber = initialCheckNumber;
	}

	public String getFinalCheckNumber() {
		return finalCheckNumber;
	}

	public void setFinalCheckNumber(String finalCheckNumber) {
		this.finalCheckNumber = finalCheckNumber;
	}
	
}
