/*
 * Describes a stored resource without its content: an id, a size in bytes, an optional image size,
 * an optional content type and a resource type. Simple XML maps each field by default under
 * resourceInfo, renaming two of them, and serialize and deserialize both delegate to JAXBAspect
 * with this object.
 */
package com.fenbelor.yaguarete.domain.resource;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.common.Size;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "resourceInfo")
@Default(DefaultType.FIELD)
public class ResourceInfo implements Serializable, JAXBAspect.JAXBInterface {
	private static final long serialVersionUID = -2001970868467095770L;
	private String resourceId;
	/**
	 * Written as the bytesSize element; unlike the optional ones it has no required=false, so XML
	 * without it cannot be read into this class.
	 */
	@Element(name = "bytesSize")
	private int bytes;
	@Element(name = "imageSize", required = false)
	private Size size;
	@Element(required = false)
	private String contentType;
	private String resourceType;
	public String getResourceId() {
		return resourceId;
	}
	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}
	public int getBytes() {
		return bytes;
	}
	public void setBytes(int bytes) {
		this.bytes = bytes;
	}
	/**
	 * Returns the value mapped to the imageSize element, or null when that optional element was
	 * absent.
	 */
	public Size getISize() {
		return size;
	}
	public void setSize(Size size) {
		this.size = size;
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
	
	@Override
	public Object deserialize(String xml) throws IntegrationException {
		return JAXBAspect.ajc$interMethod$com_fenbelor_yaguarete_domain_JAXBAspect$com_fenbelor_yaguarete_domain_JAXBAspect$JAXBInterface$deserialize(this,
				xml);
	}

	@Override
	public String serialize() throws IntegrationException {
		return JAXBAspect.ajc$interMethod$com_fenbelor_yaguarete_domain_JAXBAspect$com_fenbelor_yaguarete_domain_JAXBAspect$JAXBInterface$serialize(this);
	}

}
