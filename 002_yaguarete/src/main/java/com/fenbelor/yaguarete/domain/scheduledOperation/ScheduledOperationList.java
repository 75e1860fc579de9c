/*
 * Wraps scheduled operations in a Simple XML root element named list. The generic list base class
 * reaches the items through getList, and an optional total count travels alongside them.
 */
package com.fenbelor.yaguarete.domain.scheduledOperation;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "list")
@Default(DefaultType.FIELD)
public class ScheduledOperationList extends YaguareteList<ScheduledOperation> implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 1538506753017606705L;
	@ElementList(required = false)
	private List<ScheduledOperation> scheduledOperations;

	@Element(required = false)
	private Integer totalOperations;

	/**
	 * Creates the backing list on first use, so the base class never sees null, even when the XML
	 * had no scheduledOperations element.
	 */
	@Override
	protected List<ScheduledOperation> getList() {
		if (scheduledOperations == null) {
			scheduledOperations = new ArrayList<>();
		}

		return this.scheduledOperations;
	}

	/**
	 * Unlike getList, returns the field as it is, so this is null when nothing has set it and the
	 * XML lacked the element.
	 */
	public List<ScheduledOperation> getScheduledOperations() {
		return scheduledOperations;
	}

	public void setScheduledOperations(List<ScheduledOperation> scheduledOperations) {
		this.scheduledOperations = scheduledOperations;
	}

	/**
	 * Returns totalOperations exactly as stored; it is never derived from the list size.
	 */
	public Integer getOperations() {
		return totalOperations;
	}

	public void setTotalOperations(Integer totalOperations) {
		this.totalOperations = totalOperations;
	}

}
