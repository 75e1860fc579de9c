package com.fenbelor.yaguarete.negocio.account;

import com.fenbelor.yaguarete.beans.account.AccountBean;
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

import java.net.URISyntaxException;
import java.time.ZonedDateTime;
import java.util.List;

/**
 * Declara los métodos a ser usados para realizar las llamadas de negocio para
 * los datos relacionados con una cuenta. Consultas implementadas sobre cuentas:
 * \<ul\> \<li\>{@link #getAccount(AccountBean)} devuelve los datos correspondientes a la
 * cuenta que se encuentra en session.\</li\>\< \<li\>
 * {@link #getCDAHeader(com.fenbelor.yaguarete.beans.account.CDARequestBean, java.lang.String, java.lang.String)} }
 * devuelve los datos correspondientes a la cabecera del CDA de una cuenta.
 * \</li\>\< \<li\> {@link #getAccountMovements(AccountMovementsBean)} devuelve
 * la lista de movimientos de una cuenta en un rango de fechas.\</li\>\< \<li\>
 * {@link #getAverageBalance(HistAccountBalancesBean)} devuelve la lista de
 * puntos de saldo promedio de una cuenta por día desde un mes hacia atrás.
 * \</li\>\< \<li\> {@link #getAccountList(AccountRequestBean) } devuelve
 * la lista de cuentas del cliente.
 * \</li\>\< \<li\> {@link #getAccountDebitList(AccountRequestBean) } devuelve
 * la lista de cuentas del cliente filtradas para un débito.
 * \</li\>\< \<li\> {@link #getAccountCreditList(AccountRequestBean) } devuelve
 * la lista de cuentas del cliente filtradas para un crédito. \<li\>
 * {@link #getAccountMovementReceipt(MovementReceiptBean)} devuelve la url a un comprobante de detalle
 * para el movimiento de una cuenta.\</li\>\< \<li\> {@link #getAccountStatement(AccountStatementBean)}
 * devuelve el extracto en formato PDF para una cuenta y una fecha de cierre
 * dada.\</li\>\< \<li\>{@link #getCrcReport(com.fenbelor.yaguarete.beans.documentsCrc.DocumentsCrcRequestBean)}
 * y
 * {@link #getCrcReportByPeriod(com.fenbelor.yaguarete.beans.documentsCrc.DocumentsCrcRequestBean)}
 * devuelven el informe consolidado para mostrar en la sección de CRC.
 * </ul>
 *
 */
public interface AccountService {

    /**
     * Path para consultar los datos de la cuenta
     */
    public static final String ACCOUNT_DETAIL_OPERATION_PATH = "/serv/account_detail";
    /**
     * Path para consultar los movimientos
     */
    public static final String ACCOUNT_MOVEMENTS_PATH = "/serv/account_movements";
    /**
     * Path para consultar el comprobante de un movimiento
     */
    public static final String ACCOUNT_MOVEMENTS_RECEIPT = "/serv/movement_receipt";
    /**
     * Path para consultar la url del comprobante de un movimiento
     */
    public static final String ACCOUNT_MOVEMENTS_RECEIPT_REPORT = "/serv/movement_receipt_report";

    /**
     * Path al servicio REST de extracto de cuenta abierta.
     */
    public static final String ACCOUNT_STATEMENT = "/serv/account_statement";

    /**
     * Path al servicio REST de extracto de cuenta cerrada.
     */
    public static final String ACCOUNT_STATEMENT_CLOSED = "/serv/closed_account_statement";

    /**
     * Path para consultar el historial de saldos
     */
    public static final String ACCOUNT_HIST_ACCOUNT_BALANCES = "/serv/hist_account_balances";
    /**
     * Path para consultar las cuentas de débito
     */
    public static final String ACCOUNT_DEBIT = "/serv/account_debit";
    /**
     * Path para consultar las cuentas de crédito
     */
    public static final String ACCOUNT_CREDIT = "/serv/credit_accounts";
    /**
     * Path para consultar las cuentas del cliente
     */
    public static final String ACCOUNT_LIST = "/serv/accounts";
    /**
     * Path para consultar un extracto en formato digital
     */
    public static final String ACCOUNT_REQ_DIG_STATEMENT = "/serv/request_digital_statement";

