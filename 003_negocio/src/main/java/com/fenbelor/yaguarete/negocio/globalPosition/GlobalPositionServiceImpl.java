/*
 * Fetches the user's global position from the gateway and keeps it in the HTTP session under
 * "globalPositionSessionCache", alongside a "mostrarMensajeInicio" flag for the start-up message.
 * getGlobalPosition is the central path: it serves the session copy, topping up card data on
 * demand, or does a full fetch; getGlobalPositionFromSession falls back to it. Every fetched
 * position passes through hashGlobalPositionAccounts before use. Conditions and credit lines are
 * plain fetch-and-deserialize calls with no caching.
 */
package com.fenbelor.yaguarete.negocio.globalPosition;

import com.fenbelor.yaguarete.annotation.Coding;
import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.beans.globalPosition.ConditionsBean;
import com.fenbelor.yaguarete.beans.globalPosition.GlobalPositionBean;
import com.fenbelor.yaguarete.domain.Product;
import com.fenbelor.yaguarete.domain.account.ConditionsList;
import com.fenbelor.yaguarete.domain.creditLine.CreditLine;
import com.fenbelor.yaguarete.domain.globalPosition.GlobalPosition;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;
import com.fenbelor.yaguarete.negocio.util.UserUtil;

import java.util.List;

