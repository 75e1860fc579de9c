/*
 * Checks the web-layer helpers against Spring mocks: Ajax replies written into a flow or a plain
 * response, view choice by the pageLoad parameter, flow messages by text or by code, user-agent
 * parsing, URL matching and dispatch, input cleaning, a per-session cache, and random helpers.
 * flow builds a Web Flow request context whose native response is the given mock, with pageLoad
 * set only when it is not null. request builds a GET with a context path, so URL checks see the
 * path without that prefix.
 */
package com.fenbelor.yaguarete.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fenbelor.yaguarete.util.BrowserUtil.Browser;
import com.fenbelor.yaguarete.util.algorithm.AlgorithmUtils;
import com.fenbelor.yaguarete.util.global.UrlUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.springframework.binding.message.DefaultMessageContext;
import org.springframework.binding.message.Message;
import org.springframework.binding.message.Severity;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.context.support.StaticMessageSource;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.webflow.test.MockRequestContext;

/**
 * Ajax answers, flow messages, tiles views, browsers, URLs, input cleaning, session cache and random helpers.
 */
public class WebHelpersJobTest {

    /**
     * The exact XML an AjaxMessage of true and "Listo" is expected to produce, including the
     * three-space indent and the missing trailing newline.
     */
    private static final String XML = "<ajaxMessage>\n   <success>true</success>\n   <message>Listo</message>\n</ajaxMessage>";

    private static MockRequestContext flow(MockHttpServletResponse response, String pageLoad) {
        MockRequestContext context = new MockRequestContext();
        context.getMockExternalContext().setNativeResponse(response);
        if (pageLoad != null) {
            context.putRequestParameter(TilesViewHelper.PAGELOAD_PARAM, pageLoad);
        }
        return context;
    }

    private static MockHttpServletRequest request(String contextPath, String uri) {
        MockHttpServletRequest request = new MockHttpServletRequest("GET", uri);
        request.setContextPath(contextPath);
        return request;
    }

    @Test
    public void answersAnAjaxCallFromAFlow() throws Exception {
        MockHttpServletResponse response = new MockHttpServletResponse();
        MockRequestContext context = flow(response, "partial");
        // pageLoad set to partial selects the partial view.
        assertEquals("partial", new TilesViewHelper().getTilesView(context, "full", "partial"));
        // The XML answer sets text/xml, and writing it marks the flow's response complete so the
        // flow does not render a view.
        AjaxHelper.writeAjaxResponse(context, new AjaxMessage(true, "Listo"));
        assertEquals("text/xml", response.getContentType());
        assertEquals(XML, response.getContentAsString());
        assertTrue(context.getExternalContext().isResponseComplete());
    }

    @Test
    public void ajaxTextAndPlainResponse() throws Exception {
        MockHttpServletResponse response = new MockHttpServletResponse();
        MockRequestContext context = flow(response, null);
        // A String is written as it is, and no content type is set.
        AjaxHelper.writeAjaxResponse(context, "{}");
        assertEquals("{}", response.getContentAsString());
        assertNull(response.getContentType());
        assertTrue(context.getExternalContext().isResponseComplete());
        response = new MockHttpServletResponse();
        // The response overload writes the same XML and commits the response.
        AjaxHelper.writeAjaxResponse(response, new AjaxMessage(true, "Listo"));
        assertEquals(XML, response.getContentAsString());
        assertTrue(response.isCommitted());
    }