    /**
     * Constante que identifica el modo confirmación de un servicio
     */
    public static final String CONFIRM = "C";

    /**
     * Servicio REST para suscribir las operaciones enCuenta
     */
    public static final String ACCOUNT_CARDLESS_SUSCRIPTION = "/serv/account/cardless/suscription";

    /**
     * Servicio REST para suspender las operaciones enCuenta
     */
    public static final String ACCOUNT_CARDLESS_BLOCK_SERVICE = "/serv/account/cardless/block";

    /**
     * Servicio REST para rehabilitar las operaciones enCuenta
     */
    public static final String ACCOUNT_CARDLESS_UNBLOCK_SERVICE = "/serv/account/cardless/unblock";

    /**
     * Servicio REST para regenerar el PIN que es lo mismo que suscribir el servicio
     */
    public static final String ACCOUNT_CARDLESS_REGENERATE_PIN = "/serv/account/cardless/pin";

    /**
     * Servicio REST para cambiar el número de celular asociado a las operaciones enCuenta
     */
    public static final String ACCOUNT_CARDLESS_PHONE_CHANGE = "/serv/account/cardless/phone_change";

    /**
     * Servicio REST para anular la suscripción a las operaciones enCuenta
     */
    public static final String ACCOUNT_CARDLESS_UNSUSCRIBE = "/serv/account/cardless/unsuscribe";

    /**
     * Servicio REST para consultar el estado actual del servicio de operaciones enCuenta
     */
    public static final String ACCOUNT_CARDLESS_STATUS = "/serv/account/cardless/status";

    /**
     * Path to the backend service that lists the statement closing dates available for one
     * account. getExtractDateList(String) in AccountServiceImpl sends the account number and the
     * current user's access token here.
     */
    public static final String ACCOUNT_EXTRACT_AVAILABLE_DATES = "/serv/accounts/extracts";

    /**
     * Servicio REST para consultar el PDF DETAIL
     **/
    public static final String ACCOUNT_DETAIL_PFD = "/serv/pfd";

    /**
     *
     * Servicio REST para consultar el CDA del CABEZAL
     *
     * **/
    public static final String ACCOUNT_DETAIL_CDA = "/serv/cda";

    /**
     * Monthly consolidated CRC report resource. AccountServiceImpl requests it from
     * getCrcReportByPeriod.
     */
    public static final String CRC_MONTHLY_CONSOLIDATED_RESOURCE = "/serv/bcp/consolidated/resource";

    /**
     * Daily consolidated CRC report resource. AccountServiceImpl requests it from getCrcReport,
     * not from getCrcReportByPeriod.
     */
    public static final String CRC_DAILY_CONSOLIDATED_RESOURCE = "/serv/bcp/daily_consolidated/resource";


    /**
     * Obtiene los datos de la cuenta
     *
     * @param accountBean los datos request de consultar {@link Account}
     * @return los datos de {@link Account}
     * @throws IntegrationException     si se produce algún error en la integración del
     *                                  servicio de negocio.
     * @throws BackendErrorException    error de sistemas u operación técnicamente no válida
     * @throws ConnectionException      si se produce algún error en la comunicación del
     *                                  servidor.
     */
    public Account getAccount(AccountBean accountBean) throws IntegrationException, BackendErrorException, ConnectionException;

    /**
     * Obtiene los datos del CDA PLUS de la cuenta
     *
     * @param cdaRequestBean El request de consultar un número de referencia bancaria {@link Cda}
     * @return los datos de {@link Cda}
     * @throws IntegrationException     si se produce algún error en la integración del
     *                                  servicio de negocio.
     * @throws BackendErrorException    error de sistemas u operación técnicamente no válida
     * @throws ConnectionException      si se produce algún error en la comunicación del
     *                                  servidor.
     */
    public Cda getCDAHeader(CDARequestBean cdaRequestBean, String accessToken, String accountType) throws IntegrationException, BackendErrorException, ConnectionException;

