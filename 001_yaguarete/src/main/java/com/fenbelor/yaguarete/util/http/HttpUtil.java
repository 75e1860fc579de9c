/*
 * Static helpers for servlet code, together with a reflective header reader used by the HTTP
 * client. They cover deriving the scheme-and-host part of a request URL, streaming a file to the
 * browser as an attachment (either from a stream or from base64 text), detecting AJAX requests by
 * header, and reading a Map held in a field named headers of any object.
 */
package com.fenbelor.yaguarete.util.http;

import com.fenbelor.yaguarete.util.file.FileUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.reflect.FieldUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.FileCopyUtils;

/**
 * Declared abstract and holding only static members, so it serves as a namespace rather than being
 * instantiated.
 */
public abstract class HttpUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger(HttpUtil.class);

    public static String getServerUrl(HttpServletRequest req) {
        StringBuffer requestURL = req.getRequestURL();
        int pos = requestURL.indexOf("/", requestURL.indexOf("//") + 2);
        String servidor = req.getRequestURL().substring(0, pos);
        return servidor;
    }


    public static void sendFileToClient(final HttpServletResponse response, final String contentType, final String filename, String base64Data) throws IOException {
        LOGGER.info("Decoding base64-encoded data into an input stream");
        // FileUtils.decodeFromBase64 supplies the stream that the stream overload copies.
        sendFileToClient(response,contentType,filename, FileUtils.decodeFromBase64(base64Data));
    }

    /**
     * The content type and Content-Disposition header must be set before copying, because writing
     * the body commits the response. Spring's FileCopyUtils.copy closes both streams, and
     * flushBuffer then sends what is buffered.
     */
    public static void sendFileToClient(final HttpServletResponse response, final String contentType, final String filename, InputStream inputStream) throws IOException {
        response.setContentType(contentType);
        response.setHeader("Content-Disposition", "attachment; filename=\"" + filename + "\"");

        LOGGER.info("Copying " + filename + " data into response output stream...");

        FileCopyUtils.copy(inputStream, response.getOutputStream());

        response.flushBuffer();

        LOGGER.info("Streams are closed and response servlet flushed. The client should be able to download the file soon.");
    }

    /**
     * Indica si un request es via ajax o no
     *
     * @param request HttpServletRequest
     * @return boolean
     */
    public static boolean isAjaxRequest(HttpServletRequest request) {
        // defaultString turns a missing header into "", so a request without X-Requested-With
        // yields false instead of throwing.
        return StringUtils.defaultString(request.getHeader("X-Requested-With")).equalsIgnoreCase("XMLHttpRequest");
    }
    
    /**
     * Obtiene los HTTP headers agregados a una instancia de una petición
     *
     * @param obj Object
     * @return Map
     */
    public static Map<String,String> getHeaders(Object obj)
    {
        // FieldUtils.getField with forceAccess true searches the class and its superclasses, and
        // makes a non-public field readable. With no such field an empty map is returned. If the
        // field holds null, null is returned. The map returned is the object's own, so changes to
        // it affect the field.
        String fieldName = "headers";
        Field field = FieldUtils.getField(obj.getClass(), fieldName, true);
        Map<String,String>  map = new HashMap<>();
        if (field == null) return map;
        try {
            map = (HashMap<String,String>) field.get(obj);         
        } catch(IllegalAccessException e) {
            String errMsg = "Error al intentar obtener propiedad headers para {}: {}";
            LOGGER.error(errMsg, obj.getClass(), e.getMessage());
        }
        return map;
    }

}
