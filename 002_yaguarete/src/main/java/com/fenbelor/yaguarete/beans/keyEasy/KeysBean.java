/*
 * Groups the access token, the card number, a second token and the new key. Only the access token
 * is required by OVal, and the class does not implement Serializable.
 */
package com.fenbelor.yaguarete.beans.keyEasy;

import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

/**
 * Request to save the new key of a card, confirmed with the key-easy token.
 */
public class KeysBean {

	@RequestParameter
	@NotNull
	private String accessToken;

	@RequestParameter
	private String pan;

	/**
	 * A second token, separate from accessToken. Both are plain strings, and this one is not
	 * checked at all, not even for null.
	 */
	@RequestParameter
	private String token;

	@RequestParameter
	private String key;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getPan() {
		return pan;
	}

	public void setPan(String pan) {
		this.pan = pan;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

}
