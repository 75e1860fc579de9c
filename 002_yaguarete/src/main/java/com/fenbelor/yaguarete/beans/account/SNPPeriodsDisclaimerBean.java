package com.fenbelor.yaguarete.beans.account;

import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

import net.sf.oval.constraint.NotNull;

/**
 * Bean with the fields to create the SNP bank disclaimer.
 */
public class SNPPeriodsDisclaimerBean implements Serializable {
	
	 private static final long serialVersionUID = 1L;
	
	 /**
	  * The access token is the unique key for the user.
	  */
	 @NotNull
	 @RequestParameter
	 private String accessToken;
	 
	 /**
	  * SNP periods list.
	  */
	 @NotNull
	 @RequestParameter
	 private String snpPeriodslist;
	 
	 
	 /**
	  * Constructor.
	  */
	 public SNPPeriodsDisclaimerBean(String accessToken, String snpPeriodslist) {
		 // Arguments are stored unchecked; the NotNull constraints apply only when the bean is
		 // validated.
		 this.accessToken = accessToken;
		 this.snpPeriodslist = snpPeriodslist;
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
	 * @return the snpPeriodslist
	 */
	public String getSnpPeriodslist() {
		return snpPeriodslist;
	}


	/**
	 * @param snpPeriodslist the snpPeriodslist to set
	 */
	public void setSnpPeriodslist(String snpPeriodslist) {
		// The period list is a single String, not a collection. Any separator format is set by
		// whoever builds the string.
		this.snpPeriodslist = snpPeriodslist;
	}


	
}
