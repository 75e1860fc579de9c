/*
 * Loads the settings files through Spring's placeholder configurer, then publishes each key three
 * ways: to ${...} placeholders, to the Spring Environment as its last source, and to a static map
 * read by getProperty. A system property of the same name wins over the file value. Until the
 * context calls processProperties, getProperty returns null for every name.
 */
package com.fenbelor.yaguarete.util.global;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.config.PropertyPlaceholderConfigurer;
import org.springframework.context.EnvironmentAware;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.Environment;
import org.springframework.core.env.MapPropertySource;

/**
 * Settings holder declared in the context as propertiesPlaceHolder: resolves the settings files
 * (a system property of the same name wins), serves them to ${...} placeholders, to the Spring
 * Environment and statically through getProperty.
 */
@SuppressWarnings("deprecation")
public class PropertiesUtil extends PropertyPlaceholderConfigurer implements EnvironmentAware {

	/**
	 * Shared by all instances; each processProperties run replaces it with a new map instead of
	 * filling it in place.
	 */
	private static Map<String, String> resolvedProps = new HashMap<>();

	private Environment environment;

	public PropertiesUtil() {
		setSystemPropertiesMode(SYSTEM_PROPERTIES_MODE_OVERRIDE);
	}

	@Override
	public void setEnvironment(Environment environment) {
		this.environment = environment;
	}

	@Override
	protected void processProperties(ConfigurableListableBeanFactory beanFactory, Properties props) throws BeansException {
		super.processProperties(beanFactory, props);
		Map<String, String> resolved = new HashMap<>();
		for (String key : props.stringPropertyNames()) {
			// In override mode the system property is looked up first, and the file value is used
			// only when it is absent.
			resolved.put(key, resolvePlaceholder(key, props, SYSTEM_PROPERTIES_MODE_OVERRIDE));
		}
		resolvedProps = resolved;
		// Added last, so every property source already in the Environment takes precedence over
		// these values.
		if (environment instanceof ConfigurableEnvironment) {
			((ConfigurableEnvironment) environment).getPropertySources()
					.addLast(new MapPropertySource("propertiesPlaceHolder", new HashMap<String, Object>(resolved)));
		}
	}

	public static String getProperty(String name) {
		return resolvedProps.get(name);
	}

	/**
	 * Returns the live static map, so a change made through it is seen by getProperty until the
	 * next processProperties replaces the map.
	 */
	public Map<String, String> getResolvedProps() {
		return resolvedProps;
	}
}
