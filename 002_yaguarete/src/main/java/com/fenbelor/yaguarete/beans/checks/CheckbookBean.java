/*
 * Holds only a required access token and extends HashCode; OVal reports the token when it is null,
 * though an empty string passes.
 */
package com.fenbelor.yaguarete.beans.checks;

import com.fenbelor.yaguarete.beans.common.HashCode;
import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

public class CheckbookBean extends HashCode {

    @NotNull
    @RequestParameter
    private String accessToken;

    public String getAccessToken()
    {
       return this.accessToken;
    }

    public void setAccessToken(String accessToken)
    {
       this.accessToken = accessToken;
    }
    
}
