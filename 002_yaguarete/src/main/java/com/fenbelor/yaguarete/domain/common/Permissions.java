/*
 * Holds one UserPermission slot per feature and lets callers walk all of them through getAll. Each
 * slot is a plain field with its own getter and setter, nothing is filled in by default, and an
 * unset slot stays null. getAll is the only place that gathers the slots, so a slot added as a
 * field does not reach callers of getAll until it is also listed there. The class carries no XML
 * annotations, unlike the list types in this package.
 */
package com.fenbelor.yaguarete.domain.common;

import java.io.Serializable;

/**
 * Serialization only works end to end if every non-null UserPermission held here is serializable
 * too; otherwise writing the object throws NotSerializableException.
 */
public class Permissions implements Serializable{

  /**
   * A fixed version id; changing it makes previously serialized Permissions objects fail to
   * deserialize.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Builds a new array on every call, so callers may reorder or overwrite its entries without
   * touching the fields, though each element is the same UserPermission object the field holds.
   * The length is always 42, one entry per field, and unset slots come back as null, so callers
   * must null-check each entry. The order follows the field declarations, from ClientAccounts at
   * index 0 to UpdateDigitalData at index 41, with one exception: GourmetCardCredit sits at index
   * 37 and Insurance at 38, the reverse of their declaration order.
   */
  public UserPermission[] getAll()
  {
    return new UserPermission[] {ClientAccounts, DetailedAccountBalance, AccountMovements, ReceiptImpresion, OperationAuthorization, CheckDailyAuthorizations,
        Transfer, InvoiceImpresion, LoanPayment, CardPayment, CustomPayment, TransferToOtherBank, CheckTransferToOtherBank, CancelTransferToOtherBank, TransferToThird, CheckReturnedChecks,
        CheckDepositsToConfirm, CheckbookSolicitude, CheckbookInfo, CheckDetails, CheckBookStatusDetail, CheckBookSummaryByStatus, SalaryPayment, ProviderPayment, ChangeKey, Invoices, ReceiptReimpresion,
        CheckInternationalTransfers, ServicesPayment, CheckRiskRating, CheckNewsAndNotes, CardInvoiceImpresion, CurrencyWithSpecialPrice, ChangeTransactionalKey, CheckProviderPaymentHistory, InternationalTransfer,
        RaisingService, GourmetCardCredit, Insurance, EmployeeSubscription, EnrollSoftoken, UpdateDigitalData
    };
  }

  /**
   * The slots are independent: no setter compares values, so one UserPermission object can be
   * stored in several slots and then appears more than once in getAll.
   */
  private UserPermission ClientAccounts;
  private UserPermission DetailedAccountBalance;
  private UserPermission AccountMovements;
  private UserPermission ReceiptImpresion;
  private UserPermission OperationAuthorization;
  private UserPermission CheckDailyAuthorizations;
  private UserPermission Transfer;
  private UserPermission InvoiceImpresion;
  private UserPermission LoanPayment;
  private UserPermission CardPayment;
  private UserPermission CustomPayment;
  private UserPermission TransferToOtherBank;
  private UserPermission CheckTransferToOtherBank;
  private UserPermission CancelTransferToOtherBank;
  private UserPermission TransferToThird;
  private UserPermission CheckReturnedChecks;
  private UserPermission CheckDepositsToConfirm;
  private UserPermission CheckbookSolicitude;
  private UserPermission CheckbookInfo;
  private UserPermission CheckDetails;
  private UserPermission CheckBookStatusDetail;
  private UserPermission CheckBookSummaryByStatus;
  private UserPermission SalaryPayment;
  private UserPermission ProviderPayment;
  private UserPermission ChangeKey;
  private UserPermission Invoices;
  private UserPermission ReceiptReimpresion;
  private UserPermission CheckInternationalTransfers;
  private UserPermission ServicesPayment;
  private UserPermission CheckRiskRating;
  private UserPermission CheckNewsAndNotes;
  private UserPermission CardInvoiceImpresion;
  private UserPermission CurrencyWithSpecialPrice;
  private UserPermission ChangeTransactionalKey;
  private UserPermission CheckProviderPaymentHistory;
  private UserPermission InternationalTransfer;
  private UserPermission RaisingService;
  /**
   * Declared before GourmetCardCredit, yet getAll lists it after it, so index-based code must
   * follow getAll, not this declaration order.
   */
  private UserPermission Insurance;
  private UserPermission GourmetCardCredit;
  private UserPermission EmployeeSubscription;
  private UserPermission EnrollSoftoken;
  /**
   * This is the last field and also the last getAll entry, at index 41.
   */
  private UserPermission UpdateDigitalData;

