/*
 * Base class for the service implementations: it holds the Spring-injected HttpClientService that
 * subclasses call with an operation path, a logger they share, and a deprecated development flag
 * read from the is.development property, each exposed through a getter and setter.
 */
package com.fenbelor.yaguarete.negocio;

import com.fenbelor.yaguarete.util.http.HttpClientService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * Simple class to retrieve the HttpClientService.
 */

public abstract class AbstractYaguareteService 
{
	protected final Logger logger = LoggerFactory.getLogger("service");

	/**
	 * Subclasses read this field directly, and setHttpClient can replace the injected client.
	 */
	@Autowired
	protected HttpClientService httpClient;
	
	/**
	 * Propiedad deprecada.
	 */
	@Value("${is.development}")
	@Deprecated
	protected Boolean isDevelopment;

	public HttpClientService getHttpClient() {
		return httpClient;
	}

	public void setHttpClient(HttpClientService httpClient) {
		this.httpClient = httpClient;
	}

	@Deprecated
	public Boolean getIsDevelopment() {
		return isDevelopment;
	}

	@Deprecated
	public void setIsDevelopment(Boolean isDevelopment) {
		this.isDevelopment = isDevelopment;
	}
}
