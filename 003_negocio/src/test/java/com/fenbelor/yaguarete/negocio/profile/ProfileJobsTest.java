/*
 * Integration tests that drive the profile, notification, survey and connection services wired
 * from the Spring context against the bank data held by STAND_IN. Each test logs in as a person or
 * a company through the JobTest helpers and calls the services with that user's access token.
 * Several flows take two steps: a service call returns a token code, and commit confirms it
 * through TransactionService; only after that do the read calls show the change. Where a service
 * result does not carry the value under test, the test reads the bank's JSON directly or
 * Base64-decodes returned file data.
 */
package com.fenbelor.yaguarete.negocio.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fenbelor.yaguarete.beans.common.Disclaimer;
import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.beans.notifications.NotificationChannelBean;
import com.fenbelor.yaguarete.beans.notifications.NotificationProductsBean;
import com.fenbelor.yaguarete.beans.notifications.NotificationSuscriptionBean;
import com.fenbelor.yaguarete.beans.profile.CancelProductsBean;
import com.fenbelor.yaguarete.beans.profile.ClientDataBean;
import com.fenbelor.yaguarete.beans.profile.ClientDataRequestBean;
import com.fenbelor.yaguarete.beans.profile.ClientDataRequestBean.ModificationType;
import com.fenbelor.yaguarete.beans.resource.ResourceBean;
import com.fenbelor.yaguarete.beans.surveys.SurveyBean;
import com.fenbelor.yaguarete.beans.surveys.SurveyBlackListBean;
import com.fenbelor.yaguarete.beans.transactiontoken.TransactionTokenBean;
import com.fenbelor.yaguarete.domain.account.CodDescription;
import com.fenbelor.yaguarete.domain.account.CodDescriptionList;
import com.fenbelor.yaguarete.domain.common.Email;
import com.fenbelor.yaguarete.domain.notifications.NotificationAddress;
import com.fenbelor.yaguarete.domain.notifications.NotificationEventNew;
import com.fenbelor.yaguarete.domain.notifications.NotificationProductNew;
import com.fenbelor.yaguarete.domain.notifications.NotificationSuscriptionPackage;
import com.fenbelor.yaguarete.domain.profile.ClientData;
import com.fenbelor.yaguarete.domain.profile.ClientInfo;
import com.fenbelor.yaguarete.domain.profile.CustomerModificationResponse;
import com.fenbelor.yaguarete.domain.profile.CustomerModificationResponse.CustomerModificationStatus;
import com.fenbelor.yaguarete.domain.surveys.CustomerSurveyInfo;
import com.fenbelor.yaguarete.domain.transactiontoken.TransactionResult;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.negocio.JobTest;
import com.fenbelor.yaguarete.negocio.complementary.EverilionConnectionService;
import com.fenbelor.yaguarete.negocio.notifications.NotificationService;
import com.fenbelor.yaguarete.negocio.surveys.CustomerSurveyService;
import com.fenbelor.yaguarete.negocio.transaction.TransactionService;
import com.fenbelor.yaguarete.security.User;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Client data, risk rating, cancel products, notifications, customer surveys
 * and Everilion connection info, through the context and the backend stand-in.
 */
public class ProfileJobsTest extends JobTest {

    @Autowired
    private ClientDataService clientDataService;
    @Autowired
    private RiskRatingService riskRatingService;
    @Autowired
    private CancelProductsService cancelProductsService;
    @Autowired
    private NotificationService notificationService;
    @Autowired
    private CustomerSurveyService customerSurveyService;
    @Autowired
    private EverilionConnectionService everilionConnectionService;
    @Autowired
    private TransactionService transactionService;

    /**
     * Builds a TransactionTokenBean from the user's access token and the given token code and
     * commits it. The confirmation key is picked by getIsPerson, so the token must be committed by
     * the same kind of user that created it, or the key will not match.
     */
    private TransactionResult commit(User user, String tokenCode) throws Exception {
        TransactionTokenBean bean = new TransactionTokenBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setTokenCode(tokenCode);
        bean.setConfirmationToken(user.getIsPerson() ? "4321" : "8765");
        return transactionService.commit(bean, TransactionResult.class);
    }

