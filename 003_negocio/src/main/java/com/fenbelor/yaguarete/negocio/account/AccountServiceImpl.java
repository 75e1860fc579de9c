/*
 * Implements the account operations by sending each request bean to one backend path through
 * httpClient and turning the returned text into a domain object with that object's deserialize
 * method. Most methods follow the same two steps: fetch the response string, then return what
 * deserialize gives back, with exceptions passed on unchanged. The exceptions are these:
 * getCDAHeader picks its path from the account type, getCrcReport logs integration errors and
 * returns an empty Resource, and the no-argument getExtractDateList computes dates locally. Two
 * injected HttpSession fields are used only to remove the "globalPositionSessionCache" attribute
 * after a confirmed digital statement request or a cardless unsubscription.
 */
package com.fenbelor.yaguarete.negocio.account;

import com.fenbelor.yaguarete.annotation.Coding;
import com.fenbelor.yaguarete.beans.account.AccountBean;
import com.fenbelor.yaguarete.beans.account.AccountDatesBean;
import com.fenbelor.yaguarete.beans.account.AccountMovementsBean;
import com.fenbelor.yaguarete.beans.account.AccountRequestBean;
import com.fenbelor.yaguarete.beans.account.AccountStatementBean;
import com.fenbelor.yaguarete.beans.account.CDARequestBean;
import com.fenbelor.yaguarete.beans.account.CardlessOperationRequestBean;
import com.fenbelor.yaguarete.beans.account.HistAccountBalancesBean;
import com.fenbelor.yaguarete.beans.account.MovementReceiptBean;
import com.fenbelor.yaguarete.beans.documentsCrc.DocumentsCrcRequestBean;
import com.fenbelor.yaguarete.beans.profile.DigitalStatementRequestBean;
import com.fenbelor.yaguarete.domain.account.Account;
import com.fenbelor.yaguarete.domain.account.AccountDateList;
import com.fenbelor.yaguarete.domain.account.AccountMovementList;
import com.fenbelor.yaguarete.domain.account.Cda;
import com.fenbelor.yaguarete.domain.account.DigitalStatement;
import com.fenbelor.yaguarete.domain.account.HistBalanceDataPointList;
import com.fenbelor.yaguarete.domain.account.MovementReceipt;
import com.fenbelor.yaguarete.domain.card.AccountList;
import com.fenbelor.yaguarete.domain.cardless.operations.CardlessOperationToken;
import com.fenbelor.yaguarete.domain.cardless.operations.CardlessOperationsServiceStatus;
import com.fenbelor.yaguarete.domain.resource.Resource;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.exceptions.ValidationException;
import com.fenbelor.yaguarete.negocio.AbstractYaguareteService;
import com.fenbelor.yaguarete.negocio.util.UserUtil;

import java.net.URISyntaxException;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Responsable de las operaciones relativas a cuentas, consultas, y acciones.
 *
 */
@Service("accountService")
public class AccountServiceImpl extends AbstractYaguareteService implements AccountService {

    /**
     * Session used only by requestDigitalStatement, to drop the cached global position once a
     * statement request is confirmed.
     */
    @Autowired
    HttpSession session;

    /**
     * Second injected session, used only by unsuscribeCardlessOperations to drop the same cache
     * attribute.
     */
    @Autowired
    HttpSession httpSession;

    @SuppressWarnings("unchecked")
    @Override
    @Coding
    public Account getAccount(AccountBean accountBean) throws IntegrationException, BackendErrorException, ConnectionException {

        // The new Account only serves as the receiver for deserialize; the object returned by
        // deserialize is what the caller gets.
        Account account = new Account();

        String response = getAccountResponse(accountBean);
        account = account.deserialize(response);

        return account;
    }

    /**
     * Fetches the raw account detail response so that getAccount only has to parse it; any
     * exception from httpClient propagates as is.
     */
    protected String getAccountResponse(AccountBean accountBean) throws IntegrationException, BackendErrorException, ConnectionException {
        String response = httpClient.getHTTPResponse(ACCOUNT_DETAIL_OPERATION_PATH, accountBean);
        return response;
    }

    @SuppressWarnings("unchecked")
    @Override
    @Coding
    public Cda getCDAHeader(CDARequestBean cdaRequestBean, String accessToken, String accountType) throws IntegrationException, BackendErrorException, ConnectionException {

        Cda cda = new Cda();
        // The three-argument getHTTPResponse can throw URISyntaxException, which is not in this
        // method's throws list, so it is rethrown wrapped in an IntegrationException.
        try {
            String response = getCDAHeaderResponse(cdaRequestBean, accessToken, accountType);
            cda = cda.deserialize(response);
        } catch (URISyntaxException e) {
            throw new IntegrationException(e);
        }
        return cda;
    }

