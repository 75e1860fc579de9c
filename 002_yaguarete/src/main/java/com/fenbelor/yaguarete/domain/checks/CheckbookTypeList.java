/*
 * Wraps CheckbookType entries in a root element named list, annotated for both JAXB and Simple
 * XML, and passes them to YaguareteList through getList.
 */
package com.fenbelor.yaguarete.domain.checks;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@XmlRootElement(name="list")
@XmlSeeAlso({CheckbookType.class})
@Root(name="list")
public class CheckbookTypeList extends YaguareteList<CheckbookType> implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = -8340295616683602678L;
	// JAXB maps each entry to a checkbookType element; inline=true makes Simple XML read the
	// entries directly under list, with no wrapping element.
	@XmlElement(name = "checkbookType")
	@ElementList(inline=true)
	private List<CheckbookType> checkbooktypes = new ArrayList<CheckbookType>();

	// Returns the live field rather than a copy, so changes made through YaguareteList change this
	// object.
	@Override
	protected List<CheckbookType> getList() {
		return checkbooktypes;
	}
	
	
}
