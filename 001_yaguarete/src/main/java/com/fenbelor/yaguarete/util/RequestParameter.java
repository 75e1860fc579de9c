package com.fenbelor.yaguarete.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marca un campo como parametro de la peticion
 * 
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface RequestParameter{
	/**
	 * Por defecto se usara el nombre del parametro como el formado por el framework, pero se permite indicar otro nombre
	 * utilizado por los backends para este parametro
	 * 
	 * @return
	 */
	String value() default "";
	
	/**
	 * Por defecto se indica que el parametro viene en modo abierto, poniendo este valor a true, el valor se enviara
	 * codificado (hash) si esta habilitado en la configuracion
	 * 
	 * @return
	 */
	boolean encoded() default false;
}