  /**
   * Like every getter here, it returns the stored reference rather than a copy, and returns null
   * until the matching setter has run.
   */
  public UserPermission getClientAccounts() {
    return ClientAccounts;
  }

  /**
   * Like every setter here, it stores the argument with no null or duplicate check; passing null
   * clears the slot and makes its getAll entry null.
   */
  public void setClientAccounts(UserPermission clientAccounts) {
    this.ClientAccounts = clientAccounts;
  }

  public UserPermission getDetailedAccountBalance() {
    return DetailedAccountBalance;
  }

  public void setDetailedAccountBalance(UserPermission detailedAccountBalance) {
    this.DetailedAccountBalance = detailedAccountBalance;
  }

  public UserPermission getAccountMovements() {
    return AccountMovements;
  }

  public void setAccountMovements(UserPermission accountMovements) {
    this.AccountMovements = accountMovements;
  }

  public UserPermission getReceiptImpresion() {
    return ReceiptImpresion;
  }

  public void setReceiptImpresion(UserPermission receiptImpresion) {
    this.ReceiptImpresion = receiptImpresion;
  }

  public UserPermission getOperationAuthorization() {
    return OperationAuthorization;
  }

  public void setOperationAuthorization(UserPermission operationAuthorization) {
    this.OperationAuthorization = operationAuthorization;
  }

  public UserPermission getCheckDailyAuthorizations() {
    return CheckDailyAuthorizations;
  }

  public void setCheckDailyAuthorizations(UserPermission checkDailyAuthorizations) {
    this.CheckDailyAuthorizations = checkDailyAuthorizations;
  }

  public UserPermission getTransfer() {
    return Transfer;
  }

  public void setTransfer(UserPermission transfer) {
    this.Transfer = transfer;
  }

  public UserPermission getInvoiceImpresion() {
    return InvoiceImpresion;
  }

  public void setInvoiceImpresion(UserPermission invoiceImpresion) {
    this.InvoiceImpresion = invoiceImpresion;
  }

  public UserPermission getLoanPayment() {
    return LoanPayment;
  }

  /**
   * Assigns without this and still targets the field, because the parameter name differs only in
   * letter case (loanPayment versus LoanPayment); giving the parameter the field's exact name
   * would make this line assign the parameter to itself.
   */
  public void setLoanPayment(UserPermission loanPayment) {
    LoanPayment = loanPayment;
  }

  public UserPermission getCardPayment() {
    return CardPayment;
  }

  public void setCardPayment(UserPermission cardPayment) {
    CardPayment = cardPayment;
  }

  public UserPermission getCustomPayment() {
    return CustomPayment;
  }

  public void setCustomPayment(UserPermission customPayment) {
    CustomPayment = customPayment;
  }

  /**
   * TransferToOtherBank and its Check and Cancel variants are three independent slots, found at
   * getAll indexes 11, 12 and 13.
   */
  public UserPermission getTransferToOtherBank() {
    return TransferToOtherBank;
  }

  public void setTransferToOtherBank(UserPermission transferToOtherBank) {
    TransferToOtherBank = transferToOtherBank;
  }

  public UserPermission getCheckTransferToOtherBank() {
    return CheckTransferToOtherBank;
  }

