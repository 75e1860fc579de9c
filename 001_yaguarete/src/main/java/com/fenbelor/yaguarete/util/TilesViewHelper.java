package com.fenbelor.yaguarete.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;
import org.springframework.webflow.execution.RequestContext;

/**
 * 
 * Contiene métodos que facilitan obtener el tilesViewName de los módulos pagados o apagados.
 * 
 * 
 */
public class TilesViewHelper {

	protected Logger logger = LoggerFactory.getLogger(TilesViewHelper.class);

	public static final String PAGELOAD_PARAM = "pageLoad";
	public static final String PARTIAL_PAGE = "partial";

	/**
	 * Obtiene el parámetro pageLoad del RequestContext y en función del valor, devuelve 1 tilesViewName u otro.
	 * 
	 * @param context
	 * @param fullPageTilesView (en el caso en que la llamada no sea AJAX)
	 * @param partialPageTilesView (en el caso en que la llamada sea AJAX)
	 * @return tilesViewName en función del valor de pageLoad del RequestContext
	 */
	public String getTilesView(RequestContext context, String fullPageTilesView, String partialPageTilesView) {

		if (context == null) {
			return fullPageTilesView;
		} else {
			String pageLoad = context.getExternalContext().getRequestParameterMap().get(PAGELOAD_PARAM);
			if (StringUtils.isEmpty(pageLoad)) {
				// No hay pageLoad, por lo tanto es una carga inicial y no se trata de una reacción a una request desde el propio módulo
				return fullPageTilesView;
			}
		}
		return getTilesView(context.getExternalContext().getRequestParameterMap().get(PAGELOAD_PARAM), fullPageTilesView, partialPageTilesView);
	}

	/**
	 * Devuelve el tilesViewName que corresponda en función del valor del pageLoadRequestParameter.
	 * 
	 * @param pageLoadRequestParameter
	 * @param fullPageTilesView (en el caso en que la llamada no sea AJAX)
	 * @param partialPageTilesView (en el caso en que la llamada sea AJAX)
	 * @return tilesViewName en función del valor de pageLoad del RequestContext
	 */
	public String getTilesView(String pageLoadRequestParameter, String fullPageTilesView, String partialPageTilesView) {
		Assert.hasText(fullPageTilesView, "fullPageTilesView param must has text.");
		Assert.hasText(partialPageTilesView, "partialPageTilesView param must has text.");

		String tilesViewName = fullPageTilesView;

		if (StringUtils.isEmpty(pageLoadRequestParameter)) {
			logger.debug("pageLoad param has not been detected in request. Returning full page tiles name.");
		} else if (PARTIAL_PAGE.equalsIgnoreCase(pageLoadRequestParameter)) {
			logger.debug("partial pageLoad parameter has been detected. Returning partial page tiles name.");
			tilesViewName = partialPageTilesView;
		} else {
			logger.debug("partial pageLoad parameter has not been detected. Returning full page refresh by tiles name.");
		}
		return tilesViewName;
	}

}
