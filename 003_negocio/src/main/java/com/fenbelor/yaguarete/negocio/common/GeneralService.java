/*
 * Declares the shared lookup and operation contract for the business layer: document types,
 * parameters, holidays, permissions, client products and tokens, geographic and branch data,
 * countries, transfer limits, and SPI transfer listing and devolution. Alongside the methods it
 * keeps the relative service paths as constants under /serv and /info prefixes, plus one parameter
 * key. Every method declares the same three checked exceptions for integration, backend and
 * connection failures, so callers must handle them whatever the return type.
 */
package com.fenbelor.yaguarete.negocio.common;

import com.fenbelor.yaguarete.beans.common.ClientTransactionsBean;
import com.fenbelor.yaguarete.beans.common.EntityParameterRequestBean;
import com.fenbelor.yaguarete.beans.common.FileTemplateRequestBean;
import com.fenbelor.yaguarete.beans.common.GeographicDataRequestBean;
import com.fenbelor.yaguarete.beans.common.HolidaysBean;
import com.fenbelor.yaguarete.beans.common.ParameterCoreRequestBean;
import com.fenbelor.yaguarete.beans.common.ParametersRequestBean;
import com.fenbelor.yaguarete.beans.common.PersonTypeRequestBean;
import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.domain.branch.BranchList;
import com.fenbelor.yaguarete.domain.common.CountryList;
import com.fenbelor.yaguarete.domain.common.DocumentType;
import com.fenbelor.yaguarete.domain.common.DynamicParameterList;
import com.fenbelor.yaguarete.domain.common.GeographicDataList;
import com.fenbelor.yaguarete.domain.common.HolidayFromCoreList;
import com.fenbelor.yaguarete.domain.common.HolidaysList;
import com.fenbelor.yaguarete.domain.common.OperationTokenList;
import com.fenbelor.yaguarete.domain.common.OperationTypeList;
import com.fenbelor.yaguarete.domain.common.ParameterList;
import com.fenbelor.yaguarete.domain.common.Permissions;
import com.fenbelor.yaguarete.domain.common.ProfessionList;
import com.fenbelor.yaguarete.domain.common.ResponseMessage;
import com.fenbelor.yaguarete.domain.common.UserPermission;
import com.fenbelor.yaguarete.domain.common.UserProductsList;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.domain.transferLimit.TransferLimit;
import com.fenbelor.yaguarete.domain.transfersSpi.ResponseTransferSpiDevolution;
import com.fenbelor.yaguarete.domain.transfersSpi.ResponseTransferSpiRequestDevolution;
import com.fenbelor.yaguarete.domain.transfersSpi.TransfersSpi;
import com.fenbelor.yaguarete.domain.transfersSpi.TransfersSpiListRequest;
import com.fenbelor.yaguarete.domain.transfersSpi.TransfersSpiReturnReasons;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

import java.util.List;

public interface GeneralService {

