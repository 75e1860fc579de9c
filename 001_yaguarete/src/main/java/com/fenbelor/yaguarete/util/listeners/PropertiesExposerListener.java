/*
 * Copies the resolved configuration properties from a Spring bean into a servlet-context attribute
 * when the web application starts, so code holding only the ServletContext can read them. The bean
 * name and attribute name are fixed by the two constants.
 */
package com.fenbelor.yaguarete.util.listeners;

import com.fenbelor.yaguarete.util.global.PropertiesUtil;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class PropertiesExposerListener implements ServletContextListener {
	public static final String DEFAULT_PROPERTIES_BEAN_NAME = "propertiesPlaceHolder";

	public static final String DEFAULT_CONTEXT_PROPERTY = "configProperties";

	private final String propertiesBeanName = DEFAULT_PROPERTIES_BEAN_NAME;
	private final String contextProperty = DEFAULT_CONTEXT_PROPERTY;

	@Override
	public void contextDestroyed(ServletContextEvent sce) {
		// do nothing.
	}

	@Override
	public void contextInitialized(ServletContextEvent sce) {
		final ServletContext servletContext = sce.getServletContext();
		// The root Spring context must already be started when this runs, or
		// getRequiredWebApplicationContext throws IllegalStateException.
		final WebApplicationContext context = WebApplicationContextUtils.getRequiredWebApplicationContext(servletContext);

		// The bean must be a PropertiesUtil, or the cast fails and startup stops.
		final PropertiesUtil configurer = (PropertiesUtil) context.getBean(propertiesBeanName);
		sce.getServletContext().setAttribute(contextProperty, configurer.getResolvedProps());
	}
}
