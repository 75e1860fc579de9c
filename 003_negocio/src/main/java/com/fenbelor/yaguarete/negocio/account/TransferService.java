/*
 * Declares the contract for money transfers and the lookups around them: own-account, internal,
 * third-party, pacted-account and other-bank transfers, plus institution lists, reports,
 * statements, periods, available dates and credit dates. Each operation takes a request bean and
 * returns a typed result. The implementation pairs each operation with one of the path constants
 * below. Every method declares the same integration, backend and connection exceptions, so callers
 * must handle remote-call failures on every path. A few methods also declare URISyntaxException.
 */
package com.fenbelor.yaguarete.negocio.account;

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
import com.fenbelor.yaguarete.domain.account.SNPPeriod;
import com.fenbelor.yaguarete.domain.account.SNPTransferTransactionToken;
import com.fenbelor.yaguarete.domain.account.SnpReportBean;
import com.fenbelor.yaguarete.domain.account.SpiReqToken;
import com.fenbelor.yaguarete.domain.account.TransferTransactionToken;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

import java.net.URISyntaxException;
import java.time.ZonedDateTime;
import java.util.List;

public interface TransferService {

	/**
	 * Interface fields are implicitly public, static and final. Each value is a path relative to
	 * whatever base the HTTP client uses. Each implementing method sends its bean to exactly one
	 * of these paths.
	 */
	public static final String TRANSFER_OWN_PATH = "/serv/account_transfer_own";
	public static final String TRANSFER_TO_GNB_PATH = "/serv/internal_transfer_to_gnb";
	public static final String TRANSFER_TO_THIRD_PATH = "/serv/account_transfer_to_third";
	public static final String PACTED_ACCOUNT_TRANSFER = "/serv/pacted_account_transfer";
	public static final String TRANSFER_TO_OTHER_BANK_PATH = "/serv/account_transfer_to_other_bank";
	public static final String TRANSFER_TO_OTHER_BANK_SPI_PATH = "/serv/account_transfer_to_other_bank_spi";
	public static final String TRANSFER_TO_OTHER_BANK_SPI_CONFIRM_PATH = "/serv/account_transfer_to_other_bank_spi_confirm";		
	public static final String GET_FINANCIAL_INSTITUTIONS_PATH = "/serv/snp_financial_institutions";
	public static final String SNP_TRANSFER_REPORT = "/serv/snp_transfer_report";
	public static final String SNP_TRANSFER_STATEMENT = "/serv/snp_transfer_statement";
	/**
	 * Despite the constant's name, the value is the consult path for other-bank transfers. The
	 * implementation's transfer listing reads from it.
	 */
	public static final String SNP_TRANSFER_MOVEMENTS = "/serv/consult_transfer_to_other_bank";
	public static final String SNP_PERIOD = "/serv/snp_period";
	public static final String SNP_PERIODS_DISCLAIMER = "/serv/snp_periods_disclaimer";
	public static final String SNP_AVAILABLE_DATE = "/serv/snp_available_dates";
	/**
	 * Unlike the other paths, this one is nested. It serves a check that returns no data to the
	 * caller.
	 */
	public static final String TRANSFER_TO_THIRD_VALIDATE_CREDIT_ACCOUNT  = "/serv/transfer_to_third/validate_credit_account";
	public static final String SNP_TRANSFER_TO_OTHER_BANK_TYPE = "/serv/transfer/type";
	/**
	 * The implementation appends ".json" to this value before calling it, so the request actually
	 * goes to "/serv/credit_date.json".
	 */
	public static final String SNP_TRANSFER_TO_OTHER_BANK_CREDIT_DATE = "/serv/credit_date";
	
	/**
	 * The four TransferBean operations share the same input and output types and differ only in
	 * their target path. A new transfer kind of this shape needs a new constant and a method
	 * following the same pattern.
	 */
	public TransferTransactionToken executeTransferOwn(TransferBean transferBean) throws IntegrationException, BackendErrorException, ConnectionException ;

	public TransferTransactionToken executeTransferToGnb(TransferBean transferBean)  throws IntegrationException, BackendErrorException, ConnectionException;

	public TransferTransactionToken executeTransferToThird(TransferBean transferBean) throws IntegrationException, BackendErrorException, ConnectionException;

	public TransferTransactionToken executePactedAccountTransfer(TransferBean transferBean) throws IntegrationException, BackendErrorException, ConnectionException;
	
	/**
	 * Both institution lookups hit the same endpoint. They differ only in the request bean: a
	 * TokenBean here and a provider request below.
	 */
	public List<FinancialInstitution> getSNPFinancialInstitutions(TokenBean tokenBean) throws IntegrationException, BackendErrorException, ConnectionException;

	public List<FinancialInstitution> getSNPForProvidersFinancialInstitutions(
			ProvidersSnpRequestBean requestBean) throws IntegrationException, BackendErrorException, ConnectionException;

	/**
	 * Other-bank transfers return an SNP-specific token. The two SPI variants below return a
	 * request token of a different type.
	 */
	public SNPTransferTransactionToken executeTransferToOtherBank(SNPTransferBean snpTransferBean) throws IntegrationException, BackendErrorException, ConnectionException;

	public SpiReqToken executeTransferToOtherBankSpi(SNPTransferBean snpTransferBean) throws IntegrationException, BackendErrorException, ConnectionException;
	
	public SpiReqToken executeTransferToOtherBankSpiConfirm(SNPTransferBean snpTransferBean) throws IntegrationException, BackendErrorException, ConnectionException;
	
	public Resource getSNPTransferReport(SnpReportBean snpReportBean) throws IntegrationException, BackendErrorException, ConnectionException;

	public List<SNPTransferTransactionToken> getSNPTransfers(AccountMovementsBean accountMovementsBean) throws ConnectionException, IntegrationException, BackendErrorException;
	
	public Resource getSnpTransferStatement(AccountStatementBean accountStatementBean) throws IntegrationException, BackendErrorException, ConnectionException;
	
	public SNPPeriod getSNPPeriod(SNPPeriodsBean snpPeriodsBeans) throws IntegrationException, BackendErrorException, ConnectionException;
	
	/**
	 * Together with getSNPCreditDate, this is one of only two operations that also declare
	 * URISyntaxException, so their callers must catch or rethrow it as well.
	 */
	public List<SNPPeriod> getSNPPeriodsDisclaimer(SNPPeriodsDisclaimerBean snpPeriodsDisclaimerBean) throws IntegrationException, BackendErrorException, ConnectionException ,URISyntaxException;
	
	public List<ZonedDateTime> getSNPAvailableDates(SNPPeriodsBean snpPeriodsBeans) throws IntegrationException, BackendErrorException, ConnectionException;

	/**
	 * Returns nothing, so success is signalled only by the absence of an exception.
	 */
	public void validateCreditAccount(TransferBean transferAccountBean) throws IntegrationException, BackendErrorException, ConnectionException;
	
	/**
	 * Returns the credit date as a plain string, not a parsed date, unlike getSNPAvailableDates.
	 */
	public String getSNPCreditDate(SNPTransferCreditDateBean transferCreditDateBean) throws IntegrationException, BackendErrorException, ConnectionException, URISyntaxException;

}