	/**
	 * Interface fields are implicitly public static final, and these are compile-time constants,
	 * so their values are inlined into the classes that use them; changing a path also requires
	 * recompiling those callers.
	 */
	public static final String SIPAP_DOCUMENT_TYPES_PATH = "/serv/document_types";
	public static final String GENERAL_PARAMETER_PATH = "/info/parameter";
	/**
	 * Unlike its neighbours this is a parameter key, not a path: it has no leading slash and no
	 * /serv or /info prefix.
	 */
	public static final String TRANSFER_AV_DATE_PARAMETER_KEY = "SNP_HORARIO";
	public static final String INFO_HOLIDAYS_PATH = "/info/holidays";
	/**
	 * GET_PERMISSION_PATH and GET_PERMISSIONS_PATH differ only by the trailing S, so a one-letter
	 * slip silently selects the other endpoint.
	 */
	public static final String GET_PERMISSION_PATH = "/serv/get_permission";
	public static final String GET_PERMISSIONS_PATH = "/serv/get_permissions";
	public static final String CHECK_ACTIVITY = "/serv/check_activity";
	public static final String DYNAMIC_PARAMS = "/info/references";
	/**
	 * Separate from INFO_HOLIDAYS_PATH; the two holiday lookups below take different inputs, a
	 * pair of date strings versus a HolidaysBean.
	 */
	public static final String INFO_CORE_HOLIDAYS_PATH = "/info/holidaysFromCore";
	public static final String OPERATION_TOKENS_PATH = "/serv/client/operation_tokens";
	public static final String CLIENT_PRODUCTS_PATH = "/serv/client/products";
	public static final String APPLICATION_PARAMETERS_PATH = "/serv/common/parameters";
	public static final String AVAILABLE_OPERATIONS_PATH = "/serv/common/available_operations";
	public static final String ENTITY_PARAMETER = "/serv/entity_parameter";
	public static final String CORE_PARAMETER = "/serv/core/parameter";
	public static final String GEOGRAPHIC_DATA_PATH = "/info/geographic_data";
	/**
	 * SIPAP_DOCUMENT_TYPES_PATH and this path both name document type endpoints, one under /serv
	 * and the other under /info.
	 */
	public static final String DOCUMENT_TYPES_PATH = "/info/document_types";
	public static final String PROFESSIONS_PATH = "/info/professions";
	public static final String FILE_TEMPLATE_PATH = "/serv/operations/file_template";
	public static final String BANK_OFFICES_PATH = "/info/bank_offices";	
	public static final String GET_COUNTRIES_PATH = "/serv/countries";
	public static final String TRANSFER_LIMIT_PATH = "/serv/transfer_limit";
	public static final String TRANSFERS_SPI_LIST_PATH = "/serv/spi/list";
	/**
	 * Both return paths share the /serv/spi/transfer_ prefix and differ only in the request_
	 * segment.
	 */
	public static final String TRANSFERS_SPI_RETURN_REASONS_PATH= "/serv/spi/return_reasons";
	public static final String TRANSFERS_SPI_RETURN_PATH= "/serv/spi/transfer_devolution";
	public static final String TRANSFERS_SPI_RETURN_REQUEST_PATH= "/serv/spi/transfer_request_devolution";
	

