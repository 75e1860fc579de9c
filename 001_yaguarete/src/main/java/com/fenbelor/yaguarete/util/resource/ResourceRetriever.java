package com.fenbelor.yaguarete.util.resource;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.lang3.StringUtils;
import org.springframework.context.ResourceLoaderAware;
import org.springframework.core.io.Resource;
import org.springframework.core.io.ResourceLoader;

/**
 * Retiene el resource loader de Spring para usarlo en cualquier locaci&oacute;n
 * para recuperar recursos.
 */
public class ResourceRetriever implements ResourceLoaderAware {
	/**
	 * @see #setResourceLoader(ResourceLoader)
	 */
	private static ResourceLoader resourceLoader;

	/**
	 * Recupera un recurso desde el directorio ra&iacute;z de los recursos de la aplicaci&oacute;n de Spring.
	 * @param fullFilename La ruta y nombre completo del recurso.
	 * @throws Exception si ocurre alguna falla durante la ejecuci&oacute;n
	 * @return Un objeto Resource que representa el recurso obtenido
	 * @see #getResource(String, String)
	 */
	public static Resource getResource(String fullFilename) throws Exception {
		return getResource("", fullFilename);
	}

	/**
	 * Obtiene un recurso representado por dos partes: un {@code path} y un {@code filename}. Si la ruta no
	 * termina en un separador, se agrega uno entre ambas partes.
	 * 
	 * @param path La ruta completa hasta un archivo.
	 * @param filename El nombre simple de un archivo (sin su localizaci&oacute;n).
	 * @throws Exception si no se configur&oacute; el resource loader al arrancar el contexto de Spring.
	 * @return Un objeto Resource que representa el recurso obtenido
	 * @see #getResource(String)
	 */
	public static Resource getResource(String path, String filename) throws Exception {
		Resource resource = null;
		if (resourceLoader != null) {
			String separator = "\\";
			if (StringUtils.isEmpty(path) || StringUtils.endsWithAny(path, "\\", "/")) {
				separator = "";
			}
			resource = resourceLoader.getResource(path + separator + filename);
		} else {
			throw new Exception("No resource loader was set up at Spring context startup.");
		}
		return resource;
	}

	/**
	 * Obtiene el flujo de entrada de un recurso de la configuraci&oacute;n directa
	 * @param fullFilename La ruta completa al recurso.
	 * @return El flujo de entrada desde el principio del recurso.
	 * @throws IOException
	 * @throws Exception
	 * @see #getResourceAsStream(String, String)
	 */
	public static InputStream getResourceAsStream(String fullFilename) throws IOException, Exception {
		Resource resource = getResource("", fullFilename);
		// The caller owns the returned stream and must close it.
		return resource.getInputStream();
	}
	
	/**
	 * Obtiene el flujo de entrada de un recurso de la configuraci&oacute;n directa
	 * @param path Donde se encuentra el recurso
	 * @param filename El nombre del recurso.
	 * @return El flujo de entrada desde el principio del recurso.
	 * @throws IOException
	 * @throws Exception
	 * @see #getResourceAsStream(String)
	 */
	public static InputStream getResourceAsStream(String path, String filename) throws IOException, Exception {
		Resource resource = getResource(path, filename);
		// The caller owns the returned stream and must close it.
		return resource.getInputStream();
	}

	/**
	 * Spring va a invocar autom&aacute;ticamente a este m&eacute;todo cuando arranca
	 * y va a inyectar el resource loader que &eacute;l posee en &eacute;ste m&eacute;todo
	 * para dejarlo a disposici&oacute;n de {@code ResourceRetriever} para
	 * que pueda cargar un recurso.
	 */
	public void setResourceLoader(ResourceLoader resourceLoader) {
		// This instance setter writes a static field, so the last configured bean's loader serves
		// every caller. The static methods throw until Spring has called it.
		ResourceRetriever.resourceLoader = resourceLoader;
	}
}