    @Test
    public void tilesViewFollowsPageLoad() {
        TilesViewHelper helper = new TilesViewHelper();
        // A null context, or one without pageLoad, falls back to the full view.
        assertEquals("full", helper.getTilesView((MockRequestContext) null, "full", "partial"));
        assertEquals("full", helper.getTilesView(flow(null, null), "full", "partial"));
        // The pageLoad value is compared ignoring case; any other value selects full.
        assertEquals("partial", helper.getTilesView("PARTIAL", "full", "partial"));
        assertEquals("full", helper.getTilesView("total", "full", "partial"));
        try {
            // A blank partial view name is refused with IllegalArgumentException.
            helper.getTilesView("partial", "full", " ");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void messagesByTextOrCodeWithOrWithoutSource() {
        StaticMessageSource source = new StaticMessageSource();
        source.addMessage("error.saldo", LocaleContextHolder.getLocale(), "Saldo insuficiente");
        DefaultMessageContext context = new DefaultMessageContext(source);
        // Error text is stored as given under the source importe.
        MessagesHelper.addErrorMessage(context, "Importe invalido", "importe");
        // The Localizated variants resolve the code through the message source, using the current
        // locale from LocaleContextHolder.
        MessagesHelper.addWarnMessageLocalizated(context, "error.saldo");
        MessagesHelper.addInfoMessageLocalizated(context, "error.saldo", "cuenta");
        MessagesHelper.addInfoMessage(context, "Listo");
        Message error = context.getMessagesBySource("importe")[0];
        assertEquals(Severity.ERROR, error.getSeverity());
        assertEquals("Importe invalido", error.getText());
        assertEquals("Saldo insuficiente", context.getMessagesBySource("cuenta")[0].getText());
        // Messages added without a source come back under null, in the order they were added.
        Message[] plain = context.getMessagesBySource(null);
        assertEquals(Severity.WARNING, plain[0].getSeverity());
        assertEquals("Saldo insuficiente", plain[0].getText());
        assertEquals(Severity.INFO, plain[1].getSeverity());
        assertEquals("Listo", plain[1].getText());
    }

    @Test
    public void browsersVersionsAndSystems() {
        // Each agent lines up by index with the expected browser, major version and operating
        // system below; curl matches none, so it gives Undefined, 0 and null.
        String[] agents = {
                "Mozilla/5.0 (compatible; MSIE 9.0; Windows NT 6.1; Trident/5.0)",
                "Mozilla/5.0 (X11; Linux x86_64; rv:109.0) Gecko/20100101 Firefox/115",
                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36",
                "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/17.0 Safari/605.1.15",
                "curl/8.0" };
        Browser[] browsers = { Browser.MSIE, Browser.Firefox, Browser.Chrome, Browser.Safari, Browser.Undefined };
        Integer[] versions = { 9, 115, 120, 17, 0 };
        String[] systems = { "Windows NT 6.1", "Linux x86_64", "Windows NT 10.0", "Mac OS X 10_15_7", null };
        for (int i = 0; i < agents.length; i++) {
            assertEquals(browsers[i], BrowserUtil.getBrowser(agents[i]));
            assertEquals(versions[i], BrowserUtil.getMajorVersion(agents[i]));
            assertEquals(systems[i], BrowserUtil.getOperatingSystem(agents[i]));
        }
        // Trident with rv:11 and no MSIE token is still expected as MSIE.
        assertEquals(Browser.MSIE, BrowserUtil.getBrowser("Mozilla/5.0 (Windows NT 6.1; Trident/7.0; rv:11.0) like Gecko"));
        assertEquals("WINDOWS", BrowserUtil.getOperatingSystemName(agents[2]));
    }

    @Test
    public void urlMatchingRedirectAndForward() throws Exception {
        // The context path and the ;jsessionid part are ignored, so /app/login;jsessionid=1
        // matches /login.
        assertTrue(UrlUtils.requestMatchesUrl(request("/app", "/app/login;jsessionid=1"), "/login"));
        // The single-URL check fails for a deeper path ending in /login.
        assertFalse(UrlUtils.requestMatchesUrl(request("/app", "/app/x/login"), "/login"));
        // The list overload accepts /x/login for /login, unlike the single-URL check above; an
        // empty list matches nothing.
        assertTrue(UrlUtils.requestMatchesUrl(request("", "/x/login"), Arrays.asList("/home", "/login")));
        assertFalse(UrlUtils.requestMatchesUrl(request("", "/login"), Collections.emptyList()));
        assertTrue(UrlUtils.requestMatchesAntPattern(request("/app", "/app/static/a.css"), Arrays.asList("/static/**")));
        assertFalse(UrlUtils.requestMatchesAntPattern(request("/app", "/app/"), Arrays.asList("/static/**")));
        assertTrue(UrlUtils.isValidRedirectUrl("/home"));
        // A redirect target counts as valid only when it starts with a slash.
        assertFalse(UrlUtils.isValidRedirectUrl("home"));
        MockHttpServletResponse response = new MockHttpServletResponse();
        // The redirect is prefixed with the context path, giving /app/home.
        UrlUtils.sendRedirect(request("/app", "/app/login"), response, "/home");
        assertEquals("/app/home", response.getRedirectedUrl());
        response = new MockHttpServletResponse();
        // The forward target is used as given, without the context path.
        UrlUtils.forward(request("/app", "/app/login"), response, "/WEB-INF/error.jsp");
        assertEquals("/WEB-INF/error.jsp", response.getForwardedUrl());
    }

    @Test
    public void removesInjectionWordsEvenWhenNested() {
        // Quotes, semicolons, the comment dashes and the script tag are removed, but the words
        // DROP TABLE are kept.
        assertEquals("1 DROP TABLE x", SecurityUtil.getSafeSQLInjectionValue("1'; DROP TABLE x--<SCRIPT>"));
        // Removal repeats until nothing matches, so a nested word like scrscriptipt is removed in
        // full.
        assertEquals("", SecurityUtil.getSafeSQLInjectionValue("scrscriptipt"));
        assertNull(SecurityUtil.getSafeSQLInjectionValue(null));
    }

    @Test
    public void sessionCacheComputesOnceAndPassesCheckedErrors() {
        MockHttpSession session = new MockHttpSession();
        // The first call runs the supplier and stores v under k in the session.
        assertEquals("v", SessionCacheHelper.computeIfAbsent(session, "k", () -> "v"));
        // The key is already cached, so the throwing supplier never runs and v comes back.
        assertEquals("v", SessionCacheHelper.computeIfAbsent(session, "k", () -> {
            throw new IOException();
        }));
        try {
            // A checked exception thrown by the supplier reaches the caller unchanged, not
            // wrapped.
            SessionCacheHelper.computeIfAbsent(session, "otra", () -> {
                throw new IOException("backend");
            });
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof IOException);
        }
    }

    @Test
    public void shuffleRandomAndToken() throws Exception {
        int[] initial = { 1, 2, 3, 4, 5 };
        // The shuffle returns a new array and leaves the input untouched; sorting the result gives
        // back the same values.
        int[] shuffled = AlgorithmUtils.doKnuthFisherYatesShuffle(initial);
        assertArrayEquals(new int[] { 1, 2, 3, 4, 5 }, initial);
        Arrays.sort(shuffled);
        assertArrayEquals(initial, shuffled);
        // With bound 1 the only possible result is 0; bound 0 throws IllegalArgumentException.
        assertEquals(0, AlgorithmUtils.generateRandomInt(1));
        try {
            AlgorithmUtils.generateRandomInt(0);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        String token = AlgorithmUtils.generateUrlSafeSha256Token();
        // The token uses only URL-safe base64 characters, 30 to 43 of them, and two calls in a row
        // differ.
        assertTrue(token, token.matches("[A-Za-z0-9_-]{30,43}"));
        assertFalse(token.equals(AlgorithmUtils.generateUrlSafeSha256Token()));
    }
}
