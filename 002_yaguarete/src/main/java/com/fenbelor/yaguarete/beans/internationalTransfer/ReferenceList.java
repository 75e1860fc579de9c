/*
 * Wraps a list of Reference objects so the Simple XML framework can map it to a referencesList
 * root element, with every field mapped by default.
 */
package com.fenbelor.yaguarete.beans.internationalTransfer;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

// serialize() and deserialize(String) are introduced by JAXBAspect
@Root(name = "referencesList")
@Default(DefaultType.FIELD)
public class ReferenceList implements Serializable, JAXBAspect.JAXBInterface {
	

	private static final long serialVersionUID = -8782579599093622506L;
	
	/**
	 * inline=true writes each Reference element directly under referencesList, with no wrapper
	 * element around the list.
	 */
	@ElementList(inline=true)
	private List<Reference> references;

	
	public List<Reference> getReferences() {
		return references;
	}

	public void setReferences(List<Reference> references) {
		this.references = references;
	}
	
}