    /**
     * Obtiene los movimientos de una cuenta por rango de fechas del cliente
     *
     * @param accountMovementsBean Request de la lista de movimientoslista de {@link AccountMovement}
     * @return {@link AccountMovementList}
     * @throws IntegrationException     si se produce algún error en la integración del
     *                                  servicio de negocio.
     * @throws BackendErrorException
     * @throws ConnectionException      si se produce algún error en la comunicación del
     *                                  servidor.
     */
    public AccountMovementList getAccountMovements(AccountMovementsBean accountMovementsBean) throws IntegrationException, BackendErrorException, ConnectionException;

    /**
     * Obtiene el historial de saldos de una cuenta de cliente
     *
     * @param histAccountBalancesBean Request contiene la cantidad de días
     * @return {@link HistBalanceDataPointList}
     * @throws IntegrationException     si se produce algún error en la integración del
     *                                  servicio de negocio.
     * @throws BackendErrorException    error de sistemas u operación técnicamente no válida
     * @throws ConnectionException      si se produce algún error en la comunicación del
     *                                  servidor.
     */
    public HistBalanceDataPointList getAverageBalance(HistAccountBalancesBean histAccountBalancesBean) throws IntegrationException, BackendErrorException, ConnectionException;

    /**
     * Declares no checked exceptions, so an implementation cannot report a backend failure from
     * here. AccountServiceImpl computes the list locally and makes no call. Use the overload with
     * an account number when the real closing dates are needed.
     */
    public List<ZonedDateTime> getExtractDateList();

    /**
     * Asks the backend for the closing dates of the given account, using the current user's token.
     * Unlike the other queries it may also throw URISyntaxException.
     */
    public List<ZonedDateTime> getExtractDateList(String accountNumber) throws IntegrationException, BackendErrorException, ConnectionException, URISyntaxException;

    /**
     * Returns every account of the client from ACCOUNT_LIST. The parameter is named
     * accountDebitBean, but no debit filter is applied here. The result has the same AccountList
     * shape as the debit and credit lists.
     */
    public AccountList getAccountList(AccountRequestBean accountDebitBean) throws IntegrationException, BackendErrorException, ConnectionException;

    /**
     * Trae la lista de cuentas origen para operaciones
     *
     * @param accountDebitBean Request a ejecutar
     * @return {@link AccountList}
     * @throws IntegrationException     si se produce algún error en la integración del
     *                                  servicio de negocio.
     * @throws BackendErrorException    error de sistemas u operación técnicamente no válida
     * @throws ConnectionException      si se produce algún error en la comunicación del
     *                                  servidor.
     */
    public AccountList getAccountDebitList(AccountRequestBean accountDebitBean) throws IntegrationException, BackendErrorException, ConnectionException;

    /**
     * Trae la lista de cuentas destino para operaciones
     *
     * @param accountCreditBean Request a ejecutar
     * @return {@link AccountList}
     * @throws IntegrationException     si se produce algún error en la integración del
     *                                  servicio de negocio.
     * @throws BackendErrorException    error de sistemas u operación técnicamente no válida
     * @throws ConnectionException      si se produce algún error en la comunicación del
     *                                  servidor.
     */
    public AccountList getAccountCreditList(AccountRequestBean accountCreditBean) throws IntegrationException, BackendErrorException, ConnectionException, ValidationException;