    protected String getCDAHeaderResponse(CDARequestBean cdaRequestBean, String accessToken, String accountType) throws IntegrationException, BackendErrorException, ConnectionException, URISyntaxException {
        String response = "";
        // Routing by account type: "AP" and "AC" go to the PFD path, and every other value goes to
        // the CDA path. For example "AC" reaches ACCOUNT_DETAIL_PFD, while "CA" or a null type
        // reaches ACCOUNT_DETAIL_CDA, because "AP".equals(null) is false.
        if(!"AP".equals(accountType) && !"AC".equals(accountType)){
            response = httpClient.getHTTPResponse(ACCOUNT_DETAIL_CDA, cdaRequestBean, accessToken);
        } else{
            response = httpClient.getHTTPResponse(ACCOUNT_DETAIL_PFD, cdaRequestBean, accessToken);
        }
        return response;
    }

    @SuppressWarnings("unchecked")
    @Override
    @Coding
    public AccountMovementList getAccountMovements(AccountMovementsBean accountMovementsBean) throws IntegrationException, BackendErrorException, ConnectionException {

        // As in getAccount, the empty list only receives the deserialize call and is replaced by
        // its result.
        AccountMovementList accountMovementList = new AccountMovementList();

        String response = getAccountMovementsResponse(accountMovementsBean);
        accountMovementList = accountMovementList.deserialize(response);

        return accountMovementList;
    }

    /**
     * Public, unlike the other response helpers, so callers can get the unparsed movements text
     * directly.
     */
    public String getAccountMovementsResponse(AccountMovementsBean accountMovementsBean) throws IntegrationException, BackendErrorException, ConnectionException {
        String response = httpClient.getHTTPResponse(ACCOUNT_MOVEMENTS_PATH, accountMovementsBean);
        return response;
    }


    @Override
    @Coding
    public HistBalanceDataPointList getAverageBalance(HistAccountBalancesBean histAccountBalancesBean)
            throws IntegrationException, BackendErrorException, ConnectionException {

        // Replaced by the deserialized result of the historical balances call; the number of days
        // travels inside the request bean.
        HistBalanceDataPointList histBalanceDataPointList = new HistBalanceDataPointList();

        String response = getAverageBalanceResponse(histAccountBalancesBean);
        histBalanceDataPointList = histBalanceDataPointList.deserialize(response);

        return histBalanceDataPointList;
    }

    protected String getAverageBalanceResponse(HistAccountBalancesBean histAccountBalancesBean) throws IntegrationException, BackendErrorException, ConnectionException {
        String response = httpClient.getHTTPResponse(ACCOUNT_HIST_ACCOUNT_BALANCES, histAccountBalancesBean);
        return response;
    }

    @Override
    public List<ZonedDateTime> getExtractDateList() {
        // Builds 24 candidate statement dates without calling the backend. i runs from -1 down to
        // -24, so -1 * i gives 1..24 and the list holds now minus 1 month first and now minus 24
        // months last, newest first. The current month is never included. now() is read on every
        // pass, so the times of day differ slightly between entries.
        List<ZonedDateTime> dates = new ArrayList<>();
        ZonedDateTime date;
        for (int i = -1; i >= -24; i--) {
            date = ZonedDateTime.now();
            dates.add(date.minusMonths(-1 * i));
        }
        return dates;
    }

    @Override
    public List<ZonedDateTime> getExtractDateList(String accountNumber) throws IntegrationException, BackendErrorException, ConnectionException, URISyntaxException {
        // Unlike the no-argument overload, the available closing dates come from the backend for
        // one account. The current user's token is sent as the third argument, and a
        // URISyntaxException is passed to the caller rather than wrapped.
        AccountDatesBean accountBean = new AccountDatesBean();
        accountBean.setAccountNumber(accountNumber);
        String accessToken = UserUtil.getUserToken();
        String response = httpClient.getHTTPResponse(ACCOUNT_EXTRACT_AVAILABLE_DATES, accountBean, accessToken);
        AccountDateList closingDateList = new AccountDateList();
        // The deserialize result is cast to AccountDateList so its date list can be returned.
        closingDateList = (AccountDateList) closingDateList.deserialize(response);
        return closingDateList.getList();
    }

    @Override
    public AccountList getAccountList(AccountRequestBean accountDebitBean) throws IntegrationException, BackendErrorException, ConnectionException {
        AccountList accountDebitList = null;

        // Uses the full accounts path, but parses the reply with the same helper as the debit and
        // credit lists.
        String response = httpClient.getHTTPResponse(ACCOUNT_LIST, accountDebitBean);
        accountDebitList = this.getAccountDebitFromResponse(response);

        return accountDebitList;
    }

