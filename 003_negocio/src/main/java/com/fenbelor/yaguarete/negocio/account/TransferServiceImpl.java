/*
 * Implements the transfer contract by sending each request bean to its fixed path through the
 * inherited httpClient and turning the returned string into a typed result. Most methods follow
 * one sequence: create an empty result object, fetch the response, then replace that object with
 * what its deserialize method returns. The empty instance exists only to call deserialize.
 * getSNPCreditDate departs from this pattern: it passes the access token separately, appends
 * ".json" to the path and parses the reply with Gson. No method here catches anything, so
 * exceptions from the HTTP call or from deserialization pass straight to the caller.
 */
package com.fenbelor.yaguarete.negocio.account;

import com.fenbelor.yaguarete.annotation.Coding;
import com.fenbelor.yaguarete.beans.account.AccountMovementsBean;
import com.fenbelor.yaguarete.beans.account.AccountStatementBean;
import com.fenbelor.yaguarete.beans.account.SNPPeriodsBean;
import com.fenbelor.yaguarete.beans.account.SNPPeriodsDisclaimerBean;
import com.fenbelor.yaguarete.beans.account.SNPTransferBean;
import com.fenbelor.yaguarete.beans.account.SNPTransferCreditDateBean;
import com.fenbelor.yaguarete.beans.account.TransferBean;
import com.fenbelor.yaguarete.beans.common.ProvidersSnpRequestBean;
import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.domain.account.FinancialInstitution;
import com.fenbelor.yaguarete.domain.account.FinancialInstitutionList;
import com.fenbelor.yaguarete.domain.account.SNPMovementList;
import com.fenbelor.yaguarete.domain.account.SNPPeriod;
import com.fenbelor.yaguarete.domain.account.SNPTransferTransactionToken;
import com.fenbelor.yaguarete.domain.account.SnpReportBean;
import com.fenbelor.yaguarete.domain.account.SpiReqToken;
import com.fenbelor.yaguarete.domain.account.TransferTransactionToken;
import com.fenbelor.yaguarete.domain.common.YaguareteBEResponse;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.domain.snpTransfer.SNPAvailableDates;
import com.fenbelor.yaguarete.domain.snpTransfer.SNPPeriodsDisclaimerList;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;
import com.google.gson.Gson;

import java.net.URISyntaxException;
import java.time.ZonedDateTime;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean named "transferService", so injection by that name resolves to this
 * implementation.
 */
@Service("transferService")
public class TransferServiceImpl extends AbstractYaguareteService implements TransferService {

	/**
	 * The only state declared in this class. It is read only by getSNPFinancialInstitutions, where
	 * false calls the backend and true returns fixed in-memory entries.
	 */
	private boolean test = false;
	
	@Override
	@Coding
	public TransferTransactionToken executeTransferOwn(TransferBean transferBean) throws IntegrationException, BackendErrorException, ConnectionException{
		// The client takes the path and the bean and returns a string. deserialize then maps that
		// string onto a TransferTransactionToken.
		String response = httpClient.getHTTPResponse(TRANSFER_OWN_PATH, transferBean);
		// The new instance only serves as the receiver for deserialize. The returned token is what
		// the caller gets.
		return new TransferTransactionToken().deserialize(response);
	}
	
	@Override
	@Coding
	public TransferTransactionToken executeTransferToGnb(TransferBean transferBean) throws IntegrationException, BackendErrorException, ConnectionException{
		// Same shape as executeTransferOwn, differing only in the path.
		String response = httpClient.getHTTPResponse(TRANSFER_TO_GNB_PATH, transferBean);
		return new TransferTransactionToken().deserialize(response);
	}	
	
	@Override
	@Coding
	public TransferTransactionToken executeTransferToThird(TransferBean transferBean) throws IntegrationException, BackendErrorException, ConnectionException{
		String response = httpClient.getHTTPResponse(TRANSFER_TO_THIRD_PATH, transferBean);
		return new TransferTransactionToken().deserialize(response);
	}	
	
	@Override
	@Coding
	public TransferTransactionToken executePactedAccountTransfer(TransferBean transferBean) throws IntegrationException, BackendErrorException, ConnectionException{
		String response = httpClient.getHTTPResponse(PACTED_ACCOUNT_TRANSFER, transferBean);
		return new TransferTransactionToken().deserialize(response);
	}	
	
