package com.fenbelor.yaguarete.beans.account;

import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

import net.sf.oval.constraint.NotNull;

/**
 * Bean to retrieve the SNP bank periods on the account.
 */
public class SNPPeriodsBean implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	  * The access token is the unique key for the user.
	  */
	 @NotNull
		@RequestParameter
		private String accessToken;
	 
	 /**
	  * The module code is the number associated to a specific SNP bank module.
	  */
	 @NotNull
	 @RequestParameter
	 private int moduleCode;
	 
	 
	 /**
	  * Constructor.
	  */
	 public SNPPeriodsBean(String accessToken, int moduleCode) {
		 // No no-argument constructor exists, so instances come only through this one. It stores
		 // the arguments without checking them.
		 this.accessToken = accessToken;
		 this.moduleCode = moduleCode;
	 }


	/**
	 * @return the accessToken
	 */
	public String getAccessToken() {
		return accessToken;
	}


	/**
	 * @param accessToken the accessToken to set
	 */
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}


	/**
	 * @return the moduleCode
	 */
	public int getModuleCode() {
		return moduleCode;
	}


	/**
	 * @param moduleCode the moduleCode to set
	 */
	public void setModuleCode(int moduleCode) {
		// An int is never null, so its NotNull check always passes; zero and negative codes are
		// accepted.
		this.moduleCode = moduleCode;
	}


}
