/*
 * Wraps MovementResource items so the Simple XML framework can read and write them under a list
 * root element. Because the list is inline, each item sits directly under the root with no wrapper
 * element. The backing list starts empty, and getList hands out that same list.
 */
package com.fenbelor.yaguarete.domain.attach;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "list")
public class MovementResourceList extends YaguareteList<MovementResource> implements Serializable ,JAXBAspect.JAXBInterface{

	private static final long serialVersionUID = 7354964661418001220L;
	
	@ElementList( inline = true, required = false , type = MovementResource.class)
	private List<MovementResource> movementResources = new ArrayList<>();

	public List<MovementResource> getList() {
		return movementResources;
	}

	

}
