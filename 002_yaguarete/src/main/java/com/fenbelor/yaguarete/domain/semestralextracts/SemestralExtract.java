/*
 * Pairs a title with a file name as a Simple XML element named semestralExtract, both mapped
 * because of DefaultType.FIELD.
 */
package com.fenbelor.yaguarete.domain.semestralextracts;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Root;

@Root(name = "semestralExtract")
@Default(DefaultType.FIELD)
public class SemestralExtract implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 3632173488012136997L;
	private String title;
	private String filename;
	
	/**
	 * The no-argument constructor lets the XML reader build an instance before it fills the
	 * fields.
	 */
	public SemestralExtract() {
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	/**
	 * Sets both fields at once, for code that builds extracts directly.
	 */
	public SemestralExtract(String title, String filename) {
		this.title = title;
		this.filename = filename;
	}
}
