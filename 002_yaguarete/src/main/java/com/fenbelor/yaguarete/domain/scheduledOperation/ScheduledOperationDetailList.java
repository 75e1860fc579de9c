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

/**
 * Lista de detalle de operaciones programadas 
 * para tipo de operación: SCHEDULED_OPERATION_DETAIL_LIST.
 */
@Root(name = "list")
@Default(value = DefaultType.FIELD)
public class ScheduledOperationDetailList extends 
	YaguareteList<ScheduledOperationDetail> implements Serializable, 
	JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = -4860217209032371762L;
	/**
	 * Detalles de la operación programada.
	 */
	@ElementList(required=false)
	private List<ScheduledOperationDetail> scheduledOperationDetailList;
	/**
	 * Cantidad de detalles de la operación programada.
	 */
	@Element(required=false)
	private Integer totalDetails;
	
	/**
	 * Creates the list on first use so the base class always receives a non-null list, even after
	 * reading XML without the element.
	 */
	@Override
	protected List<ScheduledOperationDetail> getList() {
		if (scheduledOperationDetailList == null) {
			scheduledOperationDetailList = 
				new ArrayList<ScheduledOperationDetail>();
		}
		return scheduledOperationDetailList;
	}

	/**
	 * @return the scheduledOperationDetailList
	 */
	public List<ScheduledOperationDetail> getScheduledOperationDetailList() {
		// Unlike getList, this can return null when no list was set or read.
		return scheduledOperationDetailList;
	}

	/**
	 * @param scheduledOperationDetailList the scheduledOperationDetailList to set
	 */
	public void setScheduledOperationDetailList(List
			<ScheduledOperationDetail> scheduledOperationDetailList) {
		this.scheduledOperationDetailList = scheduledOperationDetailList;
	}

	/**
	 * @return the totalDetails
	 */
	public Integer getTotalDetails() {
		// totalDetails is stored as given. Nothing here keeps it equal to the list size, so the
		// two may differ.
		return totalDetails;
	}

	/**
	 * @param totalDetails the totalDetails to set
	 */
	public void setTotalDetails(Integer totalDetails) {
		this.totalDetails = totalDetails;
	}

}