    /**
     * Obtiene el detalle de un comprobante de movimiento
     *
     * @param accountMovementsBean Request al servicio con la clave del movimiento
     * @return {@link MovementReceipt}
     * @throws IntegrationException     si se produce algún error en la integración del
     *                                  servicio de negocio.
     * @throws BackendErrorException    error de sistemas u operación técnicamente no válida
     * @throws ConnectionException      si se produce algún error en la comunicación del
     *                                  servidor.
     */
    public MovementReceipt getAccountMovementReceipt(MovementReceiptBean accountMovementsBean) throws IntegrationException, BackendErrorException, ConnectionException;

    /**
     * Obtiene la url del comprobante para el movimiento
     *
     * @param accountMovementsBean
     * @return
     * @throws IntegrationException
     * @throws BackendErrorException
     * @throws ConnectionException
     */
    public Resource getAccountMovementReceiptReport(MovementReceiptBean accountMovementsBean) throws IntegrationException, BackendErrorException, ConnectionException;

    /**
     * Obtiene el extracto de una cuenta abierta
     *
     * @param accountStatementBean
     * @return
     * @throws IntegrationException
     * @throws BackendErrorException
     * @throws ConnectionException
     */
    public Resource getAccountStatement(AccountStatementBean accountStatementBean) throws IntegrationException, BackendErrorException, ConnectionException;

    /**
     * Obtiene el extracto de una cuenta cerrada
     *
     * @param accountStatementBean
     * @return
     * @throws IntegrationException
     * @throws BackendErrorException
     * @throws ConnectionException
     */
    public Resource getAccountStatementClosed(AccountStatementBean accountStatementBean) throws IntegrationException, BackendErrorException, ConnectionException;

    /**
     * Obtiene el informe consolidado del Gasto por categorías
     *
     * @param requestBean Request con la fecha a consultar
     * @return {@link Resource}
     * @throws IntegrationException     si se produce algún error en la integración del
     *                                  servicio de negocio.
     * @throws BackendErrorException    error de sistemas u operación técnicamente no válida
     * @throws ConnectionException      si se produce algún error en la comunicación del
     *                                  servidor.
     */
    public Resource getCrcReport(DocumentsCrcRequestBean requestBean) throws IntegrationException, BackendErrorException, ConnectionException;

    /**
     * Same request bean as getCrcReport, but for the monthly consolidated resource. In
     * AccountServiceImpl an IntegrationException propagates to the caller here, whereas
     * getCrcReport logs it and returns an empty Resource.
     */
    public Resource getCrcReportByPeriod(DocumentsCrcRequestBean requestBean) throws IntegrationException, BackendErrorException, ConnectionException;

    /**
     * Pide un extracto digital.
     *
     * @param requestBean DigitalStatementRequestBean con los datos del extracto
     *                    a solicitar.
     * @return un objeto DigitalStatement con los datos del extracto pedido.
     * @throws IntegrationException  si se produce algún error en la integración del servicio
     *                               de negocio.
     * @throws BackendErrorException error de sistemas u operación técnicamente no válida
     * @throws ConnectionException   si se produce algún error en la comunicación del
     *                               servidor.
     */
    DigitalStatement requestDigitalStatement(DigitalStatementRequestBean requestBean)
            throws IntegrationException, BackendErrorException, ConnectionException;


    /**
     * Suscribe a un cliente al servicio de enCuenta
     *
     * @param cardlessOperationRequestBean CardlessOperationRequestBean con los datos del cliente
     * @return CardlessOperationToken con el PIN generado
     * @throws IntegrationException      si se produce algún error en la integración del servicio
     *                                   de negocio.
     * @throws ConnectionException       si se produce algún error en la comunicación del
     *                                   servidor.
     * @throws BackendErrorException     error de sistemas u operación técnicamente no válida
     */
    CardlessOperationToken suscribeCardlessOperations(CardlessOperationRequestBean cardlessOperationRequestBean)
            throws IntegrationException, ConnectionException, BackendErrorException;

