/*
 * Maps a movementResource element that describes a file or note attached to a movement: its id,
 * type, file name, content type, content and creation time. Through JAXBInterface it can serialize
 * itself, or deserialize XML into a new instance, using XmlUtil. Any failure is rethrown as
 * IntegrationException.
 */
package com.fenbelor.yaguarete.domain.attach;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;

import java.io.Serializable;
import java.time.ZonedDateTime;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * Documento o nota adjunta a un movimiento.
 */
@Root(name = "movementResource")
@Default(DefaultType.FIELD)
public class MovementResource implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 1L;

	@Element(required = false)
	private String resourceId;

	@Element(required = false)
	private String resourceType;

	@Element(required = false)
	private String fileName;

	@Element(required = false)
	private String contentType;

	/**
	 * The body as a String. Its encoding is not checked here, and contentType is stored beside it
	 * without any check against it.
	 */
	@Element(required = false)
	private String content;

	@Element(required = false)
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime creationDate;

	public String getResourceId() {
		return resourceId;
	}

	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	public String getResourceType() {
		return resourceType;
	}

	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public ZonedDateTime getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(ZonedDateTime creationDate) {
		this.creationDate = creationDate;
	}
}
