package com.fenbelor.yaguarete.domain.scheduledOperation;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.math.BigDecimal;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Detalle de una operación programada.
 */
@Root(name = "scheduledOperationDetail")
@Default(value = DefaultType.FIELD)
public class ScheduledOperationDetail implements Serializable, JAXBAspect.JAXBInterface {
	/**
	 * Changing this value makes previously serialized details unreadable. All fields are optional.
	 * Dates and times are plain strings with no converter, so no format is parsed or checked here.
	 */
	private static final long serialVersionUID = 7121796740950594346L;

	/** Numero de detalle de operaciones programadas. */
	@Element(required=false)
	private Long detailNumber;
	/** Estado de operación programada. */
	@Element(required=false)
	private String scheduleStatus;
	/** Fecha operacion programada. */
	@Element(required=false)
	private String scheduleDate;
	/** Fecha de movimiento. */
	@Element(required=false)
	private String movementDate;
	/** Hora de movimiento. */
	@Element(required=false)
	private String movementTime;
	/** Numero de documento. */
	@Element(required=false)
	private Long documentNumber;
	/** Monto debito. */
	@Element(required=false)
	private BigDecimal debitAmount;
	/** Monto credito. */
	@Element(required=false)
	private BigDecimal creditAmount;
	/** Cotización debito. */
	@Element(required=false)
	private BigDecimal debitQuotation;
	/** Cotización credito. */
	@Element(required=false)
	private BigDecimal creditQuotation;

	/**
	 * @return the detailNumber
	 */
	public Long getDetailNumber() {
		// Null when the element is absent. Unboxing it to long without a check throws a
		// NullPointerException.
		return detailNumber;
	}

	/**
	 * @param detailNumber the detailNumber to set
	 */
	public void setDetailNumber(Long detailNumber) {
		this.detailNumber = detailNumber;
	}

	/**
	 * @return the scheduleStatus
	 */
	public String getScheduleStatus() {
		return scheduleStatus;
	}

	/**
	 * @param scheduleStatus the scheduleStatus to set
	 */
	public void setScheduleStatus(String scheduleStatus) {
		this.scheduleStatus = scheduleStatus;
	}

	/**
	 * @return the scheduleDate
	 */
	public String getScheduleDate() {
		// Unlike the ZonedDateTime dates on ScheduledOperation, this date is a raw string.
		// Comparing or sorting needs parsing first, since string order need not match date order.
		return scheduleDate;
	}

	/**
	 * @param scheduleDate the scheduleDate to set
	 */
	public void setScheduleDate(String scheduleDate) {
		this.scheduleDate = scheduleDate;
	}

	/**
	 * @return the movementDate
	 */
	public String getMovementDate() {
		return movementDate;
	}

	/**
	 * @param movementDate the movementDate to set
	 */
	public void setMovementDate(String movementDate) {
		this.movementDate = movementDate;
	}

	/**
	 * @return the movementTime
	 */
	public String getMovementTime() {
		return movementTime;
	}

	/**
	 * @param movementTime the movementTime to set
	 */
	public void setMovementTime(String movementTime) {
		this.movementTime = movementTime;
	}

	/**
	 * @return the documentNumber
	 */
	public Long getDocumentNumber() {
		return documentNumber;
	}

	/**
	 * @param documentNumber the documentNumber to set
	 */
	public void setDocumentNumber(Long documentNumber) {
		this.documentNumber = documentNumber;
	}

	/**
	 * @return the debitAmount
	 */
	public BigDecimal getDebitAmount() {
		// Debit and credit amounts are stored separately, and nothing here relates them to each
		// other or to the quotations.
		return debitAmount;
	}

	/**
	 * @param debitAmount the debitAmount to set
	 */
	public void setDebitAmount(BigDecimal debitAmount) {
		this.debitAmount = debitAmount;
	}

	/**
	 * @return the creditAmount
	 */
	public BigDecimal getCreditAmount() {
		return creditAmount;
	}

	/**
	 * @param creditAmount the creditAmount to set
	 */
	public void setCreditAmount(BigDecimal creditAmount) {
		this.creditAmount = creditAmount;
	}

	/**
	 * @return the debitQuotation
	 */
	public BigDecimal getDebitQuotation() {
		// Quotations may be null when the element is absent, so check before multiplying an amount
		// by one.
		return debitQuotation;
	}

	/**
	 * @param debitQuotation the debitQuotation to set
	 */
	public void setDebitQuotation(BigDecimal debitQuotation) {
		this.debitQuotation = debitQuotation;
	}

	/**
	 * @return the creditQuotation
	 */
	public BigDecimal getCreditQuotation() {
		return creditQuotation;
	}

	/**
	 * @param creditQuotation the creditQuotation to set
	 */
	public void setCreditQuotation(BigDecimal creditQuotation) {
		this.creditQuotation = creditQuotation;
	}
	
	

}
