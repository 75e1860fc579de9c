/*
 * Maps a rating and its description to and from a riskRating XML element. Both are free text and
 * optional, each is null when its element is missing, and the accessors only get and set them.
 */
package com.fenbelor.yaguarete.domain.profile;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The client's risk rating.
 */
@Root(name = "riskRating")
@Default(DefaultType.FIELD)
public class RiskRating implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 1L;

	@Element(required = false)
	private String rating;

	@Element(required = false)
	private String description;

	public String getRating() {
		return rating;
	}

	public void setRating(String rating) {
		this.rating = rating;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
