/*
 * Wraps backend HTTP calls for reference data, permissions, holidays, parameters and SPI transfer
 * operations. Each method sends a request bean or token to a fixed URI through the inherited
 * httpClient and parses the JSON reply by calling deserialize on an empty instance of the target
 * type. For company users, permission lookups are cached in the injected HTTP session, keyed by
 * cache type, access token and further key parts, so repeat calls in a session skip the backend.
 * getTransferAvailableDate combines a parameter lookup with getHolidays to move a date past
 * weekends and holidays, and several methods take the access token from UserUtil instead of from
 * the caller.
 */
package com.fenbelor.yaguarete.negocio.common;

import com.fenbelor.yaguarete.beans.account.TransferLimitBean;
import com.fenbelor.yaguarete.beans.common.ClientTransactionsBean;
import com.fenbelor.yaguarete.beans.common.ConfParameterBean;
import com.fenbelor.yaguarete.beans.common.EntityParameterRequestBean;
import com.fenbelor.yaguarete.beans.common.FileTemplateRequestBean;
import com.fenbelor.yaguarete.beans.common.GeographicDataRequestBean;
import com.fenbelor.yaguarete.beans.common.HolidaysBean;
import com.fenbelor.yaguarete.beans.common.ParameterCoreRequestBean;
import com.fenbelor.yaguarete.beans.common.ParametersRequestBean;
import com.fenbelor.yaguarete.beans.common.PermissionBean;
import com.fenbelor.yaguarete.beans.common.PersonTypeRequestBean;
import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.beans.internationalTransfer.Reference;
import com.fenbelor.yaguarete.beans.internationalTransfer.ReferenceList;
import com.fenbelor.yaguarete.beans.internationalTransfer.ReferenceRequestBean;
import com.fenbelor.yaguarete.domain.branch.BranchList;
import com.fenbelor.yaguarete.domain.common.CountryList;
import com.fenbelor.yaguarete.domain.common.DocumentType;
import com.fenbelor.yaguarete.domain.common.DocumentTypeList;
import com.fenbelor.yaguarete.domain.common.DynamicParameter;
import com.fenbelor.yaguarete.domain.common.DynamicParameterList;
import com.fenbelor.yaguarete.domain.common.GeographicDataList;
import com.fenbelor.yaguarete.domain.common.HolidayFromCoreList;
import com.fenbelor.yaguarete.domain.common.HolidaysList;
import com.fenbelor.yaguarete.domain.common.OperationTokenList;
import com.fenbelor.yaguarete.domain.common.OperationTypeList;
import com.fenbelor.yaguarete.domain.common.ParameterList;
import com.fenbelor.yaguarete.domain.common.PermissionList;
import com.fenbelor.yaguarete.domain.common.Permissions;
import com.fenbelor.yaguarete.domain.common.ProfessionList;
import com.fenbelor.yaguarete.domain.common.ResponseMessage;
import com.fenbelor.yaguarete.domain.common.StringBean;
import com.fenbelor.yaguarete.domain.common.UserPermission;
import com.fenbelor.yaguarete.domain.common.UserProductsList;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.domain.transferLimit.TransferLimit;
import com.fenbelor.yaguarete.domain.transfersSpi.RequestTransferSpiDevolution;
import com.fenbelor.yaguarete.domain.transfersSpi.RequestTransferSpiRequestDevolution;
import com.fenbelor.yaguarete.domain.transfersSpi.ResponseTransferSpiDevolution;
import com.fenbelor.yaguarete.domain.transfersSpi.ResponseTransferSpiRequestDevolution;
import com.fenbelor.yaguarete.domain.transfersSpi.TransfersSpi;
import com.fenbelor.yaguarete.domain.transfersSpi.TransfersSpiList;
import com.fenbelor.yaguarete.domain.transfersSpi.TransfersSpiListRequest;
import com.fenbelor.yaguarete.domain.transfersSpi.TransfersSpiReturnReasons;
import com.fenbelor.yaguarete.domain.transfersSpi.TransfersSpiReturnReasonsList;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;
import com.fenbelor.yaguarete.negocio.util.UserUtil;
import com.fenbelor.yaguarete.util.SessionCacheHelper;

