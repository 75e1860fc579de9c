/*
 * Pairs an optional document type with a document number for XML mapping; Lombok generates the
 * accessors and the no-argument constructor used to build instances.
 */
package com.fenbelor.yaguarete.domain.common;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "document")
@Default(DefaultType.FIELD)
@NoArgsConstructor
public class Document implements Serializable,JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 1941135390633537817L;

	@Getter @Setter @Element(name = "documentType", required = false)
	private DocumentType documentType;

	/**
	 * Has no element annotation, so under the field default it must be present when reading.
	 */
	@Getter @Setter
	private String documentNumber;

}
