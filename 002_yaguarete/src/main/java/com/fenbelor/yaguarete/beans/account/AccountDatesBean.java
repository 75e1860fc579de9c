package com.fenbelor.yaguarete.beans.account;

import com.fenbelor.yaguarete.beans.common.HashCode;

import java.io.Serializable;

/**
 * Account whose available statement closing dates are asked; the access token travels in the request header.
 */
public class AccountDatesBean extends HashCode implements Serializable {

	private static final long serialVersionUID = 1L;
}
