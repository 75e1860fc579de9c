/*
 * Collects ResourceInfo entries under a resources root element and supplies them to YaguareteList
 * through getList; XML conversion is delegated to JAXBAspect.
 */
package com.fenbelor.yaguarete.domain.resource;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "resources")
@Default(DefaultType.FIELD)
public class ResourceList extends YaguareteList<ResourceInfo> implements Serializable, JAXBAspect.JAXBInterface {
	private static final long serialVersionUID = -6181103522785796264L;

	/**
	 * Inline means no wrapper element: each entry sits directly under resources as a resourceInfo
	 * element, and required=false accepts none. The list is created at declaration, so a new
	 * instance starts empty rather than null.
	 */
	@ElementList(inline = true, required = false, type = ResourceInfo.class, entry = "resourceInfo")
	private List<ResourceInfo> resources = new ArrayList<ResourceInfo>();

	/**
	 * Returns the field itself, not a copy.
	 */
	@Override
	protected List<ResourceInfo> getList() {
		return resources;
	}

	@Override
	public Object deserialize(String xml) throws IntegrationException {
		return JAXBAspect.ajc$interMethod$com_fenbelor_yaguarete_domain_JAXBAspect$com_fenbelor_yaguarete_domain_JAXBAspect$JAXBInterface$deserialize(this,
				xml);
	}

	@Override
	public String serialize() throws IntegrationException {
		return JAXBAspect.ajc$interMethod$com_fenbelor_yaguarete_domain_JAXBAspect$com_fenbelor_yaguarete_domain_JAXBAspect$JAXBInterface$serialize(this);
	}

}