    @Override
    public AccountList getAccountDebitList(AccountRequestBean accountDebitBean) throws IntegrationException, BackendErrorException, ConnectionException {
        AccountList accountDebitList = null;

        String response = httpClient.getHTTPResponse(ACCOUNT_DEBIT, accountDebitBean);
        accountDebitList = this.getAccountDebitFromResponse(response);

        return accountDebitList;
    }

    @Override
    public AccountList getAccountCreditList(AccountRequestBean accountCreditBean) throws IntegrationException, BackendErrorException, ConnectionException, ValidationException {

        AccountList accountCreditList = null;

        // When the caller leaves the operation type unset, it defaults to "TRANSFER" on the
        // caller's own bean, so the change is visible after the call. A null bean skips this step
        // and is sent as is.
        if (accountCreditBean != null && accountCreditBean.getOperationTransactionType() == null) {
            accountCreditBean.setOperationTransactionType("TRANSFER");
        }

        String response = httpClient.getHTTPResponse(ACCOUNT_CREDIT, accountCreditBean);
        accountCreditList = this.getAccountDebitFromResponse(response);

        return accountCreditList;
    }

    /**
     * Por ahora se puede usar para ambas, ya que es la misma entidad. Ver si se
     * sigue por este camino
     *
     */
    private AccountList getAccountDebitFromResponse(String response) throws IntegrationException {
        AccountList accountList = new AccountList();
        accountList = accountList.deserialize(response);
        return accountList;
    }

    @Override
    @Coding
    public MovementReceipt getAccountMovementReceipt(MovementReceiptBean accountMovementsBean) throws IntegrationException, BackendErrorException, ConnectionException {
        // Receipt detail comes from the movement receipt path; the report variant below uses a
        // different path and returns a Resource instead.
        MovementReceipt receipt = new MovementReceipt();
        String response = httpClient.getHTTPResponse(ACCOUNT_MOVEMENTS_RECEIPT, accountMovementsBean);
        receipt = receipt.deserialize(response);
        return receipt;
    }

    @Override
    @Coding
    public Resource getAccountMovementReceiptReport(MovementReceiptBean accountMovementsBean) throws IntegrationException, BackendErrorException, ConnectionException {
        Resource resource = new Resource();
        String response = httpClient.getHTTPResponse(ACCOUNT_MOVEMENTS_RECEIPT_REPORT, accountMovementsBean);
        resource = resource.deserialize(response);
        return resource;
    }

    @Override
    @Coding
    public Resource getAccountStatement(AccountStatementBean accountStatementBean) throws IntegrationException, BackendErrorException, ConnectionException {

        // Open-account statement; getAccountStatementClosed is identical except that it calls the
        // closed-account path.
        Resource resource = new Resource();
        String response = httpClient.getHTTPResponse(ACCOUNT_STATEMENT, accountStatementBean);
        resource = resource.deserialize(response);

        return resource;
    }

    @Override
    @Coding
    public Resource getAccountStatementClosed(AccountStatementBean accountStatementBean) throws IntegrationException, BackendErrorException, ConnectionException {
        Resource resource = new Resource();
        String response = httpClient.getHTTPResponse(ACCOUNT_STATEMENT_CLOSED, accountStatementBean);
        resource = resource.deserialize(response);

        return resource;
    }

    @Override
    public Resource getCrcReport(DocumentsCrcRequestBean requestBean) throws IntegrationException, BackendErrorException, ConnectionException {
        Resource resource = new Resource();
        // Only IntegrationException is caught. It is logged, and resource stays the freshly
        // created empty Resource, so the caller gets an empty object instead of an error.
        // BackendErrorException and ConnectionException still propagate.
        try {
            String response = httpClient.getHTTPResponse(CRC_DAILY_CONSOLIDATED_RESOURCE, requestBean);
            resource = resource.deserialize(response);
        } catch (IntegrationException ex) {
            logger.error(new StringBuilder("Error la solicitar Reporte CRC: ").append(ex.getMessage()).toString());
        }
        return resource;
    }

    @Override
    public Resource getCrcReportByPeriod(DocumentsCrcRequestBean requestBean) throws IntegrationException, BackendErrorException, ConnectionException {
        Resource resource = new Resource();
        // Monthly variant with no catch block, so every failure reaches the caller, unlike
        // getCrcReport above.
        String response = httpClient.getHTTPResponse(CRC_MONTHLY_CONSOLIDATED_RESOURCE, requestBean);
        resource = resource.deserialize(response);
        return resource;
    }

