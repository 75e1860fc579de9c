/*
 * Mutable bean for one backend error. JAXB fills it from the catalog XML, and
 * ControlledExceptionsImpl indexes it by HTTP code and backend code, copies it, and may override
 * its type and description before wrapping it in BackendErrorException.
 */
package com.fenbelor.yaguarete.backend.error;

public class BackendError {

    private Integer httpCode;
    private String backendCode;
    private String description;
    private String type;
    private String localeKey;
    /**
     * When true, ControlledExceptionsImpl replaces the description with the customer description
     * from the API response, but only if that one is non-empty; false unless the catalog sets it.
     */
    private boolean useApiMessage = false;

    public Integer getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(Integer httpCode) {
        this.httpCode = httpCode;
    }

    public String getBackendCode() {
        return backendCode;
    }

    public void setBackendCode(String backendCode) {
        this.backendCode = backendCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLocaleKey() {
        return localeKey;
    }

    public void setLocaleKey(String localeKey) {
        this.localeKey = localeKey;
    }

	public boolean isUseApiMessage() {
		return useApiMessage;
	}

	public void setUseApiMessage(boolean useApiMessage) {
		this.useApiMessage = useApiMessage;
	}
    
}
