package com.fenbelor.yaguarete.domain.scheduledOperation;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.login.UserInfo;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * Clase que define una operación programada.
 */
@Root(name = "scheduledOperation")
@Default(value = DefaultType.FIELD)
public class ScheduledOperation implements Serializable, JAXBAspect.JAXBInterface {
	/**
	 * Changing this value makes previously serialized instances unreadable. Every field is
	 * optional, so an empty scheduledOperation element is accepted.
	 */
	private static final long serialVersionUID = 7537944279154436282L;

	/**
	 * Identificador de la operación programada.
	 */
	@Element(required=false)
	private Long id;
	
	/**
	 * Información del usuario relacionado a la operación programada.
	 */
	@Element(required=false)
	private UserInfo userInfo;

	/**
	 * Frecuencia de operación programada.
	 */
	@Element(required=false)
	private String frecuency;

	/**
	 * Fecha de inicio de ejecución de la operación.
	 */
	@Element(required=false)
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime initialDate;

	/**
	 * Fecha en la que se hara el proximo pago.
	 */
	@Element(required=false)
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime nextDate;

	/**
	 * Fecha de fin de la ejecución de la operación.
	 */
	@Element(required=false)
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime endDate;
	
	/**
	 * Fecha de cancelación de la ejecución de la operación.
	 */
	@Element(required=false)
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime cancellationDate; 
	
	/**
	 * Estado de la operación programada.
	 */
	@Element(required=false)
	private String status;

	/**
	 * Breve descripción de la operación.
	 */
	@Element(required=false)
	private String label;

    /**
     * Tipo de moneda.
     */
    @Element(required=false)
    private String currency;
    
    /**
     * Cuenta de débito.
     */
    @Element(required=false)
    private String debitAccount;
    
    /**
     * Números de documento externo.
     */
    @Element(required=false)
    private Integer externalDocNumber;
    
    /**
     * Cuenta de pago o acreditación.
     */
    @Element(required=false)
    private String creditAccount;
    
    /**
     * Nombre de la cuenta de pago o acreditación.
     */
    @Element(required=false)
    private String creditAccountName;
    
    /**
     * Monto a pagar para servicios.
     */
    @Element(required=false)
    private BigDecimal amount;
    
    /**
     * Cantidad de cuotas a pagar.
     */
    @Element(required=false)
    private Integer scheduledQuantity;
    
    /**
     * Cantidad de cuotas pagadas.
     */
    @Element(required=false)
    private Integer executedQuantity;
    
    /**
     * Moneda debito check coin.
     */
    @Element(required=false)
    private String debitCurrency;
    
    /**
     * Moneda credito check coin.
     */
    @Element(required=false)
    private String creditCurrency;   
    
    /**
     * Tipo de movimiento (Transferencia, Servicio,Orden de Pago).
     */
    @Element(required=false)
    private String operationType;
    
    /**
     * Fecha de insercion de la operación programada en el consolidador.
     */
    @Element(required=false)
    @Convert(DateTimeConverterCompleteDate.class)
    private ZonedDateTime insertionDate;
    
	/**
	 * Lista de detalles de la operación programada.
	 */
	@ElementList(required=false)
	private List<ScheduledOperationDetail> scheduledOperationDetailList;
	
	
	/**
	 * Constructor.
	 */
	public ScheduledOperation() {
		// Starts the detail list empty so a newly constructed operation returns an empty list, not
		// null, from its getter.
		super();
		this.scheduledOperationDetailList = new ArrayList
			<ScheduledOperationDetail>();
	}

	/**
	 * Null when no id is set. Unboxing it to long without a check throws a NullPointerException.
	 */
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	

	/**
	 * @return the userInfo
	 */
	public UserInfo getUserInfo() {
		return userInfo;
	}

	/**
	 * @param userInfo the userInfo to set
	 */
	public void setUserInfo(UserInfo userInfo) {
		// The user info is written as a nested element through UserInfo's own mapping.
		this.userInfo = userInfo;
	}

	/**
	 * @return the externalDocNumber
	 */
	public Integer getExternalDocNumber() {
		return externalDocNumber;
	}

	/**
	 * @param externalDocNumber the externalDocNumber to set
	 */
	public void setExternalDocNumber(Integer externalDocNumber) {
		this.externalDocNumber = externalDocNumber;
	}

	/**
	 * @return the frecuency
	 */
	public String getFrecuency() {
		// Kept as a plain string. This class does no mapping to SchedulePeriodicity.
		return frecuency;
	}

	/**
	 * @param frecuency the frecuency to set
	 */
	public void setFrecuency(String frecuency) {
		this.frecuency = frecuency;
	}

	/**
	 * @return the initialDate
	 */
	public ZonedDateTime getInitialDate() {
		// All dates here pass through DateTimeConverterCompleteDate, which Simple XML applies only
		// when the serializer uses an AnnotationStrategy.
		return initialDate;
	}

	/**
	 * @param initialDate the initialDate to set
	 */
	public void setInitialDate(ZonedDateTime initialDate) {
		this.initialDate = initialDate;
	}

