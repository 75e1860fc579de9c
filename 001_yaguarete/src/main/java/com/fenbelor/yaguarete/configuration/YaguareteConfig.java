package com.fenbelor.yaguarete.configuration;

import com.fenbelor.yaguarete.control.exceptions.ControlledExceptionsImpl;
import com.fenbelor.yaguarete.util.http.HttpClientServiceImpl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.naming.InitialContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;

/**
 * 
 * Clase que contiene los beans que proveen de recursos al core.
 *
 */
@Configuration
public class YaguareteConfig {

    /**
     * Entorno de spring que contiene las propiedades de los
     * archivos de propiedades
     */
    @Autowired
    private Environment env;

    @Autowired
    private ControlledExceptionsImpl exceptionManager;

    /**
     * Cliente HTTP que será utilizado para llamar servicios de backend
     */
    @Bean
    public HttpClientServiceImpl httpClient() {
        HttpClientServiceImpl service = new HttpClientServiceImpl();
        service.setServerAddress(env.getProperty("backend.serverAddress"));
        // Throws NumberFormatException at startup if the property is missing or not an integer.
        service.setConnectionTimeout(Integer.parseInt(env.getProperty("backend.connectionTimeout")));

        // The client shares the injected exception manager instead of getting its own.
        service.setControlledExceptions(exceptionManager);

        service.setResponseFormat(env.getProperty("backend.responseFormat"));

        return service;
    }

    /**
     * Exector de tareas asíncronas.
     */
    @Bean
    public ExecutorService executorService() {

    	// Prefers the container's managed executor through JNDI. Any lookup failure, such as
    	// running outside an application server, falls back to an unbounded cached thread pool.
    	try {
    		return (ExecutorService) InitialContext.doLookup("java:comp/DefaultManagedExecutorService");
    	} catch (Exception e) {
    		return Executors.newCachedThreadPool();
    	}

    }

}
