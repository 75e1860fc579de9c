/*
 * Defines the supplier-payment operations and the backend paths they use. Each method takes a
 * request bean. SupplierPaymentServiceImpl sends that bean to one of the path constants below and
 * turns the reply text into the declared return type. The calls are independent and need no
 * particular order, and all of them declare the same three checked exceptions.
 */
package com.fenbelor.yaguarete.negocio.supplierPayment;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.beans.common.TokenResourceRequestBean;
import com.fenbelor.yaguarete.beans.providerPayment.ProviderPaymentBean;
import com.fenbelor.yaguarete.beans.providerPayment.ProviderPaymentMovementsBean;
import com.fenbelor.yaguarete.domain.providerPayment.ProviderPaymentTime;
import com.fenbelor.yaguarete.domain.providerPayment.SupplierPayment;
import com.fenbelor.yaguarete.domain.providerPayment.SupplierPaymentList;
import com.fenbelor.yaguarete.domain.providerPayment.SupplierTransactionToken;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

import java.util.List;

public interface SupplierPaymentService {
    
    /**
     * Paths are relative and are passed as-is to the implementation's shared HTTP client;
     * interface constants are implicitly public static final, so implementing classes use them
     * unqualified.
     */
    static final String SUPPLIERS_LIST = "/serv/suppliersPayment/suppliers_list";
    static final String SUPPLIER_PAYMENT_MOVEMENTS="/serv/provider/payment_movements";
    static final String SUPPLIER_PAYMENT_STATEMENT ="/serv/provider_payment_report";
    static final String SUPPLIER_TRANSACTION_TOKEN = "/serv/provider_check_accounts";
    static final String SUPPLIER_PAYMENT_INITIAL_CALENDAR_DATE ="/serv/suppliersPayment/calendar_inital_date";
    static final String SUPPLIER_PAYMENT_DETAIL_REPORT ="/serv/provider_payment_details_report";
    
    /**
     * The implementation may return null here, both when the backend gives no response text and
     * when it raises BackendErrorException.
     */
    SupplierPaymentList getProviderPaymentMovements(ProviderPaymentMovementsBean providerPaymentBean) throws IntegrationException, BackendErrorException, ConnectionException;
    
    SupplierTransactionToken getSupplierPaymentTransaccionToken(ProviderPaymentBean supplierPaymentBean) throws IntegrationException, BackendErrorException, ConnectionException;
    
    List<SupplierPayment> getSuppliers(ProviderPaymentMovementsBean supplierPaymentBean) throws IntegrationException, BackendErrorException, ConnectionException;
    
    ProviderPaymentTime getInitialCalendarDate(TokenBean tokenBean)throws IntegrationException, BackendErrorException, ConnectionException;
    
    /**
     * Both report methods return a Resource parsed from the backend reply; they differ only in
     * request bean and path.
     */
    Resource getSupplierPaymentStatement(ProviderPaymentMovementsBean supplierPaymentBean) throws IntegrationException, BackendErrorException, ConnectionException;
    
    Resource getSupplierPaymentDetailReport(TokenResourceRequestBean supplierPaymentBean) throws IntegrationException, BackendErrorException, ConnectionException;
}
