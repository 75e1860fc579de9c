/*
 * Holds the detail of one authorization as a flat bean that the Simple XML framework reads and
 * writes under a DetailAuthorization root element. Because of @Default(DefaultType.FIELD), every
 * instance field is mapped, so fields with no annotation of their own are treated as required on
 * read, while the annotated ones may be absent. Nested detail lists become wrapped elements with
 * their own entry names. Apart from plain accessors, only findExtraDataByLabel computes anything,
 * and it searches extraDataList by label.
 */
package com.fenbelor.yaguarete.domain.authorization;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.common.ExtraData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "DetailAuthorization")
@Default(DefaultType.FIELD)

public class DetailAuthorization implements Serializable ,JAXBAspect.JAXBInterface{
	
	/**
	 * Java serialization compares this value to decide whether a stored instance matches this
	 * class.
	 */
	private static final long serialVersionUID = 1L;
	
	private String respondDescription;
	
	private Integer documentNumber;
	
	/**
	 * The date is kept as a String, so no parsing or format check happens in this class.
	 */
	private String  operationDate;
	/**
	 * The main account group is optional. A null value is left out of the written XML, and an
	 * absent element leaves the field null on read.
	 */
	@Element(required = false)
	private String mainAccount;
	
	@Element(required = false)
	private String accountType;
	@Element(required = false)
	private String mainCurrency;
	@Element(required = false)
	private String mainOffice;
	@Element(required = false)
	private String mainCurrencyCode;
	/**
	 * movementCode is unannotated and is therefore required when read, unlike its optional
	 * neighbours.
	 */
	private String movementCode;
	
	/**
	 * Amounts are BigDecimal, so values keep their exact decimal digits and scale when converted
	 * to and from element text. For example, "10.50" stays 10.50 rather than becoming 10.5.
	 */
	@Element(required = false)
	private BigDecimal principalAmount;
	@Element(required = false)
	private BigDecimal chargeAmount;
	@Element(required = false)
	private BigDecimal ivaAmount;
	@Element(required = false)
	private BigDecimal quote;
	@Element(required = false)
	private BigDecimal localCurrencyAmount;
	
	@Element(required = false)
	private String movementDescription;
	/**
	 * quantity is a boxed Integer, so it is null when the element is absent, and callers unboxing
	 * it must check for that.
	 */
	@Element(required = false)
	private Integer quantity;
	
	@Element(required = false)
	private String label;
	
	@Element(required = false)
    private String data;
	@Element(required = false)
	private String label2;
	@Element(required = false)
    private String data2;
	/**
	 * The Contra fields mirror the main account, currency and amount fields, and they use the same
	 * optional mapping.
	 */
	@Element(required = false)
	private String labelContra;
	@Element(required = false)
	private String accountContra;
	@Element(required = false)
	private String accountTypeContra;
	@Element(required = false)
	private BigDecimal quoteContra;
	@Element(required = false)
	private String currencyCodeContra;
	@Element(required = false)
	private BigDecimal amountContra;
	@Element(required = false)
	private String entryName;
	/**
	 * approvalsRequiredQuantity is optional, while missingAuthQuantity and registeredApprovals
	 * below are unannotated and so required on read. Nothing in this class derives the missing
	 * count from the other two.
	 */
	@Element(required = false)
	private Integer approvalsRequiredQuantity;
	
	private Integer missingAuthQuantity;
	
	private String registeredApprovals;
	@Element(required = false)
	private String entryTypeSalary;
	@Element(required = false)
	private String salaryType;
	@Element(required = false)
	private String salaryStatus;
	/**
	 * cantidadDetallesSalario, cantidadDetallesProveedor and cantidadAutorizadores are separate
	 * optional counts. None of them is read from, or checked against, the size of its matching
	 * list.
	 */
	@Element(required = false)
	private Integer  cantidadDetallesSalario;
	/**
	 * Each list maps to a wrapper element of the given name holding one entry element per item,
	 * for example salaryDetailList with salaryDetail children. An absent wrapper leaves the field
	 * null, so callers must handle null as well as an empty list.
	 */
	@ElementList(inline = false, name = "salaryDetailList", entry = "salaryDetail", required = false)
	private List<SalaryDetail> salaryDetailList;
	@Element(required = false)
	private String supplierStatus;
	@Element(required = false)
	private Integer cantidadDetallesProveedor;
	@ElementList(inline = false, name = "supplierDetailList", entry = "supplierDetail", required = false)
	private List<SupplierDetail> supplierDetailList;
	@Element(required = false)
	private Integer cantidadAutorizadores;
	@ElementList(inline = false, name = "authorizerList", entry = "authorizerDetail", required = false)
	private List<AuthorizerDetail> authorizerList;
	@Element(required = false)
	private String exchangeRate;
	@ElementList(inline = false, name = "servicePaymentDetailList", entry = "servicePaymentDetail", required = false)
	private List<ServicePaymentDetail> servicePaymentDetailList;
	/**
	 * findExtraDataByLabel searches this list, so its entries are expected to carry a label and a
	 * value.
	 */
	@ElementList(inline = false, name = "extraDataList", entry = "extraData", required = false)
	private List<ExtraData> extraDataList;
	
