/*
 * Maps an snpPeriod element giving the hours of one SNP module. Through JAXBInterface it can turn
 * itself into XML with serialize() or read XML with deserialize(). Both go through XmlUtil and
 * rethrow any failure as IntegrationException.
 */
package com.fenbelor.yaguarete.domain.account;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Periodo horario de operacion de un modulo del SNP.
 */
@Root(name = "snpPeriod")
@Default(DefaultType.FIELD)
public class SNPPeriod implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 1L;

	/**
	 * A boxed Integer, so an absent element leaves null rather than 0.
	 */
	@Element(required = false)
	private Integer moduleCode;

	@Element(required = false)
	private String description;

	/**
	 * Kept as text; nothing here parses the time or checks that it comes before endTime.
	 */
	@Element(required = false)
	private String startTime;

	@Element(required = false)
	private String endTime;

	public Integer getModuleCode() {
		return moduleCode;
	}

	public void setModuleCode(Integer moduleCode) {
		this.moduleCode = moduleCode;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
}
