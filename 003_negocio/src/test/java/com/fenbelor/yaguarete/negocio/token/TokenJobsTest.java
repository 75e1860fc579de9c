/*
 * Integration tests for the login password, the transactional password, soft-token number updates
 * and statuses, key-easy PINs and a company's soft tokens, run against the bank held by STAND_IN.
 * Tests that change credentials use the customer OWN, id C9, and set the original password back
 * before they finish so that later logins with OWN_PASSWORD still work. The customer and messages
 * helpers read the bank's JSON to see stored keys and sent messages that the services do not
 * return. Token-code flows are confirmed through commit with a key given by each test.
 */
package com.fenbelor.yaguarete.negocio.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fenbelor.yaguarete.beans.adminToken.TokenStatusBean;
import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.beans.keyEasy.DataBean;
import com.fenbelor.yaguarete.beans.keyEasy.KeysBean;
import com.fenbelor.yaguarete.beans.keyEasy.ValidateBean;
import com.fenbelor.yaguarete.beans.profile.GenerateTransactPasswordBean;
import com.fenbelor.yaguarete.beans.profile.PasswordChangeBean;
import com.fenbelor.yaguarete.beans.security.SoftTokenRequestBean;
import com.fenbelor.yaguarete.beans.security.UpdateNumberRequestBean;
import com.fenbelor.yaguarete.beans.transactiontoken.TransactionTokenBean;
import com.fenbelor.yaguarete.domain.adminToken.ChangeSoftTokenStatusToken;
import com.fenbelor.yaguarete.domain.adminToken.SoftTokenCompany;
import com.fenbelor.yaguarete.domain.keyEasy.KeyEasyToken;
import com.fenbelor.yaguarete.domain.softoken.UpdateDigitalDataTransactionToken;
import com.fenbelor.yaguarete.domain.transactiontoken.TransactionResult;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.negocio.JobTest;
import com.fenbelor.yaguarete.negocio.adminToken.AdminTokenService;
import com.fenbelor.yaguarete.negocio.keyEasy.KeyEasyService;
import com.fenbelor.yaguarete.negocio.profile.PasswordChangeService;
import com.fenbelor.yaguarete.negocio.profile.TransactPasswordService;
import com.fenbelor.yaguarete.negocio.softtoken.SofttokenService;
import com.fenbelor.yaguarete.negocio.transaction.TransactionService;
import com.fenbelor.yaguarete.security.User;
import com.fenbelor.yaguarete.stubs.Bank;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Password change, transactional password, soft token, key-easy token and the
 * company's soft tokens, through the context and the backend stand-in.
 */
public class TokenJobsTest extends JobTest {

    /**
     * Document and password of the customer whose credentials these tests change. Any test that
     * changes the password must restore OWN_PASSWORD.
     */
    private static final String OWN = "9090909";
    private static final String OWN_PASSWORD = "nueve909";

    @Autowired
    private PasswordChangeService passwordChangeService;
    @Autowired
    private TransactPasswordService transactPasswordService;
    @Autowired
    private SofttokenService softtokenService;
    @Autowired
    private KeyEasyService keyEasyService;
    @Autowired
    private AdminTokenService adminTokenService;
    @Autowired
    private TransactionService transactionService;

    private boolean changePassword(User user, String current, String next) throws Exception {
        PasswordChangeBean bean = new PasswordChangeBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setCurrentPassword(current);
        bean.setNewPassword(next);
        // The password type L is sent with every change made through this helper.
        bean.setPasswordType("L");
        return passwordChangeService.changePassword(bean);
    }

    private static JsonObject customer(String id) {
        return STAND_IN.getBank().find("customers", "id", id);
    }

    /**
     * Returns the token messages whose given field equals value. If Bank.text yields null for a
     * missing field, String.equals returns false, so that message is not counted.
     */
    private static List<JsonObject> messages(String field, String value) {
        return STAND_IN.getBank().filter("tokenMessages", m -> value.equals(Bank.text(m, field)));
    }