import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service("globalPositionService")
public class GlobalPositionServiceImpl extends AbstractYaguareteService
		implements GlobalPositionService {
	boolean mostrado=false;
	@Autowired
	HttpSession session;
	
	@Autowired
	ConfigPopupService configPopupService;

	/**
	 * With Spring caching enabled, a call with an equal bean is answered from
	 * "globalPositionCache" without running this body, so the session logic below only runs on a
	 * cache miss.
	 */
	@Override
	@Cacheable(value = "globalPositionCache")
	public GlobalPosition getGlobalPosition(GlobalPositionBean globalPositionBean)
			throws IntegrationException, BackendErrorException, ConnectionException {
		GlobalPosition globalPos=null;
		// Once a position is in the session, the start-up flag is set to false, so later loads in
		// this session report that the start-up message should not be shown.
		if (session.getAttribute("globalPositionSessionCache") != null) {
			session.setAttribute("mostrarMensajeInicio", false);
			GlobalPosition gp = (GlobalPosition) session.getAttribute("globalPositionSessionCache");
			// Card top-up: a "TJ" request on a cached position with no cards fetches again with
			// the "TJ" type and merges the card summary and financed amounts into the cached
			// object, leaving its other sections as they were.
			if(globalPositionBean.getAccountType()!=null && globalPositionBean.getAccountType().equals("TJ") && (gp.getCardsSummary()==null || gp.getCardsSummary().getCards()==null || gp.getCardsSummary().getCards().size()<=0)){
			String response = getGlobalPositionResponse(globalPositionBean);
			globalPos = getGlobalPositionFromResponse(response);
			gp.setCardsSummary(globalPos.getCardsSummary());
			// The first financed-amount balance of the new response is increased by the cached one
			// before it replaces the cached list; e.g. cached 100 and fetched 40 store 140. If
			// either list is empty, no sum is made.
			if(gp.getFinancedAmount().size()!=0 && globalPos.getFinancedAmount().size()!=0)
				globalPos.getFinancedAmount().get(0).setBalance(globalPos.getFinancedAmount().get(0).getBalance().add(gp.getFinancedAmount().get(0).getBalance()));
			gp.setFinancedAmount(globalPos.getFinancedAmount());
			session.setAttribute("globalPositionSessionCache", gp);
			}
			return gp;
		}//si la posición guardada en session es null
		// Runs only when the flag was never set in this session; the stored flag is the opposite
		// of getConfigPopup's result, and any failure leaves the default true.
		if(session.getAttribute("mostrarMensajeInicio")==null){
			Boolean configPopup = true;
			try {
				configPopup = !configPopupService.getConfigPopup(new TokenBean(UserUtil.getUserToken()));
			} catch (Exception e) {
				logger.error("No se pudo obtener la configuracion del cliente desde el Gateway ",e);
			}
			session.setAttribute("mostrarMensajeInicio", configPopup);
			mostrado =true;
		}
		
		// A first load never fetches cards alone: "TJ" is cleared on the caller's bean so the full
		// position is requested, which also makes the check below store it in the session.
		if(globalPositionBean.getAccountType()!=null && globalPositionBean.getAccountType().equals("TJ")){
			globalPositionBean.setAccountType(null);
		}
		String response = getGlobalPositionResponse(globalPositionBean);
		globalPos = getGlobalPositionFromResponse(response);
		// Requests with any other account type are returned without being kept in the session.
		if(globalPositionBean.getAccountType()==null || globalPositionBean.getAccountType().equals("TJ"))
			session.setAttribute("globalPositionSessionCache", globalPos);
		return globalPos;
	}

	private String getGlobalPositionResponse(GlobalPositionBean globalPositionBean)
			throws IntegrationException, BackendErrorException, ConnectionException {
		return httpClient.getHTTPResponse(GlobalPositionService.GLOBAL_POSITION_OPERATION_PATH, globalPositionBean);
	}

	private GlobalPosition getGlobalPositionFromResponse(String response) throws IntegrationException {
		GlobalPosition globalPosition = new GlobalPosition();
		
		globalPosition = (GlobalPosition) globalPosition.deserialize(response);
		hashGlobalPositionAccounts(globalPosition);
		return globalPosition;
	}

	/**
	 * Hashea las cuentas presentes en globalPosition
	 * @param globalPosition
	 */
	private void hashGlobalPositionAccounts(GlobalPosition globalPosition) {
		
		// Each summary that is present has its product list handed to
		// UserUtil.setUserAccountCoding; null summaries are skipped.
		List<? extends Product> productList;
		
		if(globalPosition.getCheckingAccountsSummary()!=null){
			productList = globalPosition.getCheckingAccountsSummary().getAccounts();
			UserUtil.setUserAccountCoding(productList);
		}
		if(globalPosition.getSavingAccountsSummary()!=null){
			productList = globalPosition.getSavingAccountsSummary().getAccounts();
			UserUtil.setUserAccountCoding(productList);
		}
		if(globalPosition.getFixedDepositsSummary()!=null){
			productList = globalPosition.getFixedDepositsSummary().getAccounts();
			UserUtil.setUserAccountCoding(productList);
		}
		if(globalPosition.getScheduledSavingAccountSummary()!=null){
			productList = globalPosition.getScheduledSavingAccountSummary().getAccounts();
			UserUtil.setUserAccountCoding(productList);
		}
		if(globalPosition.getCardsSummary()!=null){
			productList = globalPosition.getCardsSummary().getCards();
			UserUtil.setUserAccountCoding(productList);
		}
		if(globalPosition.getLoansSummary()!=null){
			productList = globalPosition.getLoansSummary().getLoans();
			UserUtil.setUserAccountCoding(productList);
		}
		if(globalPosition.getCheckDiscountsSummary()!=null){
			productList = globalPosition.getCheckDiscountsSummary().getLoans();
			UserUtil.setUserAccountCoding(productList);
		}
	}

	@Override
	public GlobalPosition getGlobalPositionFromSession() throws IntegrationException, BackendErrorException, ConnectionException {
		// The fallback fetch uses a bean carrying only the user token, so the account type is null
		// and a full position is requested.
		GlobalPosition gp = (GlobalPosition) session.getAttribute("globalPositionSessionCache");
		if (gp == null) {			
			GlobalPositionBean bean = new GlobalPositionBean();
			bean.setAccessToken(UserUtil.getUserToken());
			gp = getGlobalPosition(bean);
			session.setAttribute("globalPositionSessionCache", gp);
		}

		return gp;
	}

	@Override
	@Coding
	public ConditionsList getConditions(ConditionsBean conditionsBean)
			throws IntegrationException, BackendErrorException, ConnectionException {
		ConditionsList conditionsList = new ConditionsList();
		String response = httpClient.getHTTPResponse(GlobalPositionService.PRODUCT_CONDITIONS_PATH, conditionsBean);
		conditionsList = (ConditionsList) conditionsList.deserialize(response);

		return conditionsList;
	}

	@Override
	public CreditLine getCreditLine(TokenBean tokenBean) throws IntegrationException, BackendErrorException, ConnectionException {
		CreditLine line = new CreditLine();
		String response = httpClient.getHTTPResponse(CREDIT_LINE_PATH, tokenBean);
		line = (CreditLine) line.deserialize(response);

		return line;
	}

}
