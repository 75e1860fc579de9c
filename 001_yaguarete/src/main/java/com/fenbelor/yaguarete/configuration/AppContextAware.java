/*
 * Receives the Spring ApplicationContext when this class is registered as a bean, and hands it
 * straight to the static AppConfigContext.setApplicationContext.
 */
package com.fenbelor.yaguarete.configuration;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class AppContextAware implements ApplicationContextAware {
    
    @Override
    public void setApplicationContext(ApplicationContext ctx) throws BeansException {
        AppConfigContext.setApplicationContext(ctx);
    }
}