    /**
     * The confirmation key is passed in rather than chosen by user type, and the transaction
     * result is discarded.
     */
    private void commit(User user, String tokenCode, String key) throws Exception {
        TransactionTokenBean bean = new TransactionTokenBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setTokenCode(tokenCode);
        bean.setConfirmationToken(key);
        transactionService.commit(bean, TransactionResult.class);
    }

    @Test
    public void passwordChangeIsTheNextLogInPassword() throws Exception {
        User user = login(OWN, OWN_PASSWORD);
        // After the change the old password is refused, the new one logs in, and the original is
        // restored at the end.
        assertTrue(changePassword(user, OWN_PASSWORD, "nuevo2027"));
        try {
            login(OWN, OWN_PASSWORD);
            fail("old password still valid");
        } catch (BackendErrorException e) {
            assertEquals("error.login.credentials", e.getLocalizedMessage());
        }
        user = login(OWN, "nuevo2027");
        assertTrue(changePassword(user, "nuevo2027", OWN_PASSWORD));
        login(OWN, OWN_PASSWORD);
    }

    @Test
    public void passwordChangeRefusesAWrongCurrentPassword() throws Exception {
        User user = login(OWN, OWN_PASSWORD);
        try {
            changePassword(user, "otra", "nuevo2027");
            fail();
        } catch (BackendErrorException e) {
            assertEquals("error.login.credentials", e.getLocalizedMessage());
        }
        // This login still succeeds, which shows that the refused change left the password as it
        // was.
        login(OWN, OWN_PASSWORD);
    }

    @Test
    public void transactionalPasswordIsGeneratedKeptAndResent() throws Exception {
        User user = login(OWN, OWN_PASSWORD);
        // With reenvio N a new key is stored and exactly one message carries it. With reenvio S
        // the stored key stays the same and a second message with it is sent, bringing the count
        // to two.
        String before = Bank.text(customer("C9"), "transactionalKey");
        GenerateTransactPasswordBean bean = new GenerateTransactPasswordBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setCodPersona(user.getUserInfo().getClientCode());
        bean.setCodPerVinculada(user.getUserInfo().getClientCode());
        bean.setReenvio("N");
        transactPasswordService.generateTransactPassword(bean);
        String key = Bank.text(customer("C9"), "transactionalKey");
        assertNotEquals(before, key);
        int sent = messages("text", "Su clave transaccional es " + key).size();
        assertEquals(1, sent);

        bean.setReenvio("S");
        transactPasswordService.generateTransactPassword(bean);
        assertEquals(key, Bank.text(customer("C9"), "transactionalKey"));
        assertEquals(2, messages("text", "Su clave transaccional es " + key).size());
    }

