/*
 * Builds a flat map of request parameters from a bean. It walks the bean's readable properties and
 * keeps only those backed by a field carrying RequestParameter. It renames them by the annotation
 * value, formats dates, optionally hashes values, then logs the result. The md5 switch is read
 * from configuration each time an encoded value is met.
 */
package com.fenbelor.yaguarete.util;

import com.fenbelor.yaguarete.util.global.PropertiesUtil;

import java.lang.reflect.Field;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.reflect.FieldUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helpers necesarios para procesar los datos recibidos antes de proceder a su
 * envio al backend
 * 
 * 
 */
public abstract class RequestParametersUtil {

	private static Logger logger = LoggerFactory.getLogger("com.fenbelor.yaguarete.util.http");

	/**
	 * Este metodo busca en el objeto pasado como parametro todos sus campos y genera un map con los campos existentes
	 * 
	 * @param o
	 * @return
	 */
	public static Map<String, String> getRequestParameters(Object o) {
		logger.info("getRequestParameters");
		Map<String, String> result = new HashMap<String, String>();
		Map<String, String> describe = null;
		try {
			describe = BeanUtils.describe(o);

			Set<String> keySet = describe.keySet();
			for (Iterator<String> iterator = keySet.iterator(); iterator.hasNext();) {
				RequestParameter annotation = null;
				String campo = iterator.next();
				String nombreCampo = campo;
				boolean isEncoded = false;
				try {
					// Searches superclasses too; a property with no same-named field, such as one
					// exposed only by a getter, is skipped.
					Field field = FieldUtils.getField(o.getClass(), campo, true);
					if (field != null && field.isAnnotationPresent(RequestParameter.class)) {

						annotation = field.getAnnotation(RequestParameter.class);

						// An empty value keeps the property name, so @RequestParameter("login") on
						// field user sends login, while a bare annotation sends user.
						if (!annotation.value().isEmpty())
							nombreCampo = annotation.value();

						isEncoded = annotation.encoded();
					}
				} catch (Exception e) {
					logger.warn("Campo no tratable=" + campo + " Excepcion=" + e.getMessage());
				}

				if (annotation != null) {
					Field field = FieldUtils.getField(o.getClass(), campo, true);
					field.setAccessible(true);

					Object value = field.get(o);
					// Null values are left out of the map rather than sent as empty strings.
					if (value != null) {
						if (value instanceof ZonedDateTime) {
							result.put(nombreCampo, ((ZonedDateTime)value).format(DateTimeFormatter.ofPattern("yyyyMMdd")));

						} else {
							// Non-date values are read through the getter by BeanUtils as a
							// string, not taken from the raw field.
							value = BeanUtils.getProperty(o, campo);
							// Encoding applies MD5 to the hexadecimal SHA-1 of the value, so the
							// sent value is always 32 hex characters.
							if (isEncoded && isMd5Enabled()) {
								result.put(nombreCampo, DigestUtils.md5Hex(DigestUtils.sha1Hex(value.toString())));
							} else {
								result.put(nombreCampo, value.toString());
							}
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error("Error: ", e);
			// Any reflection or hashing failure aborts the whole map with an unchecked exception.
			throw new IllegalStateException("No se pudieron obtener los parametros de la peticion", e);
		}
		Set<String> keys = result.keySet();

		for (Iterator<String> iterator = keys.iterator(); iterator.hasNext();) {
			String key = iterator.next();
			// The check uses the final, possibly renamed key.
			if (!key.equals("authPassword"))
				logger.info("Parameter=" + key + ",value=" + result.get(key));
		}
		
		return result;
	}

	private static boolean isMd5Enabled() {
		String md5Encript = PropertiesUtil.getProperty("login.md5PasswordEncript");

		if (md5Encript.equals("true"))
			return true;
		else
			return false;

	}
}
