/*
 * Carries a list of Authorization entries and a total for the Simple XML framework under a list
 * root element. The entries sit inside a wrapper element named after the field, and that field
 * stays null until it is set or read. total is a primitive int, so it stays 0 when its element is
 * absent on read. Nothing here ties total to the size of the list.
 */
package com.fenbelor.yaguarete.domain.authorization;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "list")
@Default(DefaultType.FIELD)
public class AuthorizationList implements Serializable ,JAXBAspect.JAXBInterface {
	
	
	private static final long serialVersionUID = 1L;
	
	@ElementList(inline = false, required = false)
	private List<Authorization> authorizations;
	
	
	@Element(required = false)
	public int total;

	public List<Authorization> getAuthorizations() {
		return authorizations;
	}

	public void setAuthorizations(List<Authorization> authorizations) {
		this.authorizations = authorizations;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	

}