	@Override
	public List<FinancialInstitution> getSNPFinancialInstitutions(TokenBean tokenBean) throws IntegrationException, BackendErrorException, ConnectionException {
		FinancialInstitutionList financialInstitutions = new FinancialInstitutionList();
		// With test at its initial false, the list comes from the backend. Otherwise three
		// hard-coded institutions are added to the empty list.
		if(!test){
			String response = httpClient.getHTTPResponse(GET_FINANCIAL_INSTITUTIONS_PATH, tokenBean);
			
			// The deserialized list replaces the empty one, which is then discarded.
			financialInstitutions = financialInstitutions.deserialize(response);
		}else{
			// All three fixed entries share one code, so anything keyed by institution code would
			// see duplicates in this branch.
			financialInstitutions.add(new FinancialInstitution("123123", "ITAU"));
			financialInstitutions.add(new FinancialInstitution("123123", "HSBC"));
			financialInstitutions.add(new FinancialInstitution("123123", "SUDAMERIS"));			
		}
		
		return financialInstitutions;
	}
	
	@Override
	public List<FinancialInstitution> getSNPForProvidersFinancialInstitutions(
			ProvidersSnpRequestBean requestBean) throws IntegrationException, BackendErrorException, ConnectionException {
		FinancialInstitutionList financialInstitutions = new FinancialInstitutionList();

			// Unlike the token-based lookup, this method has no test branch and always calls the
			// backend, sending the provider request bean to the same path.
			String response = httpClient.getHTTPResponse(GET_FINANCIAL_INSTITUTIONS_PATH, requestBean);
			
			financialInstitutions = financialInstitutions.deserialize(response);
		
		
		return financialInstitutions;
	}
	
	@Override
	public SNPTransferTransactionToken executeTransferToOtherBank(SNPTransferBean snpTransferBean) throws IntegrationException, BackendErrorException, ConnectionException{
		SNPTransferTransactionToken transferToken = new SNPTransferTransactionToken();;
		String response = null;
			// The initial empty token is overwritten by the deserialized one. If the HTTP call
			// throws, no token is returned at all.
			response = httpClient.getHTTPResponse(TRANSFER_TO_OTHER_BANK_PATH, snpTransferBean);
			transferToken = transferToken.deserialize(response);
		return transferToken;
	}
	
	@Override
	public SpiReqToken executeTransferToOtherBankSpi(SNPTransferBean snpTransferBean) throws IntegrationException, BackendErrorException, ConnectionException{
		SpiReqToken transferToken = new SpiReqToken();
		String response = null;
			// SPI submission and its confirmation send the same bean type to two different paths,
			// and both yield an SpiReqToken. This class stores nothing between the two calls, so
			// any data linking them travels in the beans and tokens the caller handles.
			response = httpClient.getHTTPResponse(TRANSFER_TO_OTHER_BANK_SPI_PATH, snpTransferBean);
			transferToken = transferToken.deserialize(response);
		return transferToken;
	}
	
	@Override
	public SpiReqToken executeTransferToOtherBankSpiConfirm(SNPTransferBean snpTransferBean) throws IntegrationException, BackendErrorException, ConnectionException{
		SpiReqToken transferToken = new SpiReqToken();
		String response = null;
			response = httpClient.getHTTPResponse(TRANSFER_TO_OTHER_BANK_SPI_CONFIRM_PATH, snpTransferBean);
			transferToken = transferToken.deserialize(response);
		return transferToken;
	}

	@Override
	@Coding
	public Resource getSNPTransferReport(SnpReportBean snpReportBean) throws IntegrationException, BackendErrorException, ConnectionException {
		Resource resource = new Resource();		
		// Reports and statements both come back as a Resource deserialized from the response
		// string.
		String response = httpClient.getHTTPResponse(SNP_TRANSFER_REPORT, snpReportBean);		
		resource = resource.deserialize(response);
		return resource;
	}
	
