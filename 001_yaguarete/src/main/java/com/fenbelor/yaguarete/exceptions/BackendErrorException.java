package com.fenbelor.yaguarete.exceptions;

import com.fenbelor.yaguarete.backend.error.BackendError;
import com.fenbelor.yaguarete.control.exceptions.ErrorType;

import org.apache.commons.lang3.StringUtils;

/**
 * Checked exception that carries the catalog entry chosen for a failed backend call.
 */
public class BackendErrorException extends Exception {
    private static final long serialVersionUID = 3573948171873879407L;
    protected String localizedMessage;
    protected String severity;
    protected BackendError backendError;

    public BackendErrorException() {
        super();
    }

    public BackendErrorException(String message, Throwable cause) {
        super(message, cause);
    }

    public BackendErrorException(String message) {
        super(message);
    }

    public BackendErrorException(Throwable cause) {
        super(cause);
    }
    //getDescription --> message 
    //getLocaleKey -->localizedMessage
    //getType -->severity
    
    public BackendErrorException(BackendError backendError) {
        // The description becomes the message, the locale key the localized message and the type
        // the severity. Nulls become empty strings, and a null type becomes FATAL.
        super(StringUtils.defaultString(backendError.getDescription()));
        this.localizedMessage = StringUtils.defaultString(backendError.getLocaleKey());
        this.severity = StringUtils.defaultString(backendError.getType(), ErrorType.FATAL.toString());
        this.backendError = backendError;
    }

    /**
     * Retorna el código para obtener el mensaje localizado en el archivo
     * properties.
     * 
     * @return Código de mensaje localizado.
     */
    @Override
    public String getLocalizedMessage() {
        // Returns the locale key, not translated text; it is null unless the BackendError
        // constructor set it.
        return localizedMessage;
    }

    /**
     * Retorna la severidad del error.
     * 
     * @return Severidad del error.
     */
    public String getSeverity() {
        return severity;
    }

    /**
     * @param severity the severity to set
     */
    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public BackendError getBackendError() {
        return this.backendError;
    }
}
