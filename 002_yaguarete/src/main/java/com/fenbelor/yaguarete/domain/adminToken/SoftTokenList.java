/*
 * Wraps a list of SoftTokenCompany entries under a <list> root. The list is inline, so each entry
 * sits directly under <list> with no wrapper element, and the getList override returns this same
 * list instance.
 */
package com.fenbelor.yaguarete.domain.adminToken;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name="list")
public class SoftTokenList  extends YaguareteList<SoftTokenCompany> implements Serializable, JAXBAspect.JAXBInterface{
	
	private static final long serialVersionUID = 8360644418360336986L;
	
	@ElementList(inline = true,required = false)
	private List<SoftTokenCompany> softTokenCompanyList = new ArrayList<SoftTokenCompany>();

	@Override
	protected List<SoftTokenCompany> getList() {
		return softTokenCompanyList;
	}
}
