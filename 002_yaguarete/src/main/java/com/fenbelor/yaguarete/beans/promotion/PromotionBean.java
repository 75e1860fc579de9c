package com.fenbelor.yaguarete.beans.promotion;

import com.fenbelor.yaguarete.util.RequestParameter;

/**
 * Encapsula los parámetros comunes a las peticiones del módulo de promociones.
 */
public class PromotionBean
{

	/**
	 * Clasificador interno que define las promociones y las acciones que estan disponibles para ellas.
	 */
	@RequestParameter
	private String type;

	/**
	 * type is a free string; nothing here checks it against the EPromotionType names.
	 */
	public String getType()
	{
		return this.type;
	}

	public void setType(final String type)
	{
		this.type = type;
	}

}