	/**
	 * Here the entry name equals the wrapper name, so items appear as incomeDetailList elements
	 * nested inside an incomeDetailList element. Renaming either one changes the XML shape this
	 * class reads and writes.
	 */
	@ElementList(inline = false, name = "incomeDetailList", entry = "incomeDetailList", required = false)
	private List<RaisingServiceDetail> incomeDetailList;
	
	/**
	 * Uses the same nesting as incomeDetailList: each gourmetCardCreditDetailList entry sits
	 * inside a wrapper of that same name.
	 */
	@ElementList(inline = false, name = "gourmetCardCreditDetailList", entry = "gourmetCardCreditDetailList", required = false)
	private List<GourmetCardCreditDetail> gourmetCardCreditDetailList;
	
	@Element(required = false)
	private String tipPago;
	/**
	 * showTicket is a Boolean, so it may be null as well as true or false. Callers unboxing it
	 * must check for null first.
	 */
	@Element(required = false)
	private Boolean showTicket;

	/**
	 * Items are written as employeeDetail entries inside an employeeDetailList wrapper, and the
	 * field is null when that wrapper is absent.
	 */
	@ElementList(inline = false, name = "employeeDetailList", entry = "employeeDetail", required = false)
	private List<EmployeeSubscriptDetail> employeeDetailList;

	@Element(required = false)
	private String changeOperationType;

	/**
	 * The no-argument constructor lets the XML framework create an empty instance before filling
	 * its fields. Until then, every field is null.
	 */
	public DetailAuthorization() {
	}

	
	public String getChangeOperationType() {
		return changeOperationType;
	}

	public void setChangeOperationType(String changeOperationType) {
		this.changeOperationType = changeOperationType;
	}


	/**
	 * A static accessor that returns the serialization constant, not any instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}



	public String getRespondDescription() {
		return respondDescription;
	}

	public void setRespondDescription(String respondDescription) {
		this.respondDescription = respondDescription;
	}

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}


	

	public String getAccountContra() {
		return accountContra;
	}

	public void setAccountContra(String accountContra) {
		this.accountContra = accountContra;
	}

	public String getAccountTypeContra() {
		return accountTypeContra;
	}

	public void setAccountTypeContra(String accountTypeContra) {
		this.accountTypeContra = accountTypeContra;
	}

	public BigDecimal getAmountContra() {
		return amountContra;
	}

	public void setAmountContra(BigDecimal amountContra) {
		this.amountContra = amountContra;
	}

	public BigDecimal getChargeAmount() {
		return chargeAmount;
	}

	public void setChargeAmount(BigDecimal chargeAmount) {
		this.chargeAmount = chargeAmount;
	}

	
	public Integer getApprovalsRequiredQuantity() {
		return approvalsRequiredQuantity;
	}

	public void setApprovalsRequiredQuantity(Integer approvalsRequiredQuantity) {
		this.approvalsRequiredQuantity = approvalsRequiredQuantity;
	}

	
	/**
	 * These count accessors only move the stored value. Callers that change a detail list must
	 * update the matching count themselves if they want the two to agree.
	 */
	public Integer getCantidadDetallesSalario() {
		return cantidadDetallesSalario;
	}

	public void setCantidadDetallesSalario(Integer cantidadDetallesSalario) {
		this.cantidadDetallesSalario = cantidadDetallesSalario;
	}

	
	public Integer getCantidadDetallesProveedor() {
		return cantidadDetallesProveedor;
	}

