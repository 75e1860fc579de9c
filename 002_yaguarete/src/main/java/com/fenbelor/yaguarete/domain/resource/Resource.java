/*
 * Holds one file payload as XML-mappable data: its content as a string, its content type, an
 * optional resource type and file-name prefix, plus a URL kept only in memory. Simple XML maps its
 * instance fields by default under the root element resource, except the @Transient URL. Serialize
 * and deserialize both hand this object to JAXBAspect. Three constants give classpath locations of
 * HTML files.
 */
package com.fenbelor.yaguarete.domain.resource;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Transient;

@Root(name = "resource")
@Default(DefaultType.FIELD)
public class Resource implements Serializable, JAXBAspect.JAXBInterface {
	private static final long serialVersionUID = 4659306608319506323L;

	public static final String STATEMENT_NOT_FOUND_FILE = "classpath:html/no_statement.html";
	public static final String INVOICE_NOT_FOUND_FILE = "classpath:html/no_invoice.html";
	public static final String RESOURCE_NOT_FOUND_FILE = "classpath:html/no_resource.html";

	private String fileData;
	private String contentType;

	@Element(required = false)
	private String resourceType;

	@Element(required = false)
	private String fileNamePrefix;

	@Transient
	private String cachedUrl;

	public String getCachedUrl() {
		return cachedUrl;
	}

	public void setCachedUrl(String cachedUrl) {
		this.cachedUrl = cachedUrl;
	}

	public String getFileData() {
		return fileData;
	}

	public void setFileData(String fileData) {
		this.fileData = fileData;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public String getResourceType() {
		return resourceType;
	}

	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}

	public String getFileNamePrefix() {
		return fileNamePrefix;
	}

	public void setFileNamePrefix(String fileNamePrefix) {
		this.fileNamePrefix = fileNamePrefix;
	}

	/**
	 * The type parameter lets each caller pick the return type, so the result is cast unchecked at
	 * the call site, and a wrong choice surfaces there as a ClassCastException.
	 */
	@Override
	public <T> T deserialize(String xml) throws IntegrationException {
		return JAXBAspect.ajc$interMethod$com_fenbelor_yaguarete_domain_JAXBAspect$com_fenbelor_yaguarete_domain_JAXBAspect$JAXBInterface$deserialize(this,
				xml);
	}

	@Override
	public String serialize() throws IntegrationException {
		return JAXBAspect.ajc$interMethod$com_fenbelor_yaguarete_domain_JAXBAspect$com_fenbelor_yaguarete_domain_JAXBAspect$JAXBInterface$serialize(this);
	}

}