	/**
	 * The two getDocumentTypes overloads are chosen by the static argument type; a bare null
	 * argument matches both and fails to compile, so it must be cast to TokenBean or
	 * PersonTypeRequestBean.
	 */
	public List<DocumentType> getDocumentTypes(TokenBean tokenBean) throws IntegrationException, BackendErrorException, ConnectionException;
	public List<DocumentType> getDocumentTypes(PersonTypeRequestBean personTypeRequestBean) throws IntegrationException, BackendErrorException, ConnectionException;
	/**
	 * Takes no arguments and returns the date as a String, so callers parse it themselves; the
	 * interface fixes no format.
	 */
	public String getTransferAvailableDate() throws IntegrationException, BackendErrorException, ConnectionException;
	/**
	 * The initial and end dates (yyyyMMdd) are passed as strings; this signature enforces no format.
	 */
	public HolidaysList getHolidays(String initialDate, String endDate) throws IntegrationException, BackendErrorException, ConnectionException;
	/**
	 * Returns a list of permissions for the token, while getPermission narrows the lookup to one
	 * type; both take the raw access token string.
	 */
	public List<UserPermission> getPermissions(String accessToken) throws IntegrationException, BackendErrorException, ConnectionException;
	public UserPermission getPermission(String accessToken, String type) throws IntegrationException, BackendErrorException, ConnectionException;
	/**
	 * Neither getUserPermissions overload takes a token. A call with no arguments binds to this
	 * no-argument method, because Java tries non-varargs candidates before the varargs one; only
	 * calls passing one or more strings reach the varargs version.
	 */
	public Permissions getUserPermissions() throws IntegrationException, BackendErrorException, ConnectionException;
	public Permissions getUserPermissions(String... wantedPermissions) throws IntegrationException, BackendErrorException, ConnectionException;
	public ResponseMessage getCheckActivity(TokenBean tokenBean) throws IntegrationException, BackendErrorException, ConnectionException;
	/**
	 * Returns a boolean yet still declares the three checked exceptions, so a failed check may
	 * arrive as an exception rather than as false.
	 */
	public boolean isCompanyUserLogged() throws ConnectionException, IntegrationException, BackendErrorException;
	/**
	 * Both arguments are strings; swapping key and access token still compiles.
	 */
	public DynamicParameterList getDynamicParameter(String key,String accessToken) throws ConnectionException, IntegrationException, BackendErrorException;
	public HolidayFromCoreList getHolidaysFromCore(HolidaysBean holidaysBean) throws IntegrationException, BackendErrorException, ConnectionException;
	public OperationTokenList getClientTransactionTokens(ClientTransactionsBean clientTransactionsBean) throws IntegrationException, BackendErrorException, ConnectionException;
	/**
	 * Takes a TransfersSpiListRequest from the domain package rather than a request bean from the
	 * beans package, unlike the other request-driven lookups here.
	 */
	public List<TransfersSpi> getTranfersSpi(TransfersSpiListRequest spiListRequest) throws IntegrationException, BackendErrorException, ConnectionException;
	public List<TransfersSpiReturnReasons> getTranfersSpiReturnReasons() throws IntegrationException, BackendErrorException, ConnectionException;
	/**
	 * The devolution and devolution request methods take the same five strings in the same order:
	 * reference number, mode, reason, amount, transaction PIN. A swapped argument still compiles,
	 * so call sites must follow this order.
	 */
	public ResponseTransferSpiDevolution tranfersSpiDevolucion(String refNumber, String mode, String devolutionReason, String amount,String txPin) throws IntegrationException, BackendErrorException, ConnectionException;
	public ResponseTransferSpiRequestDevolution tranfersSpiSolicitudDevolucion(String refNumber, String mode, String devolutionReason, String amount,String txPin) throws IntegrationException, BackendErrorException, ConnectionException;
	public UserProductsList getClientProducts(TokenBean tokenBean) throws IntegrationException, BackendErrorException, ConnectionException;
	public ParameterList getApplicationParameters(ParametersRequestBean parametersRequestBean) throws IntegrationException, BackendErrorException, ConnectionException;
	public OperationTypeList getAvailableOperationTypes(TokenBean tokenBean) throws IntegrationException, BackendErrorException, ConnectionException;
	/**
	 * getEntityParameter, getCoreParameter and getCoreParameterOnlyString all return a plain
	 * String, so any structure in the value is left to the caller.
	 */
	public String getEntityParameter(EntityParameterRequestBean entityParameterRequestBean) throws IntegrationException, BackendErrorException, ConnectionException;
	/**
	 * Amount, currency code and account number are all strings, in that order.
	 */
	public TransferLimit getTranferLimit(String amount, String currencyCode, String accountNumber) throws IntegrationException, BackendErrorException, ConnectionException;
	/**
	 * Has the same bean type and return type as getCoreParameterOnlyString; only the method name
	 * separates the two.
	 */
	public String getCoreParameter(ParameterCoreRequestBean parameterCoreRequestBean) throws IntegrationException, BackendErrorException, ConnectionException;
	public GeographicDataList getGeographicData(GeographicDataRequestBean geographicDataRequestBean) throws IntegrationException, BackendErrorException, ConnectionException;
	public ProfessionList getProfessions(PersonTypeRequestBean personTypeRequestBean) throws IntegrationException, BackendErrorException, ConnectionException;
	public BranchList getBankOffices(TokenBean tokenBean) throws IntegrationException, BackendErrorException, ConnectionException;
	public Resource getFileTemplate(FileTemplateRequestBean fileTemplateRequestBean) throws IntegrationException, BackendErrorException, ConnectionException;
	public String getCoreParameterOnlyString(ParameterCoreRequestBean parameterCoreRequestBean) throws IntegrationException, BackendErrorException, ConnectionException;
	/**
	 * Takes the access token as a raw string rather than a TokenBean, unlike getClientProducts and
	 * getBankOffices.
	 */
	public CountryList getCountries(String accessToken) throws IntegrationException, BackendErrorException, ConnectionException;
	

}