	public void setCantidadDetallesProveedor(Integer cantidadDetallesProveedor) {
		this.cantidadDetallesProveedor = cantidadDetallesProveedor;
	}

	
	public Integer getCantidadAutorizadores() {
		return cantidadAutorizadores;
	}

	public void setCantidadAutorizadores(Integer cantidadAutorizadores) {
		this.cantidadAutorizadores = cantidadAutorizadores;
	}

	/**
	 * List getters return the stored reference itself, and setters store the given list without
	 * copying. A change made through either reference is therefore seen by this object.
	 */
	public List<AuthorizerDetail> getAuthorizerList() {
		return authorizerList;
	}

	public void setAuthorizerList(List<AuthorizerDetail> authorizerList) {
		this.authorizerList = authorizerList;
	}

	
	/**
	 * documentNumber here is an Integer, whereas AuthorizeOperation stores its document number as
	 * a Long.
	 */
	public Integer getDocumentNumber() {
		return documentNumber;
	}

	public void setDocumentNumber(Integer documentNumber) {
		this.documentNumber = documentNumber;
	}

	public BigDecimal getIvaAmount() {
		return ivaAmount;
	}

	public void setIvaAmount(BigDecimal ivaAmount) {
		this.ivaAmount = ivaAmount;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	
	public String getData2() {
		return data2;
	}

	public void setData2(String data2) {
		this.data2 = data2;
	}

	public String getCurrencyCodeContra() {
		return currencyCodeContra;
	}

	public void setCurrencyCodeContra(String currencyCodeContra) {
		this.currencyCodeContra = currencyCodeContra;
	}

	public String getEntryName() {
		return entryName;
	}

	public void setEntryName(String entryName) {
		this.entryName = entryName;
	}

	public String getMainAccount() {
		return mainAccount;
	}

	public void setMainAccount(String mainAccount) {
		this.mainAccount = mainAccount;
	}

	public String getMainCurrency() {
		return mainCurrency;
	}

	public void setMainCurrency(String mainCurrency) {
		this.mainCurrency = mainCurrency;
	}

	public String getMainOffice() {
		return mainOffice;
	}

	public void setMainOffice(String mainOffice) {
		this.mainOffice = mainOffice;
	}

	public String getMainCurrencyCode() {
		return mainCurrencyCode;
	}

	public void setMainCurrencyCode(String mainCurrencyCode) {
		this.mainCurrencyCode = mainCurrencyCode;
	}

	public BigDecimal getLocalCurrencyAmount() {
		return localCurrencyAmount;
	}

	public String getMovementCode() {
		return movementCode;
	}


	public void setMovementCode(String movementCode) {
		this.movementCode = movementCode;
	}


	public void setLocalCurrencyAmount(BigDecimal localCurrencyAmount) {
		this.localCurrencyAmount = localCurrencyAmount;
	}

	public String getLabel2() {
		return label2;
	}

	public void setLabel2(String label2) {
		this.label2 = label2;
	}

	public String getLabelContra() {
		return labelContra;
	}

	public void setLabelContra(String labelContra) {
		this.labelContra = labelContra;
	}

	/**
	 * Returns the stored count as given. Nothing here recomputes it from approvalsRequiredQuantity
	 * or registeredApprovals.
	 */
	public Integer getMissingAuthQuantity() {
		return missingAuthQuantity;
	}

	public void setMissingAuthQuantity(Integer missingAuthQuantity) {
		this.missingAuthQuantity = missingAuthQuantity;
	}

	public String getOperationDate() {
		return operationDate;
	}

	public void setOperationDate(String operationDate) {
		this.operationDate = operationDate;
	}

	public BigDecimal getPrincipalAmount() {
		return principalAmount;
	}

	public void setPrincipalAmount(BigDecimal principalAmount) {
		this.principalAmount = principalAmount;
	}

	public BigDecimal getQuote() {
		return quote;
	}

	public void setQuote(BigDecimal quote) {
		this.quote = quote;
	}

	public String getMovementDescription() {
		return movementDescription;
	}

	public void setMovementDescription(String movementDescription) {
		this.movementDescription = movementDescription;
	}

	public Integer getQuantity() {
		return quantity;
	}

	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}

	public BigDecimal getQuoteContra() {
		return quoteContra;
	}

	public void setQuoteContra(BigDecimal quoteContra) {
		this.quoteContra = quoteContra;
	}

	public String getRegisteredApprovals() {
		return registeredApprovals;
	}