  public void setCheckTransferToOtherBank(UserPermission checkTransferToOtherBank) {
    CheckTransferToOtherBank = checkTransferToOtherBank;
  }

  public UserPermission getCancelTransferToOtherBank() {
    return CancelTransferToOtherBank;
  }

  public void setCancelTransferToOtherBank(UserPermission cancelTransferToOtherBank) {
    CancelTransferToOtherBank = cancelTransferToOtherBank;
  }

  public UserPermission getTransferToThird() {
    return TransferToThird;
  }

  public void setTransferToThird(UserPermission transferToThird) {
    TransferToThird = transferToThird;
  }

  public UserPermission getCheckReturnedChecks() {
    return CheckReturnedChecks;
  }

  public void setCheckReturnedChecks(UserPermission checkReturnedChecks) {
    CheckReturnedChecks = checkReturnedChecks;
  }

  public UserPermission getCheckDepositsToConfirm() {
    return CheckDepositsToConfirm;
  }

  public void setCheckDepositsToConfirm(UserPermission checkDepositsToConfirm) {
    CheckDepositsToConfirm = checkDepositsToConfirm;
  }

  /**
   * Checkbook and CheckBook are spelled with different letter case across these slots, and the
   * accessor names keep that case, so name-based or reflective lookups must match it exactly;
   * their getAll indexes run from 17 to 21.
   */
  public UserPermission getCheckbookSolicitude() {
    return CheckbookSolicitude;
  }

  public void setCheckbookSolicitude(UserPermission checkbookSolicitude) {
    CheckbookSolicitude = checkbookSolicitude;
  }

  public UserPermission getCheckbookInfo() {
    return CheckbookInfo;
  }

  public void setCheckbookInfo(UserPermission checkbookInfo) {
    CheckbookInfo = checkbookInfo;
  }

  public UserPermission getCheckDetails() {
    return CheckDetails;
  }

  public void setCheckDetails(UserPermission checkDetails) {
    CheckDetails = checkDetails;
  }

  public UserPermission getCheckBookStatusDetail() {
    return CheckBookStatusDetail;
  }

  public void setCheckBookStatusDetail(UserPermission checkBookStatusDetail) {
    CheckBookStatusDetail = checkBookStatusDetail;
  }

  public UserPermission getCheckBookSummaryByStatus() {
    return CheckBookSummaryByStatus;
  }

  public void setCheckBookSummaryByStatus(UserPermission checkBookSummaryByStatus) {
    CheckBookSummaryByStatus = checkBookSummaryByStatus;
  }

  public UserPermission getSalaryPayment() {
    return SalaryPayment;
  }

  public void setSalaryPayment(UserPermission salaryPayment) {
    SalaryPayment = salaryPayment;
  }

  public UserPermission getProviderPayment() {
    return ProviderPayment;
  }

  public void setProviderPayment(UserPermission providerPayment) {
    ProviderPayment = providerPayment;
  }

  public UserPermission getChangeKey() {
    return ChangeKey;
  }

  public void setChangeKey(UserPermission changeKey) {
    ChangeKey = changeKey;
  }
  
  /**
   * Invoices and InvoiceImpresion are separate slots with separate getAll entries, at indexes 25
   * and 7.
   */
  public UserPermission getInvoices() {
	  return Invoices;
  }


  public void setInvoices(UserPermission invoices) {
	  Invoices = invoices;
  }


  /**
   * ReceiptReimpresion and ReceiptImpresion are likewise distinct slots, at getAll indexes 26 and
   * 3.
   */
  public UserPermission getReceiptReimpresion() {
	  return ReceiptReimpresion;
  }


  public void setReceiptReimpresion(UserPermission receiptReimpresion) {
	  ReceiptReimpresion = receiptReimpresion;
  }


  public UserPermission getCheckInternationalTransfers() {
	  return CheckInternationalTransfers;
  }


  public void setCheckInternationalTransfers(UserPermission checkInternationalTransfers) {
	  CheckInternationalTransfers = checkInternationalTransfers;
  }