    @Test
    public void softTokenNumberUpdateIsSignedResentAndCommitted() throws Exception {
        User user = loginPerson();
        UpdateNumberRequestBean numberBean = new UpdateNumberRequestBean();
        numberBean.setAccessToken(user.getAccessToken());
        String before = softtokenService.getCurrentNumber(numberBean).getCellphoneNumber();
        // Builds a number from the current one: the prefix 0985, then characters 4 to 7, then 77.
        // For example, 0981234567 becomes 0985234577. A current number shorter than 8 characters
        // throws StringIndexOutOfBoundsException.
        String number = "0985" + before.substring(4, 8) + "77";

        numberBean.setCellphoneNumber(number);
        UpdateDigitalDataTransactionToken update = softtokenService.updateTokenNumber(numberBean);
        assertEquals(number, update.getCellphoneNumber());
        // The update is not applied yet: the response carries the new number, the key status and a
        // token code for later steps.
        assertEquals("ACTIVE", update.getTransactionalKeyStatus());

        SoftTokenRequestBean statusBean = new SoftTokenRequestBean();
        statusBean.setAccessToken(user.getAccessToken());
        statusBean.setTokenCode(update.getTokenCode());
        // Before the commit, the transaction status is wait.
        assertEquals("wait", softtokenService.checkTransactionStatus(statusBean));
        // The refreshed QR comes wrapped in markup. Stripping the tags leaves Base64 that differs
        // from the first image and decodes to text holding the token code between pipes.
        String qr = softtokenService.refreshQR(statusBean).replaceAll("<[^>]+>", "");
        assertNotEquals(update.getSoftTokenImage(), qr);
        assertTrue(new String(Base64.getDecoder().decode(qr), StandardCharsets.UTF_8).contains("|" + update.getTokenCode() + "|"));

        numberBean.setTokenCode(update.getTokenCode());
        // The resend brings the messages to the new number to two. The current number stays
        // unchanged until the commit.
        softtokenService.sendSmsMessage(numberBean);
        assertEquals(2, messages("number", number).size());
        assertEquals(before, softtokenService.getCurrentNumber(numberBean).getCellphoneNumber());

        // Committing with the person's key applies the number, and the status becomes ok.
        commit(user, update.getTokenCode(), "4321");
        assertEquals(number, softtokenService.getCurrentNumber(numberBean).getCellphoneNumber());
        assertEquals("ok", softtokenService.checkTransactionStatus(statusBean));
    }

    @Test
    public void softTokenTransactionStatusesAreToldApart() throws Exception {
        User user = loginPerson();
        SoftTokenRequestBean bean = new SoftTokenRequestBean();
        bean.setAccessToken(user.getAccessToken());
        // Each row pairs a token code with the status it must map to. The row's code is the
        // assertion message, so a failure names the row.
        String[][] expected = {{"TKST0EXP", "error"}, {"TKST0VAL", "wait"}, {"TKST0REJ", "okRejected"},
                {"TKST0REV", "reversed"}, {"TKST0CAN", "cancelled"}, {"spw_TKST0PAY", "wait"}};
        for (String[] status : expected) {
            bean.setTokenCode(status[0]);
            assertEquals(status[0], status[1], softtokenService.checkTransactionStatus(bean));
        }
        // The code is still spw_TKST0PAY from the last row. Adding a document number turns its
        // status from wait to ok.
        bean.setDocumentNumber("778899");
        assertEquals("ok", softtokenService.checkTransactionStatus(bean));

        // An unknown code is refused with error.operation.expired instead of being given a status.
        bean.setTokenCode("TKST0XXX");
        try {
            softtokenService.checkTransactionStatus(bean);
            fail();
        } catch (BackendErrorException e) {
            assertEquals("error.operation.expired", e.getLocalizedMessage());
        }
    }

    @Test
    public void keyEasyValidatesDataSavesTheKeyAndChecksThePin() throws Exception {
        loginPerson();
        // Nothing is set in the DataBean, so the card number that comes back must come from the
        // person logged in above.
        KeyEasyToken request = keyEasyService.validateData(new DataBean());
        assertEquals("4500123412341234", request.getNroTarjeta());

        com.fenbelor.yaguarete.beans.keyEasy.TokenBean tokenBean = new com.fenbelor.yaguarete.beans.keyEasy.TokenBean();
        tokenBean.setPan(request.getNroTarjeta());
        tokenBean.setOrigen("SMS");
        // getToken sends the code by SMS, and exactly one message carries it.
        String token = keyEasyService.getToken(tokenBean);
        assertEquals(1, messages("text", "Su codigo de clave facil es " + token).size());

        KeysBean keys = new KeysBean();
        keys.setPan(request.getNroTarjeta());
        keys.setToken(token);
        keys.setKey("1357");
        // A successful save of the key returns null.
        assertNull(keyEasyService.saveKey(keys));

        ValidateBean validate = new ValidateBean();
        validate.setPan(request.getNroTarjeta());
        // The request token from validateData together with the saved key gives code 00. Any other
        // key is refused with error.pin.invalid.
        validate.setRequestToken(request.getToken());
        validate.setToken("1357");
        assertEquals("00", keyEasyService.validatePin(validate).getCodigo());

        validate.setToken("2468");
        try {
            keyEasyService.validatePin(validate);
            fail();
        } catch (BackendErrorException e) {
            assertEquals("error.pin.invalid", e.getLocalizedMessage());
        }
    }