	public void setRegisteredApprovals(String registeredApprovals) {
		this.registeredApprovals = registeredApprovals;
	}


	public String getEntryTypeSalary() {
		return entryTypeSalary;
	}


	public void setEntryTypeSalary(String entryTypeSalary) {
		this.entryTypeSalary = entryTypeSalary;
	}


	public String getSalaryType() {
		return salaryType;
	}


	public void setSalaryType(String salaryType) {
		this.salaryType = salaryType;
	}


	public String getSalaryStatus() {
		return salaryStatus;
	}


	public void setSalaryStatus(String salaryStatus) {
		this.salaryStatus = salaryStatus;
	}


	/**
	 * May return null when the salaryDetailList element was absent on read or no list was set.
	 */
	public List<SalaryDetail> getSalaryDetailList() {
		return salaryDetailList;
	}


	public void setSalaryDetailList(List<SalaryDetail> salaryDetailList) {
		this.salaryDetailList = salaryDetailList;
	}


	public List<SupplierDetail> getSupplierDetailList() {
		return supplierDetailList;
	}


	public void setSupplierDetailList(List<SupplierDetail> supplierDetailList) {
		this.supplierDetailList = supplierDetailList;
	}


	public String getSupplierStatus() {
		return supplierStatus;
	}


	public void setSupplierStatus(String supplierStatus) {
		this.supplierStatus = supplierStatus;
	}


	public String getExchangeRate() {
		return exchangeRate;
	}


	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}


	public List<ServicePaymentDetail> getServicePaymentDetailList() {
		return servicePaymentDetailList;
	}


	public void setServicePaymentDetailList(
			List<ServicePaymentDetail> servicePaymentDetailList) {
		this.servicePaymentDetailList = servicePaymentDetailList;
	}


	/**
	 * The same list that findExtraDataByLabel searches. Replacing it through the setter changes
	 * what later lookups find.
	 */
	public List<ExtraData> getExtraDataList() {
		return extraDataList;
	}


	public void setExtraDataList(List<ExtraData> extraDataList) {
		this.extraDataList = extraDataList;
	}


	public List<RaisingServiceDetail> getIncomeDetailList() {
		return incomeDetailList;
	}


	public void setIncomeDetailList(List<RaisingServiceDetail> incomeDetailList) {
		this.incomeDetailList = incomeDetailList;
	}


	public String getTipPago() {
		return tipPago;
	}


	public void setTipPago(String tipPago) {
		this.tipPago = tipPago;
	}


	public List<GourmetCardCreditDetail> getGourmetCardCreditDetailList() {
		return gourmetCardCreditDetailList;
	}


	public void setGourmetCardCreditDetailList(
			List<GourmetCardCreditDetail> gourmetCardCreditDetailList) {
		this.gourmetCardCreditDetailList = gourmetCardCreditDetailList;
	}


	public Boolean getShowTicket() {
		return showTicket;
	}


	public void setShowTicket(Boolean showTicket) {
		this.showTicket = showTicket;
	}


	public List<EmployeeSubscriptDetail> getEmployeeDetailList() {
		return employeeDetailList;
	}


	public void setEmployeeDetailList(List<EmployeeSubscriptDetail> employeeDetailList) {
		this.employeeDetailList = employeeDetailList;
	}


	/**
	 * Returns the value of an ExtraData entry whose label equals the argument ignoring case, or an
	 * empty string when there is none. For entries labelled "Ref" with "123" and "Fee" with "5",
	 * findExtraDataByLabel("REF") gives "123" and findExtraDataByLabel("Tax") gives "". A null
	 * argument matches nothing, because equalsIgnoreCase returns false for null.
	 */
	public String findExtraDataByLabel(String label) {
	     // Starting from "" means a null or empty list returns "" without building a stream.
	     String result = "";
	     // The null check keeps the stream from being built on a missing list.
	     if(this.extraDataList!=null && !this.extraDataList.isEmpty()) {
	     // findAny promises no particular match when several entries share a label ignoring case,
	     // so duplicate labels give one of their values without saying which.
	     Optional<String> value = this.extraDataList.stream()
                                                .filter(data -> data.getLabel().equalsIgnoreCase(label))
                                                .map(data -> data.getValue())
                                                .findAny();
	      // No match yields "" rather than null, the same result as the empty-list case.
	      result = value.orElse("");
	     }
	    return result;
	  }
}
