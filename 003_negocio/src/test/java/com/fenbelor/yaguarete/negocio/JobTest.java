/*
 * Gives the job tests a shared setup: a BackendStandIn built from Bank.load() and started once,
 * the Spring context from applicationContext.xml loaded as a web context, and helpers that log in
 * through LoginService. login encrypts the password with the public key the backend serves, calls
 * loginUser, then puts the user into the current thread's security context. The @After method
 * clears that context so no test sees another test's user.
 */
package com.fenbelor.yaguarete.negocio;

import com.fenbelor.yaguarete.beans.login.LoginBean;
import com.fenbelor.yaguarete.negocio.security.LoginService;
import com.fenbelor.yaguarete.security.User;
import com.fenbelor.yaguarete.stubs.Bank;
import com.fenbelor.yaguarete.stubs.BackendStandIn;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

import org.junit.After;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;

/**
 * Base of the job tests: the real context as web.xml loads it, pointed at the backend stand-in
 * started in-process on a free port, and a log-in as the web layer does it.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:applicationContext.xml")
public abstract class JobTest {

    public static final String PERSON = "1234567";
    public static final String PERSON_PASSWORD = "clave123";
    public static final String COMPANY = "80012345";
    public static final String COMPANY_PASSWORD = "empresa456";

    /**
     * One instance per JVM, shared by every subclass, because it is started in a static block.
     */
    protected static final BackendStandIn STAND_IN;

    static {
        try {
            STAND_IN = new BackendStandIn(Bank.load());
            // Port 0 lets the system pick a free port, and start returns the port it bound. The
            // system property carrying that port must be set before the Spring context is built,
            // so that the context's backend.serverAddress points at it.
            System.setProperty("backend.serverAddress", "http://127.0.0.1:" + STAND_IN.start(0));
        } catch (Exception e) {
            // A failed start fails class initialization, so every test in every subclass errors
            // out.
            throw new ExceptionInInitializerError(e);
        }
    }

    @Autowired
    protected LoginService loginService;

    /** Logs in with the password encrypted by the public key the backend serves. */
    protected User login(String document, String password) throws Exception {
        // The key arrives as Base64 of an X.509 SubjectPublicKeyInfo, which is the form
        // X509EncodedKeySpec expects.
        PublicKey key = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(loginService.getPublicKey())));
        // PKCS#1 v1.5 padding limits the plaintext: with a 2048-bit key, at most 245 bytes of
        // UTF-8 password fit. The random padding also makes each ciphertext differ.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        LoginBean bean = new LoginBean();
        bean.setAuthData(document);
        bean.setAuthDataType("C");
        bean.setAuthPassword(Base64.getEncoder().encodeToString(cipher.doFinal(password.getBytes(StandardCharsets.UTF_8))));
        bean.setTstamp(System.currentTimeMillis());
        User user = loginService.loginUser(bean);
        // The credentials are left null, and the User becomes both the principal and the details,
        // with its own authorities.
        UsernamePasswordAuthenticationToken authentication = new UsernamePasswordAuthenticationToken(user, null, user.getAuthorities());
        authentication.setDetails(user);
        // The security context is kept per thread, so services called later from this test thread
        // see the user as logged in.
        SecurityContextHolder.getContext().setAuthentication(authentication);
        return user;
    }

    protected User loginPerson() throws Exception {
        return login(PERSON, PERSON_PASSWORD);
    }

    protected User loginCompany() throws Exception {
        return login(COMPANY, COMPANY_PASSWORD);
    }

    @After
    public void clearSecurityContext() {
        SecurityContextHolder.clearContext();
    }
}