    private SoftTokenCompany linked(User user, String serial) throws Exception {
        // Finds the company's soft token by serial number. If the serial is not listed, get throws
        // NoSuchElementException.
        return adminTokenService.listSoftTokenCompany(new TokenBean(user.getAccessToken())).stream()
                .filter(t -> serial.equals(t.getSerialNumber())).findFirst().get();
    }

    @Test
    public void companySoftTokensAreListedBlockedAndUnblocked() throws Exception {
        User user = loginCompany();
        List<SoftTokenCompany> tokens = adminTokenService.listSoftTokenCompany(new TokenBean(user.getAccessToken()));
        // The company has four soft tokens. ST7003 is enrolled, and ST7001 offers a block button.
        assertEquals(4, tokens.size());
        assertEquals("ENROLADO", linked(user, "ST7003").getPrintableStatusName());
        assertEquals("Bloquear", linked(user, "ST7001").getPrintableButtonLabel());

        TokenStatusBean block = new TokenStatusBean(user.getAccessToken());
        block.setSerialId("ST7001");
        block.setAction("B");
        // Action B requests a block and returns labels and a token code. Until the commit, the
        // status check is already ok, while the token still has status A and a pending document
        // number.
        ChangeSoftTokenStatusToken blocking = adminTokenService.asignarEstadoToken(block);
        assertEquals("BLOQUEAR", blocking.getActionLabel());
        assertEquals("BLOQUEADO", blocking.getChangeSoftwareTokenStatus());
        SoftTokenRequestBean statusBean = new SoftTokenRequestBean();
        statusBean.setAccessToken(user.getAccessToken());
        statusBean.setTokenCode(blocking.getTokenCode());
        assertEquals("ok", softtokenService.checkTransactionStatus(statusBean));
        assertEquals("A", linked(user, "ST7001").getStatusId());
        assertTrue(linked(user, "ST7001").getPendingDocumentNumber() != null);
        // The company key confirms the block. The button then offers unblocking and the pending
        // document is cleared.
        commit(user, blocking.getTokenCode(), "8765");
        assertEquals("Desbloquear", linked(user, "ST7001").getPrintableButtonLabel());
        assertNull(linked(user, "ST7001").getPendingDocumentNumber());

        TokenStatusBean unblock = new TokenStatusBean(user.getAccessToken());
        unblock.setSerialId("ST7002");
        unblock.setAction("A");
        // Action A on ST7002 is committed in one step, and the token becomes ACTIVO.
        commit(user, adminTokenService.asignarEstadoToken(unblock).getTokenCode(), "8765");
        assertEquals("ACTIVO", linked(user, "ST7002").getStatusName());
    }

    @Test
    public void companySoftTokenRefusesAnotherCompanysTokenAndAWrongAction() throws Exception {
        User user = loginCompany();
        TokenStatusBean bean = new TokenStatusBean(user.getAccessToken());
        // A serial that belongs to another company is refused as an unknown product. Action B on
        // the enrolled ST7003 is refused as an invalid value.
        bean.setSerialId("ST5001");
        bean.setAction("B");
        try {
            adminTokenService.asignarEstadoToken(bean);
            fail();
        } catch (BackendErrorException e) {
            assertEquals("error.product.unknown", e.getLocalizedMessage());
        }
        bean.setSerialId("ST7003");
        try {
            adminTokenService.asignarEstadoToken(bean);
            fail();
        } catch (BackendErrorException e) {
            assertEquals("error.value.invalid", e.getLocalizedMessage());
        }
        // Neither refusal may leave a pending document on the token.
        assertNull(linked(user, "ST7003").getPendingDocumentNumber());
    }
}