  public UserPermission getServicesPayment() {
	  return ServicesPayment;
  }


  public void setServicesPayment(UserPermission servicesPayment) {
	  ServicesPayment = servicesPayment;
  }


  public UserPermission getCheckRiskRating() {
	  return CheckRiskRating;
  }


  public void setCheckRiskRating(UserPermission checkRiskRating) {
      CheckRiskRating = checkRiskRating;
  }

  public UserPermission getCheckNewsAndNotes() {
	  return CheckNewsAndNotes;
  }


  public void setCheckNewsAndNotes(UserPermission checkNewsAndNotes) {
	CheckNewsAndNotes = checkNewsAndNotes;
  }

  public UserPermission getCardInvoiceImpresion() {
	return CardInvoiceImpresion;
  }


  public void setCardInvoiceImpresion(UserPermission cardInvoiceImpresion) {
	CardInvoiceImpresion = cardInvoiceImpresion;
  }

  
  public UserPermission getCurrencyWithSpecialPrice() {
	return CurrencyWithSpecialPrice;
  }


  public void setCurrencyWithSpecialPrice(UserPermission currencyWithSpecialPrice) {
	CurrencyWithSpecialPrice = currencyWithSpecialPrice;
  }


  /**
   * ChangeTransactionalKey is separate from ChangeKey; getAll returns them at indexes 33 and 24.
   */
  public UserPermission getChangeTransactionalKey() {
	return ChangeTransactionalKey;
  }


  public void setChangeTransactionalKey(UserPermission changeTransactionalKey) {
	ChangeTransactionalKey = changeTransactionalKey;
  }


  public UserPermission getCheckProviderPaymentHistory() {
	return CheckProviderPaymentHistory;
  }


  public void setCheckProviderPaymentHistory(UserPermission checkProviderPaymentHistory) {
	CheckProviderPaymentHistory = checkProviderPaymentHistory;
  }


/**
 * InternationalTransfer and CheckInternationalTransfers are distinct slots, at getAll indexes 35
 * and 27.
 */
public UserPermission getInternationalTransfer() {
	return InternationalTransfer;
}


public void setInternationalTransfer(UserPermission internationalTransfer) {
	InternationalTransfer = internationalTransfer;
}


public UserPermission getRaisingService() {
	return RaisingService;
}


public void setRaisingService(UserPermission raisingService) {
	RaisingService = raisingService;
}


/**
 * Found at getAll index 37, one place before Insurance, although its field is declared after
 * Insurance.
 */
public UserPermission getGourmetCardCredit() {
	return GourmetCardCredit;
}


public void setGourmetCardCredit(UserPermission gourmetCardCredit) {
	GourmetCardCredit = gourmetCardCredit;
}


public UserPermission getEmployeeSubscription() {
	return EmployeeSubscription;
}


public void setEmployeeSubscription(UserPermission employeeSubscription) {
	EmployeeSubscription = employeeSubscription;
}


/**
 * Insurance comes back from getAll at index 38, right after GourmetCardCredit; a new slot must be
 * added both as a field and inside getAll, and its position in that array sets its index.
 */
public UserPermission getInsurance() {
	return Insurance;
}


public void setInsurance(UserPermission insurance) {
	Insurance = insurance;
}


/**
 * Sits at getAll index 40, between EmployeeSubscription at 39 and UpdateDigitalData at 41.
 */
public UserPermission getEnrollSoftoken() {
	return EnrollSoftoken;
}


public void setEnrollSoftoken(UserPermission enrollSoftoken) {
	EnrollSoftoken = enrollSoftoken;
}


/**
 * Returns null unless set; inserting a slot anywhere earlier in the getAll array pushes this entry
 * past index 41.
 */
public UserPermission getUpdateDigitalData() {
	return UpdateDigitalData;
}


public void setUpdateDigitalData(UserPermission updateDigitalData) {
	UpdateDigitalData = updateDigitalData;
}


  

  
  
}
