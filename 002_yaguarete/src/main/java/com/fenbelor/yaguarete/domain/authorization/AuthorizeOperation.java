/*
 * Groups the data of one authorize operation under an AuthorizeOperation root element for the
 * Simple XML framework: a document number, a key status, one nested DetailAuthorization, a
 * restriction list, and optional status and image strings. With @Default(DefaultType.FIELD), every
 * instance field is mapped, including the fields with no annotation of their own. The getters and
 * setters pass values straight through, with no checks or copying.
 */
package com.fenbelor.yaguarete.domain.authorization;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "AuthorizeOperation")
@Default(DefaultType.FIELD)

public class AuthorizeOperation implements Serializable ,JAXBAspect.JAXBInterface{

	private static final long serialVersionUID = 1L;

	/**
	 * Each restriction string is written as a restriction entry inside a restrictions wrapper. The
	 * list starts empty, so getRestrictions returns a non-null list until setRestrictions replaces
	 * it.
	 */
	@ElementList(inline = false, entry = "restriction", required = false)
	private List<String> restrictions = new ArrayList<String>();
	
	private Long documentNumber;
	private Integer transactionalKeyStatus;
	
	private DetailAuthorization detailAuthorizations;
	
	@Element(required = false)
	private String status;
	
	@Element(required = false)
	private String softTokenImage;

	public Long getDocumentNumber() {
		return documentNumber;
	}

	public void setDocumentNumber(Long documentNumber) {
		this.documentNumber = documentNumber;
	}

	public Integer getTransactionalKeyStatus() {
		return transactionalKeyStatus;
	}

	public void setTransactionalKeyStatus(Integer transactionalKeyStatus) {
		this.transactionalKeyStatus = transactionalKeyStatus;
	}


	public DetailAuthorization getDetailAuthorizations() {
		return detailAuthorizations;
	}

	public void setDetailAuthorizations(DetailAuthorization detailAuthorizations) {
		this.detailAuthorizations = detailAuthorizations;
	}

	public List<String> getRestrictions() {
		return restrictions;
	}

	public void setRestrictions(List<String> restrictions) {
		this.restrictions = restrictions;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getSoftTokenImage() {
		return softTokenImage;
	}

	public void setSoftTokenImage(String softTokenImage) {
		this.softTokenImage = softTokenImage;
	}
	
	
}
