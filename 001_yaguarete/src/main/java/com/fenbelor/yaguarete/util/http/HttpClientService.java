/*
 * Declares a client that sends requests to a configured backend and returns each reply body as
 * text, reporting failures through IntegrationException, BackendErrorException and
 * ConnectionException. The getHTTPResponse overloads differ in what goes with the request: only an
 * operation path, an object that supplies parameters, an access token, or a JSON body with a
 * token. A response format can be set and read, and requestPost is another POST entry point.
 */
package com.fenbelor.yaguarete.util.http;

import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

import java.io.IOException;
import java.net.URISyntaxException;

public interface HttpClientService {

    /**
     * @param operationPath String
     * @param o Object
     * @return retorna la respuesta como un String
     * @throws IntegrationException
     * @throws BackendErrorException
     * @throws ConnectionException
     */
    public String getHTTPResponse(String operationPath, Object o) throws IntegrationException, BackendErrorException, ConnectionException;

    public String getHTTPResponse(String operationPath) throws IntegrationException, BackendErrorException, ConnectionException;
    
    /**
     * The access token travels as a request header; URISyntaxException reports an operation URI
     * that cannot be parsed.
     */
    public String getHTTPResponse(String operationPath, Object o, String accessToken) throws IntegrationException, BackendErrorException, ConnectionException, URISyntaxException;

    /**
     * The format is used as an extension that is appended to operation paths not already ending in
     * .json or .xml.
     */
    public void setResponseFormat(String format);

    public String getResponseFormat();
    
    /**
     * jsonBody is sent as the request body and token as a header.
     */
    public String getHTTPResponse(String operationPath, Object jsonBody, String token, String method) throws IntegrationException, BackendErrorException, ConnectionException, UnsupportedOperationException, IOException;
    
    public String getHTTPResponse(String operationPath, Object o, Boolean sobrec) throws IntegrationException, BackendErrorException, ConnectionException;
    
    public String requestPost(String operationPath, Object o) throws IntegrationException, BackendErrorException, ConnectionException;
}
