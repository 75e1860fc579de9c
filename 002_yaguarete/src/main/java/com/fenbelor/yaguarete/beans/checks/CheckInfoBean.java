/*
 * Holds a required access token and check number, both OVal @NotNull strings, and inherits from
 * HashCode.
 */
package com.fenbelor.yaguarete.beans.checks;

import com.fenbelor.yaguarete.beans.common.HashCode;
import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

public class CheckInfoBean extends HashCode {
	
	@NotNull
    @RequestParameter
    private String accessToken;
    /**
     * Stored as text, not a number, so leading zeros in a check number are preserved.
     */
    @NotNull
    @RequestParameter
    private String checkNumber;

    public String getAccessToken()
    {
       return this.accessToken;
    }

    public void setAccessToken(String accessToken)
    {
       this.accessToken = accessToken;
    }

	public String getCheckNumber() {
		return checkNumber;
	}

	public void setCheckNumber(String checkNumber) {
		this.checkNumber = checkNumber;
	}

}
