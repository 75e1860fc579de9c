package com.fenbelor.yaguarete.beans.promotion;

import com.fenbelor.yaguarete.util.RequestParameter;

/**
 * JavaBean básico para encapsular los token de autenticación de los usuarios para el módulo de promociones.
 */
public class PromotionAutenticatedBean extends PromotionBean
{

	/**
	 * Token que emitido por la aplicación que originó la solicitud.  La adquisición de este token se hace previa autenticación del usuario.
	 */
	@RequestParameter
	private String accessToken;

	public void setAccessToken(final String accessToken)
	{
		this.accessToken = accessToken;
	}

	public String getAccessToken()
	{
		return this.accessToken;
	}
}
