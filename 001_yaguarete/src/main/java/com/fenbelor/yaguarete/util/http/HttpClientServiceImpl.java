/*
 * Sends requests to a backend whose base address is set through setServerAddress, and returns each
 * reply body as a UTF-8 string. Most methods share one pooled Apache HttpClient that init builds
 * on first use; the JSON-body overload builds and closes its own client on every call. Each method
 * concatenates serverAddress, the operation path and, except in the Boolean overload, a format
 * extension, then strips whitespace. It then sends either a form-encoded POST or a GET with query
 * parameters. A 404 becomes IntegrationException and I/O failures become ConnectionException or
 * IntegrationException. Every method except the Boolean overload deserializes the body of a
 * non-success status into Errores and passes it to controlledExceptions. serverAddress,
 * responseFormat and controlledExceptions must be set before any request is made.
 */
package com.fenbelor.yaguarete.util.http;

import com.fenbelor.yaguarete.backend.error.Errores;
import com.fenbelor.yaguarete.control.exceptions.ControlledExceptions;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.util.RequestParametersUtil;
import com.fenbelor.yaguarete.util.json.JsonUtil;
import com.fenbelor.yaguarete.xml.XmlUtil;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.message.BasicNameValuePair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpClientServiceImpl implements HttpClientService {

    private static final Logger LOGGER = LoggerFactory.getLogger(HttpClientServiceImpl.class);

    /**
     * Extensions that mark an operation path as already carrying its format, so that no
     * responseFormat suffix is added.
     */
    private static final String JSON = ".json";
    private static final String XML = ".xml";

    /**
     * Shared pooled client, built once by init. It is volatile so that the unlocked null checks in
     * the request methods see the instance that init published.
     */
    private volatile CloseableHttpClient httpclient;
    /**
     * Connect timeout in milliseconds. Only init reads it, so a value set after the first pooled
     * request has no effect on the shared client.
     */
    private Integer connectionTimeout;
    private String serverAddress;
    private ControlledExceptions controlledExceptions;

    /**
     * Extension without its dot, such as "json". If it is null and a path lacks .json or .xml,
     * ".".concat(null) throws NullPointerException.
     */
    private String responseFormat;

    /**
     * Allows at most 300 pooled connections in total and 50 per host. A request waits up to 5 s
     * for a free pooled connection and 5 s, or connectionTimeout ms when set, to connect. It fails
     * if 135 s pass without data on the socket.
     */
    private synchronized void init(){
        // Request methods test httpclient for null without the lock, so two threads can both reach
        // init; re-checking under the lock keeps a second pool from being built.
        if (httpclient != null) return;
        PoolingHttpClientConnectionManager cm = new PoolingHttpClientConnectionManager();
        cm.setMaxTotal(300);
        cm.setDefaultMaxPerRoute(50);
        RequestConfig defaultRequestConfig = RequestConfig.custom()
                .setConnectTimeout(connectionTimeout != null ? connectionTimeout : 5000) // 5 sec unless configured
                .setSocketTimeout(135000) // 135 sec
                .setConnectionRequestTimeout(5000) // 5 sec
                .build();
        httpclient = HttpClients.custom()
                .setConnectionManager(cm)
                .setDefaultRequestConfig(defaultRequestConfig)
                .build();
    }

    @Override
    public String getHTTPResponse(final String operationPath) throws IntegrationException, BackendErrorException, ConnectionException {
        // Delegates to the form-POST overload with a plain Object as the parameter source.
        return getHTTPResponse(operationPath, new Object());
    }

    /**
     * Despite its name, this sends a POST whose parameters come from o and are form-encoded in the
     * body. It returns the body for 200 and 202; other statuses go to the error handling.
     */
    @Override
    public String getHTTPResponse(final String operationPath, Object o) throws IntegrationException, BackendErrorException, ConnectionException {
        String response = null;
        int responseCode = 0;
        // a partir del formato por defecto, armo el path al recurso
        String newResponseFormat = operationPath.endsWith(JSON) || operationPath.endsWith(XML) ? "" : ".".concat(responseFormat);

        // deleteWhitespace removes every whitespace character anywhere in the URI, so "/my users"
        // turns into "/myusers".
        final String operationUri = StringUtils.deleteWhitespace(serverAddress.concat(operationPath).concat(newResponseFormat));

        if (httpclient == null) init();

        LOGGER.info("Building post method to URI " + operationUri);
        HttpPost post = new HttpPost(operationUri);
        // The parameters are built before the try, so a failure inside RequestParametersUtil is
        // not wrapped into ConnectionException.
        final List<NameValuePair> parameters = getPostParameters(RequestParametersUtil.getRequestParameters(o));

        CloseableHttpResponse result = null;
        try {

            // UrlEncodedFormEntity can throw an IOException subtype, and it is caught below as a
            // connectivity error. An empty parameter list gives an empty form body.
            post.setEntity(new UrlEncodedFormEntity(parameters));

            result = httpclient.execute(post);

            responseCode = result.getStatusLine().getStatusCode();

            // A 404 is rejected before the body is read; the finally block still releases the
            // connection.
            if (responseCode == 404) {
                LOGGER.error("Backend service not found.");
                throw new IntegrationException("Backend service not found");
            }

            // lines() drops the line terminators and joining restores them as "\n", so "a\r\nb\n"
            // is returned as "a\nb".
            try (BufferedReader br = new BufferedReader(new InputStreamReader((result.getEntity().getContent()), StandardCharsets.UTF_8)))
            {
                response = br.lines().collect(Collectors.joining("\n"));
            }

            Boolean isResource = response.startsWith("<resource>");

            // For bodies starting with <resource>, only the logged text goes through
            // removeSubstring with the fileData tags; the returned response is unchanged.
            LOGGER.info("Response: " + (isResource ? com.fenbelor.yaguarete.util.StringUtils.removeSubstring(response, "<fileData>", "</fileData>") : response));

            // Only 200 and 202 count as success here. A 201 or 204 reply therefore takes the error
            // path, whereas processResponse accepts them.
            if((responseCode != 200) && (responseCode != 202)) {

                Errores errores = new Errores();

                // deserializamos el error, segun el formato de respuesta
                if (operationPath.endsWith(JSON)) {
                    try {
                        errores = JsonUtil.deserialize(response);
                    } catch (Exception e) {
                        LOGGER.error("An error occurred while deserializing a json error response. An IntegrationException is going to be thrown.");
                        throw new IntegrationException(e);
                    }

                } else {
                    try {
                        errores = (Errores) XmlUtil.deserialize(Errores.class, response);
                    } catch (Exception e) {
                        LOGGER.error("An error occurred while deserializing and error response. An IntegrationException is going to be thrown.");
                        throw new IntegrationException(e);
                    }
                }

                // If manageBackendErrors returns without throwing, the raw error body is returned
                // to the caller as for a success.
                controlledExceptions.manageBackendErrors(responseCode, errores.getErrores());
            }
        } catch (IOException e) {
            // Covers failures from encoding the form, from executing the request and from reading
            // the body.
            throw new ConnectionException("Connectivity issue to server.", e);
        } finally {
            // releaseConnection returns the connection to the pool, and closing the response frees
            // its stream even when an exception is in flight.
            if (post != null) post.releaseConnection();
            if (result != null)
                try {
                    result.close();
                } catch (IOException e) {
                }
        }
        return response;
    }

    /**
     * Form-encoded POST to serverAddress plus operationPath, with no format extension and an
     * explicit form Content-Type header. Apart from 404, it returns the body for any status
     * without consulting controlledExceptions.
     */
    @Override
    public String getHTTPResponse(String operationPath, Object o, Boolean sobrec) throws IntegrationException, BackendErrorException, ConnectionException {
        String response = null;
        int responseCode = 0;

        final String operationUri = StringUtils.deleteWhitespace(serverAddress.concat(operationPath));

        if (httpclient == null) init();

        LOGGER.info("Building post method to URI " + operationUri);
        HttpPost post = new HttpPost(operationUri);
        final List<NameValuePair> parameters = getPostParameters(RequestParametersUtil.getRequestParameters(o));

        CloseableHttpResponse result = null;
        try {

            post.setEntity(new UrlEncodedFormEntity(parameters));
            
            post.setHeader("Content-Type", "application/x-www-form-urlencoded");

            result = httpclient.execute(post);
            
            responseCode = result.getStatusLine().getStatusCode();

            if (responseCode == 404) {
                LOGGER.error("Backend service not found.");
                throw new IntegrationException("Backend service not found");
            }

            try (BufferedReader br = new BufferedReader(new InputStreamReader((result.getEntity().getContent()), StandardCharsets.UTF_8)))
            {
                response = br.lines().collect(Collectors.joining("\n"));
            }

            Boolean isResource = response.startsWith("<resource>");

            LOGGER.info("Response: " + (isResource ? com.fenbelor.yaguarete.util.StringUtils.removeSubstring(response, "<fileData>", "</fileData>") : response));

        } catch (IOException e) {
            throw new ConnectionException("Connectivity issue to server.", e);
        } finally {
            if (post != null) post.releaseConnection();
            if (result != null)
                try {
                    result.close();
                } catch (IOException e) {
                }
        }
        return response;
    }
    
    /**
     * Sends a GET whose parameters from o become the query string, with accessToken in the
     * access-token header. Status handling is delegated to processResponse. try-with-resources
     * closes the response.
     */
    @Override
	public String getHTTPResponse(String operationPath, Object o, String accessToken) throws IntegrationException, BackendErrorException, ConnectionException, URISyntaxException {
		
		String response = null;
		String newResponseFormat = operationPath.endsWith(JSON) || operationPath.endsWith(XML) ? "" : ".".concat(responseFormat);
		final String operationUri = StringUtils.deleteWhitespace(serverAddress.concat(operationPath).concat(newResponseFormat));

		if (httpclient == null)
			init();
		try {
			//Creating a URIBuilder to add parameters to the URI
			URIBuilder urlBuilder = new URIBuilder(operationUri);
			
			List<NameValuePair> parameters = getPostParameters(RequestParametersUtil.getRequestParameters(o));
			// URIBuilder appends the parameters as an encoded query, so {a=1} on ".../users.json"
			// gives ".../users.json?a=1".
			urlBuilder.addParameters(parameters);
			
			HttpGet request = new HttpGet(urlBuilder.build());
			
			request.setHeader("access-token", accessToken);
			
			try ( CloseableHttpResponse result = httpclient.execute(request) ) {

				int responseCode = result.getStatusLine().getStatusCode();

				response = processResponse(responseCode, operationPath, result.getEntity());
				
	            Boolean isResource = response.startsWith("<resource>");
	
	            LOGGER.info("Response frin new HTTPResponse: " + (isResource ? com.fenbelor.yaguarete.util.StringUtils.removeSubstring(response, "<fileData>", "</fileData>") : response));
			}
			
		} catch (IOException e) {
			throw new ConnectionException("Connectivity issue to server.", e);
		} catch (URISyntaxException e1) {
				
			// The URI error is logged and rethrown unchanged instead of being wrapped.
			LOGGER.error("Url invalido");
			
			throw e1;
		}
		
		return response;
	}
    
    /**
     * POSTs jsonBody as application/json with the token header, on a client with HttpClientBuilder
     * defaults rather than the pooled client, so the init timeouts do not apply. IOException here
     * becomes IntegrationException, not ConnectionException.
     */
    @Override
    public String getHTTPResponse(final String operationPath, Object jsonBody, 
    		final String token, final String method) throws IntegrationException, BackendErrorException, UnsupportedOperationException{
    	
		String newResponseFormat = operationPath.endsWith(JSON) || operationPath.endsWith(XML) ? "" : ".".concat(responseFormat);
		// Whitespace is removed before the format suffix is appended, so only whitespace in
		// serverAddress and operationPath is stripped.
		final String operationUri = StringUtils.deleteWhitespace(serverAddress.concat(operationPath)).concat(newResponseFormat);
		
		// A null jsonBody is sent as the text "null"; any other object is sent as its toString.
		String data    = String.valueOf(jsonBody);
		StringEntity entity = new StringEntity(data,ContentType.APPLICATION_JSON);
		 
		CloseableHttpClient httpClient = HttpClientBuilder.create().build();
		HttpPost request = new HttpPost(operationUri);
		request.setEntity(entity);
		
		request.setHeader("access-token", token);
		request.setHeader("Content-Type", "application/json");
		
		try {
			HttpResponse response = httpClient.execute(request);
			return processResponse(response.getStatusLine().getStatusCode(), operationPath, response.getEntity());
		} catch (IOException e) {
			throw new IntegrationException(e);
		} finally {
			// The private client is closed after every call, whatever the outcome.
			request.releaseConnection();
			try {
				httpClient.close();
			} catch (IOException e) {
			}
		}
    }

	/**
	 * Shared by the GET-with-token and JSON-body methods. It rejects 404 first, then reads the
	 * body and returns it for any status accepted by isResponseStatusSuccess. Otherwise it
	 * deserializes the body into Errores and passes it to controlledExceptions. IOException from
	 * reading is left to the caller to wrap.
	 */
	private String processResponse(int responseCode, String operationPath, HttpEntity entity) throws IntegrationException, BackendErrorException, IOException {

		if (responseCode == 404) {
		    LOGGER.error("Backend service not found.");
		    throw new IntegrationException("Backend service not found");
		}

		String response = null;
		
		// A reply without a body, such as 204 No Content, reads as the empty string.
		InputStream content = entity != null ? entity.getContent() : new ByteArrayInputStream(new byte[0]);
		try (BufferedReader br = new BufferedReader(new InputStreamReader((content), StandardCharsets.UTF_8)))
		{
		    response = br.lines().collect(Collectors.joining("\n"));
		}
		
		// For example, 201 returns the body directly, while 500 parses it as JSON when
		// operationPath ends in .json and as XML otherwise.
		if (!isResponseStatusSuccess(responseCode)) {
		    final Errores errores;
		    try {
                errores = operationPath.endsWith(JSON)
                        ? JsonUtil.deserialize(response)
                        : (Errores) XmlUtil.deserialize(Errores.class, response);
            } catch (Exception ex) {
                LOGGER.error("An error occurred while deserializing error response. Throwing IntegrationException.");
                // Any parse failure, including an empty body, ends as IntegrationException.
                throw new IntegrationException(ex);
            }

		    controlledExceptions.manageBackendErrors(responseCode, errores.getErrores());
		}
		
		return response;
	}

	/**
	 * Turns each map entry into a name/value pair in the map's key iteration order. An empty map
	 * gives an empty list, and a null map throws NullPointerException.
	 */
	private List<NameValuePair> getPostParameters(final Map<String,String> parameters) {
        List<NameValuePair> postParameters = new ArrayList<NameValuePair>();
        for (Iterator<String> iterator = parameters.keySet().iterator(); iterator.hasNext();) {
            String parameterName = iterator.next();
            postParameters.add(new BasicNameValuePair(parameterName, parameters.get(parameterName)));
        }
        return postParameters;
    }

	/**
	 * Accepts 200, 201, 202 and 204, a wider set than the inline checks in the form-POST methods.
	 */
	private static boolean isResponseStatusSuccess(int responseCode) {
		return (responseCode == 200) || (responseCode == 202) || (responseCode == 201) || (responseCode == 204);
	}

    public void setConnectionTimeout(Integer connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public Integer getConnectionTimeout() {
        return connectionTimeout;
    }

    public String getServerAddress() {
        return serverAddress;
    }

    public void setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
    }

    public ControlledExceptions getControlledExceptions() {
        return controlledExceptions;
    }

    public void setControlledExceptions(ControlledExceptions controlledExceptions) {
        this.controlledExceptions = controlledExceptions;
    }

    @Override
    public String getResponseFormat() {
        return responseFormat;
    }

    @Override
    public void setResponseFormat(String responseFormat) {
        this.responseFormat = responseFormat;
    }
    
	/**
	 * Same flow as the two-argument POST. Before sending, it copies onto the request every header
	 * found in the "headers" field of o.
	 */
	@Override
	public String requestPost(String operationPath, Object o)
			throws IntegrationException, BackendErrorException, ConnectionException {
		

        String response = null;
        int responseCode = 0;
        // a partir del formato por defecto, armo el path al recurso
        String newResponseFormat = operationPath.endsWith(JSON) || operationPath.endsWith(XML) ? "" : ".".concat(responseFormat);

        final String operationUri = StringUtils.deleteWhitespace(serverAddress.concat(operationPath).concat(newResponseFormat));

        if (httpclient == null)
        	init();
        
        LOGGER.info("Building post method to URI " + operationUri);
        HttpPost post = new HttpPost(operationUri);
        
        // Copy the HTTP headers declared on the request object
        {
            try {
                // Any failure while reading the headers, including a null map, is only logged.
                // Headers already copied stay on the request, and the call goes on.
                Map<String, String> headersMap = HttpUtil.getHeaders(o);
                for (Map.Entry<String, String> entry : headersMap.entrySet()) {
                    String name = entry.getKey();
                    String value = entry.getValue();
                    // setHeader replaces any earlier header with the same name.
                    post.setHeader(name, value);
                }
            } catch(Exception ex) {
                String errMsg = "Error al definir HTTP headers en peticion a {}: {}";
                LOGGER.error(errMsg, operationUri, ex.getMessage());
            }
        }
        
        final List<NameValuePair> parameters = getPostParameters(RequestParametersUtil.getRequestParameters(o));
        
        CloseableHttpResponse result = null;
        try {
            
            post.setEntity(new UrlEncodedFormEntity(parameters));

            result = httpclient.execute(post);

            responseCode = result.getStatusLine().getStatusCode();

            if (responseCode == 404) {
                LOGGER.error("Backend service not found.");
                throw new IntegrationException("Backend service not found");
            }

            try (BufferedReader br = new BufferedReader(new InputStreamReader((result.getEntity().getContent()), StandardCharsets.UTF_8)))
            {
                response = br.lines().collect(Collectors.joining("\n"));
            }

            Boolean isResource = response.startsWith("<resource>");

            LOGGER.info("Response: " + (isResource ? com.fenbelor.yaguarete.util.StringUtils.removeSubstring(response, "<fileData>", "</fileData>") : response));

            // As in the two-argument POST, only 200 and 202 skip error handling.
            if((responseCode != 200) && (responseCode != 202)) {

                Errores errores = new Errores();

                // deserializamos el error, segun el formato de respuesta
                if (operationPath.endsWith(JSON)) {
                    try {
                        errores = JsonUtil.deserialize(response);
                    } catch (Exception e) {
                        LOGGER.error("An error occurred while deserializing a json error response. An IntegrationException is going to be thrown.");
                        throw new IntegrationException(e);
                    }

                } else {
                    try {
                        errores = (Errores) XmlUtil.deserialize(Errores.class, response);
                    } catch (Exception e) {
                        LOGGER.error("An error occurred while deserializing and error response. An IntegrationException is going to be thrown.");
                        throw new IntegrationException(e);
                    }
                }

                controlledExceptions.manageBackendErrors(responseCode, errores.getErrores());
            }
        } catch (IOException e) {
            throw new ConnectionException("Connectivity issue to server.", e);
        } finally {
            if (post != null) post.releaseConnection();
            if (result != null)
                try {
                    result.close();
                } catch (IOException e) {
                }
        }
        
        return response;
	}

}
