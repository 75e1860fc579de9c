package com.fenbelor.yaguarete.beans.account;

import com.fenbelor.yaguarete.beans.common.HashCode;

import java.io.Serializable;

/**
 * Account (CDA or PFD) whose header is asked; the access token travels in the request header.
 */
public class CDARequestBean extends HashCode implements Serializable {

	private static final long serialVersionUID = 1L;
}
