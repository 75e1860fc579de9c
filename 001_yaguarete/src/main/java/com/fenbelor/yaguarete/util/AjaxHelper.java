package com.fenbelor.yaguarete.util;

import com.fenbelor.yaguarete.exceptions.GenericException;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.webflow.context.ExternalContext;
import org.springframework.webflow.execution.RequestContext;

/**
 * Helper para responder al cliente llamadas AJAX
 * 
 *
 */
public abstract class AjaxHelper {

	private static final Logger logger = LoggerFactory.getLogger(AjaxHelper.class);

	/**
	 * Escribe el objeto pasado como parametro en la response
	 * 
	 * @param context
	 * @param respuesta
	 */
	public static void writeAjaxResponse(RequestContext context, String respuesta) {
		ExternalContext externalContext = context.getExternalContext();
		HttpServletResponse response = (HttpServletResponse) externalContext.getNativeResponse();
		try {
			response.getWriter().write(respuesta);
		} catch (IOException e) {
			logger.error("Problema escribiendo en la response," + e.getMessage());
		}
		context.getExternalContext().recordResponseComplete();
	}

	/**
	 * Escribe el objeto pasado como parametro en la response
	 * 
	 * @param context
	 * @param ajaxMessage
	 */
	public static void writeAjaxResponse(RequestContext context, AjaxMessage ajaxMessage) {
		ExternalContext externalContext = context.getExternalContext();
		HttpServletResponse response = (HttpServletResponse) externalContext.getNativeResponse();
		try {
			response.setContentType("text/xml");
			response.getWriter().write(ajaxMessage.serialize());
		} catch (IOException e) {
			logger.error("Problema escribiendo en la response," + e.getMessage());
		} catch (GenericException e) {
			logger.error("Problema escribiendo en la response," + e.getMessage());
		}
		context.getExternalContext().recordResponseComplete();
	}

	/**
	 * Escribe el objeto pasado como parametro en la response
	 * 
	 * @param response
	 * @param ajaxMessage
	 */
	public static void writeAjaxResponse(HttpServletResponse response, AjaxMessage ajaxMessage) {
		try {
			response.setContentType("text/xml");
			response.getWriter().write(ajaxMessage.serialize());
			response.getWriter().close();
		} catch (IOException e) {
			logger.error("Problema escribiendo en la response," + e.getMessage());
		} catch (GenericException e) {
			logger.error("Problema escribiendo en la response," + e.getMessage());
		}
	}
}