    /**
     * Suspende el servicio enCuenta
     *
     * @param cardlessOperationRequestBean CardlessOperationRequestBean con los datos del cliente
     * @return CardlessOperationsServiceStatus
     * @throws IntegrationException      si se produce algún error en la integración del servicio
     *                                   de negocio.
     * @throws ConnectionException       si se produce algún error en la comunicación del
     *                                   servidor.
     * @throws BackendErrorException     error de sistemas u operación técnicamente no válida
     */
    CardlessOperationsServiceStatus blockCardlessService(CardlessOperationRequestBean cardlessOperationRequestBean)
            throws IntegrationException, ConnectionException, BackendErrorException;

    /**
     * Rehabilita el servicio enCuentas
     *
     * @param cardlessOperationRequestBean CardlessOperationRequestBean con los datos del cliente
     * @return CardlessOperationToken con el PIN generado
     * @throws IntegrationException      si se produce algún error en la integración del servicio
     *                                   de negocio.
     * @throws ConnectionException       si se produce algún error en la comunicación del
     *                                   servidor.
     * @throws BackendErrorException     error de sistemas u operación técnicamente no válida
     */
    CardlessOperationToken unblockCardlessService(CardlessOperationRequestBean cardlessOperationRequestBean)
            throws IntegrationException, ConnectionException, BackendErrorException;

    /**
     * Regenera el PIN de las operaciones para un cliente que ya se suscribió al servicio
     *
     * @param cardlessOperationRequestBean CardlessOperationRequestBean con los datos del cliente
     * @return CardlessOperationToken con el PIN generado
     * @throws IntegrationException      si se produce algún error en la integración del servicio
     *                                   de negocio.
     * @throws ConnectionException       si se produce algún error en la comunicación del
     *                                   servidor.
     * @throws BackendErrorException     error de sistemas u operación técnicamente no válida
     */
    CardlessOperationToken regeneratePIN(CardlessOperationRequestBean cardlessOperationRequestBean)
            throws IntegrationException, ConnectionException, BackendErrorException;

    /**
     * Cambia el número de celular asociado a las operaciones enCuenta
     *
     * @param cardlessOperationRequestBean CardlessOperationRequestBean con los datos del cliente
     * @return CardlessOperationToken con el PIN generado
     * @throws IntegrationException      si se produce algún error en la integración del servicio
     *                                   de negocio.
     * @throws ConnectionException       si se produce algún error en la comunicación del
     *                                   servidor.
     * @throws BackendErrorException     error de sistemas u operación técnicamente no válida
     */
    CardlessOperationToken changeCardlessCellphoneNumber(CardlessOperationRequestBean cardlessOperationRequestBean)
            throws IntegrationException, ConnectionException, BackendErrorException;

    /**
     * Anula la suscripción a las operaciones enCuenta
     *
     * @param cardlessOperationRequestBean CardlessOperationRequestBean con los datos del cliente
     * @return CardlessOperationsServiceStatus
     * @throws IntegrationException      si se produce algún error en la integración del servicio
     *                                   de negocio.
     * @throws ConnectionException       si se produce algún error en la comunicación del
     *                                   servidor.
     * @throws BackendErrorException     error de sistemas u operación técnicamente no válida
     */
    CardlessOperationsServiceStatus unsuscribeCardlessOperations(CardlessOperationRequestBean cardlessOperationRequestBean)
            throws IntegrationException, ConnectionException, BackendErrorException;

    /**
     * Consulta el estado actual del servicio de enCuentas
     *
     * @param cardlessOperationRequestBean CardlessOperationRequestBean con los datos del cliente
     * @return CardlessOperationsServiceStatus
     * @throws IntegrationException      si se produce algún error en la integración del servicio
     *                                   de negocio.
     * @throws ConnectionException       si se produce algún error en la comunicación del
     *                                   servidor.
     * @throws BackendErrorException     error de sistemas u operación técnicamente no válida
     */
    CardlessOperationsServiceStatus checkCardlessServiceStatus(CardlessOperationRequestBean cardlessOperationRequestBean)
            throws IntegrationException, ConnectionException, BackendErrorException;

}
