/*
 * Serializes document types as entries written inline under a root list element, with no wrapper
 * around them, and exposes the backing list to the base class through getList.
 */
package com.fenbelor.yaguarete.domain.common;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.NoArgsConstructor;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "list")
@Default(DefaultType.FIELD)
@NoArgsConstructor
public class DocumentTypeList extends YaguareteList<DocumentType> implements Serializable,JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 3632173488012136991L;

	@ElementList(inline=true)
	private List<DocumentType> documentTypes = new ArrayList<DocumentType>();


	/**
	 * Returns the live field, so additions made through it are exactly what gets written out.
	 */
	@Override
	protected List<DocumentType> getList() {
		return this.documentTypes;
	}

}
