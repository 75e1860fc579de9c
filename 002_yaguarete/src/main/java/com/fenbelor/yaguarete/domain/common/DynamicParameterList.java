/*
 * Carries dynamic parameters as inline entries under a root list element, backed by a list that
 * starts empty and is handed to the base class by getList.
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
public class DynamicParameterList extends YaguareteList<DynamicParameter> implements Serializable,JAXBAspect.JAXBInterface {

	/**
	 * Fixed Java serialization stream version; changing it breaks reading of previously serialized
	 * lists.
	 */
	private static final long serialVersionUID = 3632173488012136994L;

	@ElementList(inline=true)
	private List<DynamicParameter> dynamicParameter = new ArrayList<DynamicParameter>();

	@Override
	protected List<DynamicParameter> getList() {
		return this.dynamicParameter;
	}

}