	@Override
	@Coding
	public List<SNPTransferTransactionToken> getSNPTransfers(AccountMovementsBean accountMovementsBean) throws ConnectionException, IntegrationException, BackendErrorException {
		SNPMovementList snpTransferMovementList = new SNPMovementList();
		String response = httpClient.getHTTPResponse(SNP_TRANSFER_MOVEMENTS, accountMovementsBean);
		// SNPMovementList is returned directly as a List of transaction tokens, which means it is
		// itself such a list.
		snpTransferMovementList = snpTransferMovementList.deserialize(response);
		return snpTransferMovementList;
	}

	@Override
	@Coding
	public Resource getSnpTransferStatement(AccountStatementBean accountStatementBean)throws IntegrationException, BackendErrorException, ConnectionException {
		Resource resource = new Resource();		
		String response = httpClient.getHTTPResponse(SNP_TRANSFER_STATEMENT, accountStatementBean);		
		resource = resource.deserialize(response);
		return resource;
	}

	@Override
	public SNPPeriod getSNPPeriod(SNPPeriodsBean snpPeriodsBean) throws IntegrationException, BackendErrorException, ConnectionException {
		SNPPeriod period = new SNPPeriod();		
		String response = httpClient.getHTTPResponse(SNP_PERIOD, snpPeriodsBean);
		// The period built from the response replaces the empty one created above.
		period = period.deserialize(response); 
		return period;
	}

	@Override
	public List<SNPPeriod> getSNPPeriodsDisclaimer(SNPPeriodsDisclaimerBean snpPeriodsDisclaimerBean) throws IntegrationException, BackendErrorException, ConnectionException,URISyntaxException {
		SNPPeriodsDisclaimerList list = new SNPPeriodsDisclaimerList();
		String response = httpClient.getHTTPResponse(SNP_PERIODS_DISCLAIMER,snpPeriodsDisclaimerBean);
		// The cast assumes deserialize hands back an SNPPeriodsDisclaimerList. Any other runtime
		// type throws ClassCastException here.
		list = (SNPPeriodsDisclaimerList) list.deserialize(response);
		// The caller receives only the inner period list, not the wrapper that was deserialized.
		return list.getPeriodsDisclaimerList();
	}

	@Override
	public List<ZonedDateTime> getSNPAvailableDates(SNPPeriodsBean snpPeriodsBean) throws IntegrationException, BackendErrorException, ConnectionException {
		SNPAvailableDates availableDates = new SNPAvailableDates();
		String response = httpClient.getHTTPResponse(SNP_AVAILABLE_DATE, snpPeriodsBean);
		// Makes the same cast assumption as above. The SNPAvailableDates object is itself returned
		// as the list of dates.
		availableDates =  (SNPAvailableDates) availableDates.deserialize(response);
		return availableDates;
	}

	@Override
	public void validateCreditAccount(TransferBean transferAccountBean)	throws IntegrationException, BackendErrorException, ConnectionException {
         // The response is discarded, so the method's only outcome is whether getHTTPResponse
         // returns or throws.
         httpClient.getHTTPResponse(TRANSFER_TO_THIRD_VALIDATE_CREDIT_ACCOUNT, transferAccountBean);
	}
	
	@Override
	public String getSNPCreditDate(SNPTransferCreditDateBean transferCreditDateBean) throws IntegrationException, BackendErrorException,	ConnectionException ,URISyntaxException{
		   // Uses the three-argument form of getHTTPResponse, passing the bean's access token
		   // separately, and sends the request to "/serv/credit_date.json". A null bean fails here
		   // with a NullPointerException on getAccessToken.
		   String response = httpClient.getHTTPResponse(SNP_TRANSFER_TO_OTHER_BANK_CREDIT_DATE+".json", transferCreditDateBean,transferCreditDateBean.getAccessToken());
		   // A new Gson instance is created for each call. The reply is parsed into the generic
		   // YaguareteBEResponse wrapper instead of going through a deserialize method.
		   Gson jsonProcessor = new Gson();
		   YaguareteBEResponse responseSNPCreditDate = jsonProcessor.fromJson(response, YaguareteBEResponse.class);
		   // The credit date is whatever the wrapper's data field holds, turned into text with
		   // toString. A reply without data therefore throws NullPointerException here.
		   return responseSNPCreditDate.getData().toString();
	}

}