import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * This class implements GeneralService, retrieving all data that require a backend service
 *
 */
@Service("generalService")
public class GeneralServiceImpl extends AbstractYaguareteService implements
		GeneralService {

	private final boolean test = false;

	/**
	 * Session used by getPermission and getUserPermissions as their cache store, so cached entries
	 * last only as long as the user's session.
	 */
	@Autowired
	private HttpSession session;

	@Override
	public List<DocumentType> getDocumentTypes(TokenBean tokenBean)
			throws IntegrationException, BackendErrorException, ConnectionException {
		DocumentTypeList documentTypes = new DocumentTypeList();
		String uri = "/serv/document_types";
		String jsonResult = httpClient.getHTTPResponse(uri, tokenBean);
		// deserialize is called on an empty placeholder and its result cast back, so the parsed
		// list replaces the placeholder.
		documentTypes = (DocumentTypeList) documentTypes
				.deserialize(jsonResult);
		return documentTypes;
	}

	@Override
	public List<DocumentType> getDocumentTypes(PersonTypeRequestBean bean)
			throws IntegrationException, BackendErrorException, ConnectionException {
		DocumentTypeList documentTypes = new DocumentTypeList();
		// Parses the same way as the token overload, but queries the /info path with a person-type
		// request instead of a token bean.
		String uri = "/info/document_types";
		String jsonResult = httpClient.getHTTPResponse(uri, bean);
		documentTypes = (DocumentTypeList) documentTypes
				.deserialize(jsonResult);
		return documentTypes;
	}

	/**
	 * Devuelve la fecha disponible para transferir, en formato yyyy/MM/dd.
	 *
	 * @throws BackendErrorException
	 * @throws IntegrationException
	 */

	@Override
	public String getTransferAvailableDate() throws IntegrationException,
			BackendErrorException, ConnectionException {

		// The SNP_HORARIO parameter yields a status code; only "A" and "C" are handled, and any
		// other value makes the method return an empty string.
		String jsonResult = httpClient.getHTTPResponse(
				"/info/parameter", new ConfParameterBean(
						"SNP_HORARIO"));
		String timeStatus = ((StringBean) new StringBean()
				.deserialize(jsonResult)).toString();
		Calendar cal = Calendar.getInstance();
		HolidaysList list;
		// The yyyyMMdd pattern formats the holiday range sent to getHolidays; applyPattern
		// switches it to yyyy/MM/dd just before a value is returned.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

		// Status A returns today's date with no weekend or holiday check.
		if (timeStatus.equalsIgnoreCase("A")) {
			sdf.applyPattern("yyyy/MM/dd");
			return sdf.format(cal.getTime());
		} else if (timeStatus.equalsIgnoreCase("C")) {
			// Se agrega un día
			cal.add(Calendar.DAY_OF_YEAR, 1);
			// Se agregan 5 días más para chequear feriados
			Calendar calPlus = (Calendar) cal.clone();
			// Holidays are fetched only from tomorrow through five days after it; if the loop
			// moves past that window, only weekends stop it.
			calPlus.add(Calendar.DAY_OF_YEAR, 5);

			// getHolidays turns a backend error into an empty list, in which case the loop below
			// skips weekends only.
			list = getHolidays(sdf.format(cal.getTime()),
					sdf.format(calPlus.getTime()));

			// Si es sábado, se agregan dos días para que sea lunes.
			// Si es domingo, se agrega un día para que sea lunes.
			// The holiday list covers tomorrow plus five more days, formatted yyyyMMdd for the
			// backend. A day after a holiday is checked for the weekend again.
			while (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
					|| list.getList().contains(cal.toInstant().atZone(ZoneId.systemDefault()).toLocalDate().atStartOfDay(ZoneId.systemDefault()))) {
				// Example with status C on a Friday: cal starts on Saturday, moves to Sunday and
				// then Monday, and if Monday is in the holiday list it moves on to Tuesday, which
				// is then returned as yyyy/MM/dd.
				cal.add(Calendar.DAY_OF_YEAR, 1);
			}

			sdf.applyPattern("yyyy/MM/dd");
			return sdf.format(cal.getTime());
		}
		// Reached for any status other than A or C.
		return "";
	}

	@Override
	public HolidaysList getHolidays(String initialDate, String endDate)
			throws IntegrationException, BackendErrorException,
			ConnectionException {
		HolidaysList holidayList = new HolidaysList();
		// A BackendErrorException is logged and replaced by an empty list, so callers such as
		// getTransferAvailableDate carry on; integration and connection errors still propagate.
		try {
			String jsonResult = httpClient.getHTTPResponse(
					"/info/holidays", new HolidaysBean(
					initialDate, endDate));
			holidayList = (HolidaysList) holidayList.deserialize(jsonResult);
		} catch (BackendErrorException e) {
			{
				logger.error(e.getLocalizedMessage(), e);
				holidayList = new HolidaysList();
			}
		}
		return holidayList;
	}

	@Override
	public UserPermission getPermission(String accessToken, String type)
			throws IntegrationException, BackendErrorException, ConnectionException {
		StringBuilder sb = new StringBuilder(
				SessionCacheHelper.CacheTypes.PERMISSION.toString());
		// The key joins the PERMISSION cache type, the access token and the permission type with
		// underscores, so each token and type pair is cached separately.
		sb.append("_").append(accessToken).append("_").append(type);
		final String cacheKey = sb.toString();
		PermissionBean bean = new PermissionBean(accessToken, type);
		UserPermission permission = new UserPermission();
		// Non-company users get an empty UserPermission without any backend call.
		if (isCompanyUserLogged()) {
			try {
				// The lambda performs the /serv/get_permission call; SessionCacheHelper receives
				// the session and cacheKey together with it and returns the JSON string used
				// below.
				String jsonResult = SessionCacheHelper.computeIfAbsent(session,
						cacheKey, () -> {

							String response = httpClient.getHTTPResponse(
									"/serv/get_permission",
									bean);
							return response;
						});
				// Logged on every path that gets past the cache call, whether the value came from
				// the cache or from the backend.
				logger.info("El permiso se guardo en el cache. Tipo: "
						+ type);

				// A null result leaves the empty UserPermission in place.
				if (jsonResult != null)
					permission = (UserPermission) permission
							.deserialize(jsonResult);
			} catch (Exception e) {
				// Every exception, including backend errors, is logged and swallowed, so the
				// caller gets the empty UserPermission rather than an exception.
				logger.error(e.getLocalizedMessage(), e);
			}
		}
		return permission;
	}

	@Override
	public Permissions getUserPermissions(String... wantedPermissions)
			throws IntegrationException, BackendErrorException, ConnectionException {
		Permissions ret = new Permissions();
		UserPermission up = new UserPermission();
		// The default returned to everyone marks transferToOtherBank as registered ("S"); for
		// non-company users the same object is also set as internationalTransfer.
		up.setRegister("S");

		ret.setTransferToOtherBank(up);
		if (isCompanyUserLogged()) {
			String accessToken = UserUtil.getUserToken();

			StringBuilder sb = new StringBuilder(
					SessionCacheHelper.CacheTypes.PERMISSIONS.toString());
			sb.append("_").append(accessToken);
			String cacheKey = sb.toString();

			// wantedPermissions only shape the cache key; the backend call below always fetches
			// the full list. Example: token T with "A" and "B" gives the PERMISSIONS type name
			// followed by _T_A_B, and a null array gives the type name followed by _T_null.
			if (null != wantedPermissions) {
				for (String wp : wantedPermissions) {
					cacheKey += "_" + wp;
				}
			} else {
				cacheKey += "_" + wantedPermissions;
			}
			// A hit returns the Permissions object stored under that exact key.
			if (session.getAttribute(cacheKey) != null) {
				logger.info("Los permisos se obtuvieron desde el cache.");
				return (Permissions) session.getAttribute(cacheKey);
			}
			List<UserPermission> permissions = getPermissions(accessToken);
			// A null list, caused by an empty body or a backend error in getPermissions, returns
			// the default without caching it.
			if (permissions == null)
				return ret;
			// Each permission is set through the Permissions setter named after its type
			Method method;
			for (UserPermission userPermission : permissions) {
				// Entries of type Unknown are skipped before any setter lookup.
				if (userPermission.getYaguareteType().equals("Unknown"))
					continue;

				try {
					// The type must match the name of a Permissions setter that takes a
					// UserPermission; for example, a fetched type TransferToOtherBank calls
					// setTransferToOtherBank and replaces the default set above.
					method = ret.getClass().getMethod(
							"set" + userPermission.getYaguareteType(),
							UserPermission.class);
					method.invoke(ret, userPermission);
				} catch (NoSuchMethodException e) {
					// Types with no matching setter are logged and ignored, so an extra type from
					// the backend does not fail the call.
					logger.warn("New type of UserPermission not in "
							+ Permissions.class + " class");
				} catch (Throwable e) {
					// Any other reflection failure, including an exception thrown inside the
					// setter, is rethrown unchecked through getRuntimeException.
					throw getRuntimeException(e);
				}
			}

			// Only a non-empty result is cached, so an empty list is fetched again on the next
			// call.
			if (!permissions.isEmpty()) {
				session.setAttribute(cacheKey, ret);
				logger.info("Los permisos se guardaron al cache.");
			}

		} else {
			ret.setInternationalTransfer(up);
		}
		return ret;
	}

	@Override
	public Permissions getUserPermissions() throws IntegrationException,
			BackendErrorException, ConnectionException {
		// Passing null sends a null array, so the cache key ends in _null and every call to this
		// overload shares one cache entry per token.
		return getUserPermissions(null);
	}

	/**
	 * Helper to wrap Throwables into the right RuntimeException.
	 */
	private static RuntimeException getRuntimeException(Throwable e) {
		RuntimeException re;
		// RuntimeExceptions pass through unchanged; checked exceptions and errors are wrapped,
		// keeping the original as the cause.
		if (e instanceof RuntimeException) {
			re = (RuntimeException) e;
		} else {
			re = new RuntimeException(e);
		}
		return re;
	}

	@Override
	public List<UserPermission> getPermissions(String accessToken)
			throws IntegrationException, BackendErrorException, ConnectionException {
		String jsonResult = null;
		PermissionBean bean = new PermissionBean(accessToken, null);
		PermissionList permissions = null;
		// Returns null both when the backend sends no body and when it raises
		// BackendErrorException; getUserPermissions treats both cases the same way.
		try {
			jsonResult = httpClient.getHTTPResponse(
					"/serv/get_permissions", bean);
			if (jsonResult != null) {
				permissions = new PermissionList();
				permissions = (PermissionList) permissions
						.deserialize(jsonResult);
			}
		} catch (BackendErrorException e) {
			logger.error(e.getLocalizedMessage(), e);
		}
		return permissions;
	}

	@Override
	public ResponseMessage getCheckActivity(TokenBean tokenBean)
			throws IntegrationException, BackendErrorException, ConnectionException {
		String jsonResult = null;

		ResponseMessage responseMessage = null;
		jsonResult = httpClient.getHTTPResponse(
				"/serv/check_activity", tokenBean);
		// A null body gives a null ResponseMessage rather than an empty one.
		if (jsonResult != null) {
			responseMessage = new ResponseMessage();
			responseMessage = (ResponseMessage) responseMessage
					.deserialize(jsonResult);
		}
		return responseMessage;
	}


	@Override
	public boolean isCompanyUserLogged() throws ConnectionException,
			IntegrationException, BackendErrorException {
		// Any logged-in user whose details are not flagged as a person counts as a company user.
		if (UserUtil.getDetails().getIsPerson())
			return false;
		else
			return true;
	}

	@Override
	public HolidayFromCoreList getHolidaysFromCore(HolidaysBean holidaysBean)
			throws IntegrationException, BackendErrorException, ConnectionException {

		HolidayFromCoreList holidayList = new HolidayFromCoreList();
		// Handles errors like getHolidays: backend errors are logged and become an empty list.
		try {
			String jsonResult = httpClient.getHTTPResponse(
					"/info/holidaysFromCore", holidaysBean);
			holidayList = (HolidayFromCoreList) holidayList
					.deserialize(jsonResult);
		} catch (BackendErrorException e) {
			logger.error(e.getLocalizedMessage(), e);
			holidayList = new HolidayFromCoreList();
		}

		return holidayList;
	}

	@Override
	public DynamicParameterList getDynamicParameter(String key,
			String accessToken) throws ConnectionException, IntegrationException,
			BackendErrorException {
		ReferenceList listRef = new ReferenceList();
		ReferenceRequestBean bean = new ReferenceRequestBean(accessToken);
		// The key is sent as the reference code, so only references for that code come back.
		bean.setReferenceCode(key);

		DynamicParameter dynamicParameter = new DynamicParameter();

		String response = httpClient.getHTTPResponse(
				"/info/references", bean);
		listRef = (ReferenceList) listRef.deserialize(response);

		DynamicParameterList parameterList = new DynamicParameterList();
		Reference r = null;
		// References are mapped one to one and in order: abbreviation and domain go to the
		// constructor, meaning becomes the observation and minimumValue the label.
		for (int i = 0; i < listRef.getReferences().size(); i++) {
			r = listRef.getReferences().get(i);
			dynamicParameter = new DynamicParameter(r.getAbbreviation(), r.getDomain());
			dynamicParameter.setObservation(r.getMeaning());
			dynamicParameter.setLabel(r.getMinimumValue());
			parameterList.add(dynamicParameter);
		}
		return parameterList;
	}
	@Override
	public OperationTokenList getClientTransactionTokens(ClientTransactionsBean bean) throws IntegrationException, BackendErrorException, ConnectionException {
		OperationTokenList operationList = new OperationTokenList();
		// The caller's bean is sent as is, and the reply is parsed into an OperationTokenList.
		String response = httpClient.getHTTPResponse("/serv/client/operation_tokens", bean);
		operationList = (OperationTokenList)operationList.deserialize(response);
		return operationList;
	}

	@Override
	public List<TransfersSpi> getTranfersSpi(TransfersSpiListRequest bean)
			throws IntegrationException, BackendErrorException,
			ConnectionException {
		TransfersSpiList transfersSpiList = new TransfersSpiList();

		String jsonResult = httpClient.getHTTPResponse(
				"/serv/spi/list", bean);
		// The deserialized TransfersSpiList is returned through a cast to List.
		return (List<TransfersSpi>) transfersSpiList.deserialize(jsonResult);
	}

	@Override
	public List<TransfersSpiReturnReasons> getTranfersSpiReturnReasons()
			throws IntegrationException, BackendErrorException,
			ConnectionException {

		TransfersSpiReturnReasonsList transfersSpiReturnReasonsList = new TransfersSpiReturnReasonsList();

		String jsonResult = null;
		try {
			// The current user's token is sent both in the parameter map and as the separate token
			// argument of this getHTTPResponse overload.
			HashMap<String, String> hashMap = new HashMap<String, String>();
			hashMap.put("accessToken", UserUtil.getUserToken());
			jsonResult = httpClient.getHTTPResponse(
					"/serv/spi/return_reasons",
					hashMap, UserUtil.getUserToken());

		} catch (URISyntaxException e) {
			// A malformed URI makes this method return null, whereas getCountries wraps the same
			// error in an IntegrationException.
			logger.error("getTranfersSpiReturnReasons", e);
			return null;
		}

		return (List<TransfersSpiReturnReasons>) transfersSpiReturnReasonsList
				.deserialize(jsonResult);
	}

	@Override
	public ResponseTransferSpiDevolution tranfersSpiDevolucion(String refNumber,
			String mode, String devolutionReason, String amount, String txPin)
			throws IntegrationException, BackendErrorException,
			ConnectionException {
		RequestTransferSpiDevolution requestTransferSpiDevolution = new RequestTransferSpiDevolution();
		requestTransferSpiDevolution.setRefNumber(refNumber);
		requestTransferSpiDevolution.setMode(mode);
		requestTransferSpiDevolution.setDevolutionReason(devolutionReason);
		requestTransferSpiDevolution.setAmount(amount);
		// The access token comes from the current user, not from the arguments; the other fields
		// are copied unchanged from the parameters.
		requestTransferSpiDevolution.setAccessToken(UserUtil.getUserToken());
		requestTransferSpiDevolution.setTxPin(txPin);

		ResponseTransferSpiDevolution responseTransferSpiDevolution = new ResponseTransferSpiDevolution();

		String jsonResult = null;

		jsonResult = httpClient.getHTTPResponse(
				"/serv/spi/transfer_devolution",
				requestTransferSpiDevolution);
		
		return (ResponseTransferSpiDevolution) responseTransferSpiDevolution
				.deserialize(jsonResult);
	}
	
	@Override
	public ResponseTransferSpiRequestDevolution tranfersSpiSolicitudDevolucion(
			String refNumber, String mode, String devolutionReason,
			String amount, String txPin) throws IntegrationException,
			BackendErrorException, ConnectionException {
		// Builds the same request shape as tranfersSpiDevolucion but sends it to the
		// request-devolution endpoint and parses the matching response type.
		RequestTransferSpiRequestDevolution request = new RequestTransferSpiRequestDevolution();
		request.setRefNumber(refNumber);
		request.setMode(mode);
		request.setDevolutionReason(devolutionReason);
		request.setAmount(amount);
		request.setAccessToken(UserUtil.getUserToken());
		request.setTxPin(txPin);
		ResponseTransferSpiRequestDevolution responseTransferSpiDevolution =
				new ResponseTransferSpiRequestDevolution();
		String jsonResult = httpClient.getHTTPResponse(
				"/serv/spi/transfer_request_devolution",
				request);
		return (ResponseTransferSpiRequestDevolution) responseTransferSpiDevolution
				.deserialize(jsonResult);
	}

	@Override
	public UserProductsList getClientProducts(TokenBean bean)
			throws IntegrationException, BackendErrorException,
			ConnectionException {
		UserProductsList userProductList = new UserProductsList();
		String response = httpClient.getHTTPResponse(
				"/serv/client/products", bean);
		// The product list is parsed from the reply for the token in the given bean.
		userProductList = (UserProductsList) userProductList
				.deserialize(response);
		return userProductList;
	}

	@Override
	public ParameterList getApplicationParameters(ParametersRequestBean requestBean)
			throws IntegrationException, BackendErrorException,
			ConnectionException {
		ParameterList parametersList = new ParameterList();
		String response = httpClient.getHTTPResponse(
				"/serv/common/parameters", requestBean);
		// The request bean is passed through unchanged; any filtering of parameters depends on its
		// contents.
		parametersList = (ParameterList) parametersList.deserialize(response);
		return parametersList;
	}

	@Override
	public OperationTypeList getAvailableOperationTypes(TokenBean bean)
			throws IntegrationException, BackendErrorException,
			ConnectionException {
		OperationTypeList list = new OperationTypeList();
		String response = httpClient.getHTTPResponse(
				"/serv/common/available_operations", bean);
		// The available operation types are parsed into an OperationTypeList from the reply for
		// the given token bean.
		list = (OperationTypeList) list.deserialize(response);
		return list;
	}

	@Override
	public String getEntityParameter(EntityParameterRequestBean bean)
			throws IntegrationException, BackendErrorException,
			ConnectionException {
		String response = httpClient.getHTTPResponse(
				"/serv/entity_parameter", bean);
		// The reply is read as a StringBean and its string form returned, so callers get a plain
		// value rather than JSON.
		String parameter = ((StringBean) new StringBean()
				.deserialize(response)).toString();
		return parameter;
	}

	@Override
	public TransferLimit getTranferLimit(String amount, String currencyCode, String accountNumber)
			throws IntegrationException, BackendErrorException,
			ConnectionException {
		logger.info("getTranferLimit");
		TransferLimit transferLimit = new TransferLimit();
		String response = null;
		logger.debug("Calling service " + "/serv/transfer_limit");
		// The limit check uses the current user's token together with the caller's amount,
		// currency and account number.
		TransferLimitBean bean = new TransferLimitBean(
				UserUtil.getUserToken(), amount, currencyCode, accountNumber);
		logger.debug("Bean: "+bean.toString());
			response = httpClient
					.getHTTPResponse("/serv/transfer_limit",
							bean);

		return (TransferLimit) transferLimit.deserialize(response);
	}

	@Override
	public String getCoreParameter(ParameterCoreRequestBean requestBean)
			throws IntegrationException, BackendErrorException,
			ConnectionException {
		// Returns the raw JSON unparsed; getCoreParameterOnlyString calls the same URI and
		// extracts the string value.
		String response = httpClient.getHTTPResponse(
				"/serv/core/parameter", requestBean);
		return response;
	}

	@Override
	public String getCoreParameterOnlyString(ParameterCoreRequestBean requestBean)
			throws IntegrationException, BackendErrorException,
			ConnectionException {

		String response = httpClient.getHTTPResponse(
				"/serv/core/parameter", requestBean);
		// Parses the reply as a StringBean, just as getEntityParameter does, and returns its
		// string form.
		String parameter = ((StringBean) new StringBean()
				.deserialize(response)).toString();
		return parameter;
	}

	@Override
	public GeographicDataList getGeographicData(GeographicDataRequestBean bean)
			throws IntegrationException, BackendErrorException,
			ConnectionException {

		GeographicDataList list = new GeographicDataList();
		String response = httpClient.getHTTPResponse(
				"/info/geographic_data", bean);
		// Parses the reply for the given bean into a GeographicDataList.
		return (GeographicDataList) list.deserialize(response);
	}

	@Override
	public ProfessionList getProfessions(PersonTypeRequestBean bean)
			throws IntegrationException, BackendErrorException,
			ConnectionException {
		ProfessionList list = new ProfessionList();
		String response = httpClient.getHTTPResponse(
				"/info/professions", bean);
		// Parses the professions for the person type in the bean into a ProfessionList.
		return (ProfessionList) list.deserialize(response);
	}

	@Override
	public BranchList getBankOffices(TokenBean bean)
			throws IntegrationException, BackendErrorException,
			ConnectionException {

		BranchList list = new BranchList();
		String response = httpClient.getHTTPResponse(
				"/info/bank_offices", bean);
		// Parses the branch data into a BranchList, using the token bean for access.
		return (BranchList) list.deserialize(response);
	}

	@Override
	public Resource getFileTemplate(
			FileTemplateRequestBean fileTemplateBean)
			throws IntegrationException, BackendErrorException,
			ConnectionException {
		Resource resource = new Resource();
		String response = httpClient.getHTTPResponse(
				"/serv/operations/file_template", fileTemplateBean);
		// The template is returned as a Resource parsed from the reply for the given request.
		return (Resource) resource.deserialize(response);
	}

	@Override
	public CountryList getCountries(String accessToken)
			throws IntegrationException, BackendErrorException,
			ConnectionException {
		String response;
		try {
			// No request parameters are sent, only the token; a URISyntaxException is wrapped in
			// IntegrationException, so callers see one checked type.
			response = httpClient.getHTTPResponse(
					"/serv/countries", null, accessToken);
			CountryList list = new CountryList();
			return (CountryList) list.deserialize(response);
		} catch (URISyntaxException e) {
			throw new IntegrationException(e);
		}
	}

}