    /**
     * Turns Base64 file or token data into UTF-8 text so that assertions can search it. Input that
     * is not valid Base64 makes the decoder throw IllegalArgumentException.
     */
    private static String decode(String base64) {
        return new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8);
    }

    @Test
    public void clientDataIsUpdatedAndReadBack() throws Exception {
        // A company user updates only the name and email, then reads back through two paths:
        // getClientDataSql with a TokenBean and getClientData with the same bean.
        User user = loginCompany();
        ClientDataBean bean = new ClientDataBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setFullName("Carlos A. Benitez");
        bean.setEmail("carlos.benitez@distribuidora.example.com");
        assertTrue(clientDataService.updateClientData(bean));

        // The cell phone was never set in the bean, and it is still expected to carry its stored
        // value after the update.
        ClientData data = clientDataService.getClientDataSql(new TokenBean(user.getAccessToken()));
        assertEquals("Carlos A. Benitez", data.getFullName());
        assertEquals("carlos.benitez@distribuidora.example.com", data.getEmail());
        assertEquals("0971654321", data.getCellPhoneNumber());
        // The second read path returns ClientInfo, which also holds the document number and the
        // address list checked below.
        ClientInfo info = clientDataService.getClientData(bean);
        assertEquals("Carlos A. Benitez", info.getFullName());
        assertEquals("80012345", info.getDocNumber());
        assertEquals("Asuncion", info.getAddresses().get(0).getCity());
    }

    @Test
    public void smsPinIsSentToThePhoneAndValidatedOnce() throws Exception {
        User user = loginPerson();
        ClientDataRequestBean request = new ClientDataRequestBean();
        request.setAccessToken(user.getAccessToken());
        request.setCellphoneNumber("0981777666");
        // The return value is not used. The bank records the sent PIN under smsPins, keyed by the
        // customer id C1, and the test takes the phone and the PIN from there.
        clientDataService.sendSmsAuthPin(request);
        JsonObject sent = STAND_IN.getBank().object("smsPins").getAsJsonObject("C1");
        assertEquals("0981777666", sent.get("phone").getAsString());

        // The first check with the right PIN succeeds. Repeating it with the same PIN must fail
        // with error.operation.expired, so a PIN can be used only once.
        assertTrue(clientDataService.validateSmsAuthPin(request, sent.get("pin").getAsString()));
        try {
            clientDataService.validateSmsAuthPin(request, sent.get("pin").getAsString());
            fail("the PIN was used twice");
        } catch (BackendErrorException e) {
            assertEquals("error.operation.expired", e.getLocalizedMessage());
        }
    }

    @Test
    public void wrongSmsPinIsRefused() throws Exception {
        User user = loginPerson();
        ClientDataRequestBean request = new ClientDataRequestBean();
        request.setAccessToken(user.getAccessToken());
        // No phone number is set on this request. The PIN is still stored under C1 and read back
        // below.
        clientDataService.sendSmsAuthPin(request);
        String pin = STAND_IN.getBank().object("smsPins").getAsJsonObject("C1").get("pin").getAsString();
        try {
            // Picks a PIN that cannot equal the real one. If the real PIN is 000000 the test sends
            // 111111, and otherwise it sends 000000.
            clientDataService.validateSmsAuthPin(request, pin.equals("000000") ? "111111" : "000000");
            fail("a wrong PIN was accepted");
        } catch (BackendErrorException e) {
            assertEquals("error.pin.invalid", e.getLocalizedMessage());
        }
    }

    @Test
    public void newClientDataIsAddedWhenItsTokenIsCommitted() throws Exception {
        User user = loginPerson();
        ClientDataRequestBean request = new ClientDataRequestBean();
        request.setAccessToken(user.getAccessToken());
        request.setAddress("Av. Aviadores del Chaco 1500");
        request.setDepartmentCode("11");
        request.setCityCode("1102");
        request.setNeighborhoodCode("110201");
        // Department, city and neighborhood codes are given as strings. The BASE modification is
        // not applied at once: the response is PENDING and carries a client info preview.
        CustomerModificationResponse response = clientDataService.addNewClientData(request, ModificationType.BASE.getCode());
        assertEquals(CustomerModificationStatus.PENDING, response.getStatus());
        assertEquals("San Lorenzo", response.getClientInfo().getAddresses().get(0).getCity());

        // Committing the response's token code applies the change, and the fresh getClientData
        // call below reflects it.
        commit(user, response.getTokenCode());
        ClientDataBean bean = new ClientDataBean();
        bean.setAccessToken(user.getAccessToken());
        ClientInfo info = clientDataService.getClientData(bean);
        assertEquals("Luque", info.getAddresses().get(0).getCity());
        // The neighborhood code sent as the string 110201 comes back as a Long.
        assertEquals(Long.valueOf(110201), info.getAddresses().get(0).getNeighborhoodCode());
        assertEquals("Av. Aviadores del Chaco 1500", info.getAddresses().get(0).getDescription());
    }

    @Test
    public void departmentsCitiesAndNeighborhoods() throws Exception {
        User user = loginPerson();
        ClientDataRequestBean request = new ClientDataRequestBean();
        request.setAccessToken(user.getAccessToken());
        // The same request object gathers codes step by step. With no code it lists departments,
        // with department 11 it lists that department's cities, and with city 1101 added it lists
        // neighborhoods, so the setters must run in this order.
        assertEquals("[Asuncion (Capital), Central]", descriptions(clientDataService.getDepartments(request)));
        request.setDepartmentCode("11");
        assertEquals("[San Lorenzo, Luque]", descriptions(clientDataService.getCities(request)));
        request.setCityCode("1101");
        assertEquals("[Barcequillo, Reducto]", descriptions(clientDataService.getNeighborhood(request)));
    }

    /**
     * Maps each entry to its description and uses List.toString, giving text such as "[a, b]".
     * This lets a single assertEquals check both the content and the order.
     */
    private static String descriptions(CodDescriptionList list) {
        return list.stream().map(CodDescription::getDescription).collect(Collectors.toList()).toString();
    }

    @Test
    public void riskRatingIsTheCustomers() throws Exception {
        // The rating depends on the logged-in customer, and the person and the company each get
        // their own value.
        assertEquals("A2", riskRatingService.getRiskRating(new TokenBean(loginPerson().getAccessToken())).getRating());
        assertEquals("B1", riskRatingService.getRiskRating(new TokenBean(loginCompany().getAccessToken())).getRating());
    }

    @Test
    public void productCancellationIsRequestedConfirmedAndItsReceiptRead() throws Exception {
        User user = loginPerson();
        // The disclaimer is looked up by the product type code CA alone, with no access token.
        Disclaimer disclaimer = cancelProductsService.disclaimerRequest("CA");
        assertEquals("Cierre de caja de ahorro", disclaimer.getTitle());

        CancelProductsBean bean = new CancelProductsBean();
        bean.setProductDescription("Caja de ahorro");
        bean.setProductNumber("1001002");
        bean.setCancelReason("Ya no la uso");
        bean.setEmail("maria@example.com");
        // send returns the token code that commit confirms. That same token code then serves as
        // the resource number for fetching the cancellation receipt.
        String tokenCode = cancelProductsService.send(bean).getTokenCode();
        commit(user, tokenCode);

        ResourceBean resourceBean = new ResourceBean();
        resourceBean.setAccessToken(user.getAccessToken());
        resourceBean.setResourceNumber(tokenCode);
        // The receipt's file data is Base64 text. Once decoded, it must contain both the product
        // line and the reason line. The receipt is also the assertion message, so a failure shows
        // the whole text.
        String receipt = decode(cancelProductsService.getCancelProductsStatmentResource(resourceBean).getFileData());
        assertTrue(receipt, receipt.contains("Producto: Caja de ahorro 1001002") && receipt.contains("Motivo: Ya no la uso"));
    }

    @Test
    public void notificationsAreKeptPerProductAfterTheirCommit() throws Exception {
        User user = loginPerson();
        NotificationProductsBean products = new NotificationProductsBean(user.getAccessToken());
        // Module 1 selects the product group whose first entry is titled Cuentas and holds two
        // accounts.
        products.setModule(1);
        List<NotificationProductNew> found = notificationService.getNotificationsProduct(products);
        assertEquals("Cuentas", found.get(0).getTitle());
        assertEquals(2, found.get(0).getAccounts().size());
        List<NotificationSuscriptionPackage> defaults = notificationService.getDefaultPackageList(new NotificationChannelBean(user.getAccessToken()));
        // The default subscription packages for the channel number three.
        assertEquals(3, defaults.size());

        NotificationSuscriptionBean subscription = new NotificationSuscriptionBean(user.getAccessToken());
        // The subscription is JSON that turns event 101 on for one account with a lowest amount
        // given as a string. Saving it only yields a token code, and the commit applies it.
        subscription.setjsonSuscription("{\"account\":\"1001001\",\"events\":[{\"codEvent\":101,\"active\":\"S\",\"lowestAmount\":\"250000\"}]}");
        commit(user, notificationService.saveNotificationData(subscription).getTokenCode());

        // The products bean is reused, and the account is added so that the event settings of that
        // account are queried.
        products.setAccount("1001001");
        List<NotificationEventNew> events = notificationService.getEventsForAccount(products);
        assertEquals("S", events.get(0).getSetted());
        // compareTo is used because BigDecimal.equals also compares scale. For example, 250000 and
        // 250000.00 are not equal under equals, but compareTo returns 0.
        assertEquals(0, new BigDecimal("250000").compareTo(events.get(0).getDataLowestAmount()));
        // The second event was not in the subscription and stays N.
        assertEquals("N", events.get(1).getSetted());
        // Once a subscription is committed, getBool on the first-time check is true.
        assertTrue(notificationService.checkFirstTimeSuscritor(new NotificationChannelBean(user.getAccessToken())).getBool());
    }

    @Test
    public void notificationChannelChangesAfterItsCommit() throws Exception {
        User user = loginPerson();
        NotificationChannelBean channel = new NotificationChannelBean(user.getAccessToken());
        // Notification type 2 is given an email address and mode A. checkExistingAddress is true
        // for this address before any change.
        channel.setNotificationType("2");
        channel.setAddress("maria@example.com");
        channel.setMode("A");
        assertTrue(notificationService.checkExistingAddress(channel).getBool());
        // getBool2 is false before the commit and true after it, so the flag follows the committed
        // channel configuration.
        assertFalse(notificationService.checkFirstTimeSuscritor(channel).getBool2());

        // changeConfiguration returns a token code, and the channel data below is read only after
        // it is committed.
        commit(user, notificationService.changeConfiguration(channel).getTokenCode());
        NotificationAddress channels = notificationService.getUserNotificationChannels(new TokenBean(user.getAccessToken()));
        assertEquals("maria@example.com", channels.getCurrentEmail());
        assertEquals("S", channels.getActiveMail());
        assertTrue(notificationService.checkFirstTimeSuscritor(channel).getBool2());
        // The new address is expected first in the list of notification emails.
        List<Email> emails = notificationService.getUserNotificationEmails(new TokenBean(user.getAccessToken())).getAddressEmail();
        assertEquals("maria@example.com", emails.get(0).getAddress());
        // The terms-and-conditions resource needs no token. Its Base64 content must decode to text
        // containing the word notificaciones.
        assertTrue(decode(notificationService.getNotifTermsAndConditionsResource().getFileData()).contains("notificaciones"));
    }

    @Test
    public void surveyIsAnsweredOnce() throws Exception {
        User user = loginCompany();
        // The company has a pending survey with three question details.
        CustomerSurveyInfo info = customerSurveyService.checkForSurvey(new TokenBean(user.getAccessToken()));
        assertTrue(info.getHasSurvey());
        assertEquals(3, info.getSurvey().getQuestionDetails().size());

        SurveyBean answer = new SurveyBean();
        answer.setAccessToken(user.getAccessToken());
        answer.setSurveyId(info.getSurveyId());
        // The answer JSON maps question key 1 to the value of the third question detail, which is
        // index 2.
        answer.setAnswers("{\"1\":\"" + info.getSurvey().getQuestionDetails().get(2).getValue() + "\"}");
        // After one saved answer no survey is offered. Saving the same answer again is refused
        // with error.operation.expired.
        customerSurveyService.saveAnswer(answer);
        assertFalse(customerSurveyService.checkForSurvey(new TokenBean(user.getAccessToken())).getHasSurvey());
        try {
            customerSurveyService.saveAnswer(answer);
            fail("the survey was answered twice");
        } catch (BackendErrorException e) {
            assertEquals("error.operation.expired", e.getLocalizedMessage());
        }
    }

    @Test
    public void blackListedCustomerGetsNoSurvey() throws Exception {
        User user = loginPerson();
        // The person is offered a survey until added to the blacklist, after which checkForSurvey
        // reports none.
        assertTrue(customerSurveyService.checkForSurvey(new TokenBean(user.getAccessToken())).getHasSurvey());
        SurveyBlackListBean bean = new SurveyBlackListBean();
        bean.setAccessToken(user.getAccessToken());
        customerSurveyService.addCustomerToSurveyBlackList(bean);
        assertFalse(customerSurveyService.checkForSurvey(new TokenBean(user.getAccessToken())).getHasSurvey());
    }

    @Test
    public void everilionConnectionCarriesTheClient() throws Exception {
        User user = loginPerson();
        // The connection token data is Base64. Decoded, it begins with semicolon-separated
        // key=value fields for the client code and the name.
        String token = decode(everilionConnectionService.getConnectionInfo(new TokenBean(user.getAccessToken())).getTokenData());
        assertTrue(token, token.startsWith("clientCode=100200;name=Maria Gonzalez;"));
    }
}