	/**
	 * @return the nextDate
	 */
	public ZonedDateTime getNextDate() {
		return nextDate;
	}

	/**
	 * @param nextDate the nextDate to set
	 */
	public void setNextDate(ZonedDateTime nextDate) {
		this.nextDate = nextDate;
	}

	/**
	 * @return the endDate
	 */
	public ZonedDateTime getEndDate() {
		return endDate;
	}

	/**
	 * @param endDate the endDate to set
	 */
	public void setEndDate(ZonedDateTime endDate) {
		this.endDate = endDate;
	}

	/**
	 * @return the cancellationDate
	 */
	public ZonedDateTime getCancellationDate() {
		// Null when the element is absent. Each date is optional on its own, and nothing here
		// checks that the initial, next, end and cancellation dates are in order.
		return cancellationDate;
	}

	/**
	 * @param cancellationDate the cancellationDate to set
	 */
	public void setCancellationDate(ZonedDateTime cancellationDate) {
		this.cancellationDate = cancellationDate;
	}

	/**
	 * @return the label
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * @param label the label to set
	 */
	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		// status is a free string, and this class enforces no set of allowed values.
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	
	/**
	 * @return the currency
	 */
	public String getCurrency() {
		return currency;
	}

	/**
	 * @param currency the currency to set
	 */
	public void setCurrency(String currency) {
		this.currency = currency;
	}

	/**
	 * @return the creditAccountName
	 */
	public String getCreditAccountName() {
		return creditAccountName;
	}
	/**
	 * @param creditAccountName Nombre de la cuenta de pago o acreditación.
	 */
	public void setCreditAccountName(String creditAccountName) {
		this.creditAccountName = creditAccountName;
	}

	/**
	 * @return the debitAccount
	 */
	public String getDebitAccount() {
		return debitAccount;
	}

	/**
	 * @param debitAccount the debitAccount to set
	 */
	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	/**
	 * @return the amount
	 */
	public BigDecimal getAmount() {
		// Null when the element is absent. BigDecimal.equals also compares scale, so 100.0 and
		// 100.00 are unequal; use compareTo for amount checks.
		return amount;
	}

	/**
	 * @param amount the amount to set
	 */
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * @return the creditAccount
	 */
	public String getCreditAccount() {
		return creditAccount;
	}

	/**
	 * @param creditAccount the creditAccount to set
	 */
	public void setCreditAccount(String creditAccount) {
		this.creditAccount = creditAccount;
	}

	/**
	 * @return the scheduledQuantity
	 */
	public Integer getScheduledQuantity() {
		// Both quantities may be null, and nothing here requires executedQuantity to be at most
		// scheduledQuantity.
		return scheduledQuantity;
	}

	/**
	 * @param scheduledQuantity the scheduledQuantity to set
	 */
	public void setScheduledQuantity(Integer scheduledQuantity) {
		this.scheduledQuantity = scheduledQuantity;
	}

	/**
	 * @return the executedQuantity
	 */
	public Integer getExecutedQuantity() {
		return executedQuantity;
	}

	/**
	 * @param executedQuantity the executedQuantity to set
	 */
	public void setExecutedQuantity(Integer executedQuantity) {
		this.executedQuantity = executedQuantity;
	}
	
	/**
	 * @return the debitCurrency
	 */
	public String getDebitCurrency() {
		return debitCurrency;
	}

	/**
	 * @param debitCurrency the debitCurrency to set
	 */
	public void setDebitCurrency(String debitCurrency) {
		// The debit and credit currencies are separate from currency and are not checked against
		// it here.
		this.debitCurrency = debitCurrency;
	}

	/**
	 * @return the creditCurrency
	 */
	public String getCreditCurrency() {
		return creditCurrency;
	}

	/**
	 * @param creditCurrency the creditCurrency to set
	 */
	public void setCreditCurrency(String creditCurrency) {
		this.creditCurrency = creditCurrency;
	}
	
	/**
	 * @return the operationType
	 */
	public String getOperationType() {
		// operationType is a plain string, not an enum, so any value read from the XML is kept as
		// is.
		return operationType;
	}

	/**
	 * @param operationType the operationType to set
	 */
	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	/**
	 * @return the insertionDate
	 */
	public ZonedDateTime getInsertionDate() {
		return insertionDate;
	}

	/**
	 * @param insertionDate the insertionDate to set
	 */
	public void setInsertionDate(ZonedDateTime insertionDate) {
		this.insertionDate = insertionDate;
	}

	/**
	 * @return the scheduledOperationDetailList
	 */
	public List<ScheduledOperationDetail> getScheduledOperationDetailList() {
		// Returns the live list, so adding or removing entries changes this operation directly.
		return scheduledOperationDetailList;
	}

	/**
	 * @param scheduledOperationDetailList the scheduledOperationDetailList to set
	 */
	public void setScheduledOperationDetailList(List
			<ScheduledOperationDetail> scheduledOperationDetailList) {
		// Stores the reference without copying and accepts null, after which the getter returns
		// null.
		this.scheduledOperationDetailList = scheduledOperationDetailList;
	}

}