    @Override
    @Coding
    public DigitalStatement requestDigitalStatement(DigitalStatementRequestBean requestBean) throws IntegrationException, BackendErrorException, ConnectionException {
        DigitalStatement digitalStatement = new DigitalStatement();
        String response = httpClient.getHTTPResponse(ACCOUNT_REQ_DIG_STATEMENT, requestBean);
        digitalStatement = digitalStatement.deserialize(response);

        // The cache is removed only in confirm mode ("C"), and only after the call and
        // deserialization have succeeded. If either one throws, the session attribute is left in
        // place.
        if (CONFIRM.equals(requestBean.getMode())) {
            session.removeAttribute("globalPositionSessionCache");
        }

        return digitalStatement;
    }

    @Override
    @Coding
    public CardlessOperationToken suscribeCardlessOperations(CardlessOperationRequestBean cardlessOperationRequestBean)
            throws IntegrationException, ConnectionException, BackendErrorException {

        CardlessOperationToken token = new CardlessOperationToken();

        // Subscribing returns a CardlessOperationToken holding the generated PIN. Block,
        // unsubscribe and status return a CardlessOperationsServiceStatus instead, and each method
        // maps to its own path.
        String xmlResponse = httpClient.getHTTPResponse(ACCOUNT_CARDLESS_SUSCRIPTION, cardlessOperationRequestBean);

        token = token.deserialize(xmlResponse);

        return token;
    }

    @Override
    @Coding
    public CardlessOperationsServiceStatus blockCardlessService(CardlessOperationRequestBean cardlessOperationRequestBean)
            throws IntegrationException, ConnectionException, BackendErrorException {

        CardlessOperationsServiceStatus response = new CardlessOperationsServiceStatus();

        // Block returns a status object, while unblock below returns a token like subscription
        // does.
        String xmlResponse = httpClient.getHTTPResponse(ACCOUNT_CARDLESS_BLOCK_SERVICE, cardlessOperationRequestBean);

        response = response.deserialize(xmlResponse);

        return response;
    }

    @Override
    @Coding
    public CardlessOperationToken unblockCardlessService(CardlessOperationRequestBean cardlessOperationRequestBean)
            throws IntegrationException, ConnectionException, BackendErrorException {

        CardlessOperationToken token = new CardlessOperationToken();

        String xmlResponse = httpClient.getHTTPResponse(ACCOUNT_CARDLESS_UNBLOCK_SERVICE, cardlessOperationRequestBean);

        token = token.deserialize(xmlResponse);

        return token;
    }

    @Override
    @Coding
    public CardlessOperationToken regeneratePIN(CardlessOperationRequestBean cardlessOperationRequestBean)
            throws IntegrationException, ConnectionException, BackendErrorException {

        CardlessOperationToken token = new CardlessOperationToken();

        // Regenerating the PIN follows the same flow as subscription, using its own path.
        String xmlResponse = httpClient.getHTTPResponse(ACCOUNT_CARDLESS_REGENERATE_PIN, cardlessOperationRequestBean);

        token = token.deserialize(xmlResponse);

        return token;
    }

    @Override
    @Coding
    public CardlessOperationToken changeCardlessCellphoneNumber(CardlessOperationRequestBean cardlessOperationRequestBean)
            throws IntegrationException, ConnectionException, BackendErrorException {

        CardlessOperationToken token = new CardlessOperationToken();

        // The new phone number is expected inside the request bean, and the reply is parsed as a
        // token.
        String xmlResponse = httpClient.getHTTPResponse(ACCOUNT_CARDLESS_PHONE_CHANGE, cardlessOperationRequestBean);

        token = token.deserialize(xmlResponse);

        return token;
    }

    @Override
    @Coding
    public CardlessOperationsServiceStatus unsuscribeCardlessOperations(CardlessOperationRequestBean cardlessOperationRequestBean)
            throws IntegrationException, ConnectionException, BackendErrorException {

        CardlessOperationsServiceStatus response = new CardlessOperationsServiceStatus();
        String yaguareteBEResponse = httpClient.getHTTPResponse(ACCOUNT_CARDLESS_UNSUSCRIBE, cardlessOperationRequestBean);

        response = response.deserialize(yaguareteBEResponse);
        // Runs after every successful unsubscription, whatever status came back, and uses the
        // httpSession field rather than session. If the call throws, the attribute is not removed.
        httpSession.removeAttribute("globalPositionSessionCache");
        return response;
    }

    @Override
    @Coding
    public CardlessOperationsServiceStatus checkCardlessServiceStatus(CardlessOperationRequestBean cardlessOperationRequestBean)
            throws IntegrationException, ConnectionException, BackendErrorException {
        CardlessOperationsServiceStatus response = new CardlessOperationsServiceStatus();

        // Read-only status query that leaves the session untouched.
        String serviceStatus = httpClient.getHTTPResponse(ACCOUNT_CARDLESS_STATUS, cardlessOperationRequestBean);
        response = response.deserialize(serviceStatus);
        return response;
    }
}
