package com.fenbelor.yaguarete.util;

import org.springframework.binding.message.MessageBuilder;
import org.springframework.binding.message.MessageContext;

/**
 * Permite la facil integracion de las distintas formas
 * de mostrar mensajes en los flows de web
 * 
 *
 */
public abstract class MessagesHelper {

	// Helpers genericos

	/**
	 * Escribe un error en el contexto
	 * 
	 * @param messageContext
	 * @param error
	 */
	public static void addErrorMessage(MessageContext messageContext, String error) {
		MessageBuilder builder = new MessageBuilder();
		messageContext.addMessage(builder.error().defaultText(error).build());
	}

	/**
	 * Escribe un aviso en el contexto
	 * 
	 * @param messageContext
	 * @param error
	 */
	public static void addWarnMessage(MessageContext messageContext, String error) {
		MessageBuilder builder = new MessageBuilder();
		messageContext.addMessage(builder.warning().defaultText(error).build());
	}

	/**
	 * Escribe un mensaje informativo en el contexto
	 * 
	 * @param messageContext
	 * @param error
	 */
	public static void addInfoMessage(MessageContext messageContext, String error) {
		MessageBuilder builder = new MessageBuilder();
		messageContext.addMessage(builder.info().defaultText(error).build());
	}

	/**
	 * Escribe un error de source concreto en el contexto
	 * 
	 * @param messageContext
	 * @param error
	 * @param source
	 */
	public static void addErrorMessage(MessageContext messageContext, String error, String source) {
		MessageBuilder builder = new MessageBuilder();
		messageContext.addMessage(builder.error().source(source).defaultText(error).build());
	}

	/**
	 * Escribe un aviso de source concreto en el contexto
	 * 
	 * @param messageContext
	 * @param error
	 * @param source
	 */
	public static void addWarnMessage(MessageContext messageContext, String error, String source) {
		MessageBuilder builder = new MessageBuilder();
		messageContext.addMessage(builder.warning().source(source).defaultText(error).build());
	}

	/**
	 * Escribe un mensaje informativo de source concreto en el contexto
	 * 
	 * @param messageContext
	 * @param error
	 * @param source
	 */
	public static void addInfoMessage(MessageContext messageContext, String error, String source) {
		MessageBuilder builder = new MessageBuilder();
		messageContext.addMessage(builder.info().source(source).defaultText(error).build());
	}

	// Se sobreentiende que las key usadas son parte de los resource bundle
	/**
	 * Escribe un error que sera cargado por su clave desde el contexto en ese momento 
	 * (Locale).
	 * 
	 * @param messageContext
	 * @param error
	 */
	public static void addErrorMessageLocalizated(MessageContext messageContext, String error) {
		MessageBuilder builder = new MessageBuilder();
		messageContext.addMessage(builder.error().code(error).build());
	}

	/**
	 * Escribe un aviso que sera cargado por su clave desde el contexto en ese momento 
	 * (Locale).
	 * 
	 * @param messageContext
	 * @param error
	 */
	public static void addWarnMessageLocalizated(MessageContext messageContext, String error) {
		MessageBuilder builder = new MessageBuilder();
		messageContext.addMessage(builder.warning().code(error).build());
	}

	/**
	 * Escribe un mensaje informativo que sera cargado por su clave desde el contexto en ese momento 
	 * (Locale).
	 * 
	 * @param messageContext
	 * @param error
	 */
	public static void addInfoMessageLocalizated(MessageContext messageContext, String error) {
		MessageBuilder builder = new MessageBuilder();
		messageContext.addMessage(builder.info().code(error).build());
	}

	/**
	 * Escribe un error que sera cargado por su clave desde el contexto en ese momento 
	 * (Locale).
	 * 
	 * @param messageContext
	 * @param error
	 * @param source
	 */
	public static void addErrorMessageLocalizated(MessageContext messageContext, String error, String source) {
		MessageBuilder builder = new MessageBuilder();
		messageContext.addMessage(builder.error().source(source).code(error).build());
	}

	/**
	 * Escribe un aviso que sera cargado por su clave desde el contexto en ese momento 
	 * (Locale).
	 * 
	 * @param messageContext
	 * @param error
	 * @param source
	 */
	public static void addWarnMessageLocalizated(MessageContext messageContext, String error, String source) {
		MessageBuilder builder = new MessageBuilder();
		messageContext.addMessage(builder.warning().source(source).code(error).build());
	}

	/**
	 * Escribe un mensaje informativo que sera cargado por su clave desde el contexto en ese momento 
	 * (Locale).
	 * 
	 * @param messageContext
	 * @param error
	 * @param source
	 */
	public static void addInfoMessageLocalizated(MessageContext messageContext, String error, String source) {
		MessageBuilder builder = new MessageBuilder();
		messageContext.addMessage(builder.info().source(source).code(error).build());
	}
}
