package com.fenbelor.yaguarete.configuration;

import org.springframework.context.ApplicationContext;

/**
 * Keeps the application context that AppContextAware receives, for code that Spring does not
 * create.
 */
public class AppConfigContext {

	private static ApplicationContext applicationContext;

	public static void setApplicationContext(ApplicationContext ctx) {
		applicationContext = ctx;
	}

	public static ApplicationContext getApplicationContext() {
		return applicationContext;
	}
}
