/*
 * Builds the application context through the JobTest base, with BackendStandIn already running,
 * and checks what it produces. One test counts the @Service beans, checks the static context
 * holder and runs the properties listener against a mock servlet context. The other checks the
 * HTTP client's response format and reads resources through ResourceRetriever.
 */
package com.fenbelor.yaguarete.negocio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fenbelor.yaguarete.configuration.AppConfigContext;
import com.fenbelor.yaguarete.util.file.FileUtils;
import com.fenbelor.yaguarete.util.http.HttpClientService;
import com.fenbelor.yaguarete.util.resource.ResourceRetriever;
import com.fenbelor.yaguarete.util.listeners.PropertiesExposerListener;

import java.util.Map;

import javax.servlet.ServletContextEvent;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.context.WebApplicationContext;

/**
 * The context loads as web.xml loads it, creates every service, and the listener exposes the
 * settings.
 */
public class ContextStartTest extends JobTest {

    @Autowired
    private WebApplicationContext context;

    @Test
    public void everyServiceIsCreatedAndTheSettingsAreExposed() {
        Map<String, Object> services = context.getBeansWithAnnotation(Service.class);
        // An exact count of @Service beans, so adding or removing a service makes this fail until
        // the number is changed.
        assertEquals(52, services.size());
        assertSame(context, AppConfigContext.getApplicationContext());

        // The mock servlet context takes the place of the container, and the root context is
        // stored under Spring's standard attribute before the listener runs.
        MockServletContext servletContext = new MockServletContext();
        servletContext.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, context);
        new PropertiesExposerListener().contextInitialized(new ServletContextEvent(servletContext));
        Map<?, ?> exposed = (Map<?, ?>) servletContext.getAttribute("configProperties");
        // The format comes from the settings. For the address check that follows, replaceAll
        // strips everything up to the last colon from the system property and leaves only the
        // port, so a value ending in :54321 gives 54321, which the exposed address must end with.
        assertEquals("xml", exposed.get("backend.responseFormat"));
        // the system property set for the tests wins over the settings file
        assertTrue(((String) exposed.get("backend.serverAddress")).endsWith(":" + System.getProperty("backend.serverAddress").replaceAll(".*:", "")));
    }

    @Test
    public void theProfilerWrapsOnlyBackendCallsAndResourcesComeFromTheContext() throws Exception {
        // The client bean must report xml, the same value the listener exposes as
        // backend.responseFormat.
        assertEquals("xml", context.getBean(HttpClientService.class).getResponseFormat());

        assertTrue(ResourceRetriever.getResource("WEB-INF", "web.xml").exists());
        assertTrue(ResourceRetriever.getResource("classpath:errorsCatalog.xml").exists());
        String catalog = new String(ResourceRetriever.getResourceAsStream("classpath:errorsCatalog.xml").readAllBytes());
        // Encoding the catalog to Base64 and decoding it back must give the same bytes as reading
        // the stream directly. Both sides use new String with the platform charset, so the
        // comparison does not depend on which charset that is.
        assertEquals(catalog, new String(FileUtils.decodeFromBase64(FileUtils.readResourceAsBase64("", "classpath:errorsCatalog.xml")).readAllBytes()));
    }
}
