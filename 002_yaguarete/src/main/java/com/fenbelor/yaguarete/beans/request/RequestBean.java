package com.fenbelor.yaguarete.beans.request;

import java.util.HashMap;

/**
 * Base of the requests that carry HTTP headers; HttpClientServiceImpl.requestPost sends the headers map.
 */
public class RequestBean {

	protected HashMap<String, String> headers = new HashMap<>();

	public HashMap<String, String> getHeaders() {
		return headers;
	}

	public void setHeaders(HashMap<String, String> headers) {
		this.headers = headers;
	}
}
