/*
 * Loads a catalog of backend errors from an XML classpath resource into a map keyed by HTTP code
 * and backend code, then uses it to resolve the errors of a backend response.
 * setErrorsCatalogSource must run before any lookup; until then, or if loading fails, every error
 * is treated as unknown. manageBackendErrors resolves each error on a copy, fills in default
 * types, and throws a single BackendErrorException for the error with the highest severity.
 */
package com.fenbelor.yaguarete.control.exceptions;

import com.fenbelor.yaguarete.backend.error.BackendError;
import com.fenbelor.yaguarete.backend.error.ErrorsCatalog;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.GenericException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;

import org.apache.commons.lang3.StringUtils;
import org.apache.sis.internal.jdk7.Objects;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.ClassPathResource;

public class ControlledExceptionsImpl implements ControlledExceptions {
    private static final Logger logger = LoggerFactory.getLogger(ControlledExceptionsImpl.class);
    private ClassPathResource errorsCatalogSource;

    /**
     * Filled only by setErrorsCatalogSource and never cleared, so a second call adds to the first
     * call's entries; a later entry with the same HTTP code and the same code, ignoring case,
     * replaces an earlier one.
     */
    private final Map<ErrorKey, BackendError> errorsMap = new HashMap<ErrorKey, BackendError>();

    @Override
    public Boolean isControlledException(GenericException e) {
        return null;
    }

    public ClassPathResource getErrorsCatalogSource() {

        return errorsCatalogSource;
    }

    /**
     * Loading is a side effect of this setter; passing null stores null and leaves the map as it
     * was.
     */
    public void setErrorsCatalogSource(ClassPathResource errorsCatalogSource) {
        this.errorsCatalogSource = errorsCatalogSource;

        if (this.errorsCatalogSource != null) {
            try {
                ErrorsCatalog errorsCatalog = new ErrorsCatalog();

                JAXBContext context = JAXBContext.newInstance(errorsCatalog.getClass());
                Unmarshaller unmarshaller = context.createUnmarshaller();

                try (InputStream catalogStream = this.errorsCatalogSource.getInputStream()) {
                    errorsCatalog = (ErrorsCatalog) unmarshaller.unmarshal(catalogStream);
                }

                List<BackendError> listaErrores = errorsCatalog.getError();
                for (Iterator iterator = listaErrores.iterator(); iterator.hasNext();) {
                    BackendError error = (BackendError) iterator.next();
                    // The catalog's Integer httpCode is unboxed into ErrorKey's int, so an entry
                    // without one throws NullPointerException; the generic catch logs it, and the
                    // entries read so far are kept.
                    ErrorKey key = new ErrorKey(error.getHttpCode(), error.getBackendCode());
                    errorsMap.put(key, error);

                    logger.debug("error=" + error.getDescription());
                }
            } catch (IOException e) {
                // Failures are logged, not rethrown, which leaves a partial or empty map; the
                // exception text is added only when debug logging is on.
                logger.error("Could not open errors catalog: " + this.errorsCatalogSource.getFilename());

                if (logger.isDebugEnabled()) {
                    logger.error(e.getMessage());
                }

            } catch (Exception e) {
                logger.error(e.getMessage());
            }

        }
    }

    /**
     * Returns the shared catalog instance, or null when absent, so a caller's changes alter later
     * lookups; checkErrorInCatalog does the same lookup, and manageBackendErrors copies its
     * result.
     */
    public BackendError getBackendError(int httpCode, String backendCode) {
        return this.errorsMap.get(new ErrorKey(httpCode, backendCode));
    }

    public BackendError checkErrorInCatalog(int httpCode, String backendCode) {
        ErrorKey key = new ErrorKey(httpCode, backendCode);
        return this.errorsMap.get(key);
    }

    @Override
    public void manageBackendErrors(Integer httpCode, List<com.fenbelor.yaguarete.backend.error.Error> errores) throws BackendErrorException {
        int highestPriorityError = -1;
        int highestPriorityErrorIndex = -1;

        List<BackendError> backendErrors = new ArrayList<BackendError>();
        
        // errores must not be null, and httpCode must not be null, because it is unboxed to int
        // for the lookup; an empty list throws nothing and returns normally.
        for (Iterator iterator = errores.iterator(); iterator.hasNext();) {
            int errorPriority = -1;
            com.fenbelor.yaguarete.backend.error.Error error = (com.fenbelor.yaguarete.backend.error.Error) iterator.next();

            // Each error's own code is looked up together with the single HTTP code of the
            // response. What this response sets below goes on a copy, not on the catalog entry.
            BackendError backendError = copyOf(checkErrorInCatalog(httpCode, error.getCode()));

            // si usa el mensaje del api reemplaza los campos que correspondan con los valores que vienen en el api response body
            if (backendError != null && backendError.isUseApiMessage()) {
				// Only a non-empty customer description overrides the catalog text.
				if (error.getCustomerDescription() != null && !error.getCustomerDescription().isEmpty()) {
					backendError.setDescription(error.getCustomerDescription());
				}
				
			}
            
            
            // A catalog entry that has a type counts at ERROR severity whatever its type string
            // says; the type itself is passed on unchanged.
            if (backendError != null && !StringUtils.isEmpty(backendError.getType())) {
                errorPriority = ErrorType.ERROR.getSeverity();
            } else if (backendError != null) {
                // The FATAL type is written onto the copy, so BackendErrorException gets FATAL as
                // its severity.
                backendError.setType(ErrorType.FATAL.toString());
                errorPriority = ErrorType.FATAL.getSeverity();
                logger.warn("Error type is not configured. Asuming FATAL by default.");
            } else {
                //Error not in catalog. Passing it up.
                backendError = new BackendError();
                // An unknown error is rebuilt from the response; its httpCode and localeKey stay
                // null, and its priority is FATAL even when the response supplies its own severity
                // as the type.
                backendError.setBackendCode(error.getCode());
                backendError.setDescription(error.getCustomerDescription());

                if (error != null && error.getSeverity() != null) {
                    backendError.setType(error.getSeverity());
                } else {
                    backendError.setType(ErrorType.FATAL.toString());
                }
                errorPriority = ErrorType.FATAL.getSeverity();
                logger.warn("Error type is not configured. Asuming" + error.getSeverity() + " by default.");
            }

            // Compared ignoring case; for this code the response's customer description replaces
            // the catalog text even when useApiMessage is false or the description is null.
            if (error.getCode().equalsIgnoreCase("a4003")) {
                backendError.setDescription(error.getCustomerDescription());
            }

            backendErrors.add(backendError);

            logger.error("Backend error code: " + backendError.getBackendCode() + ". Message: " + backendError.getDescription() + ". Type: " + backendError.getType());

            // The comparison is strict, so among equal severities the first error wins; for
            // example, two typed catalog errors both get ERROR severity, and only the first is
            // thrown while the second is just logged.
            if (highestPriorityError < errorPriority) {
                highestPriorityError = errorPriority;
                highestPriorityErrorIndex = backendErrors.size() - 1;
            }
        }

        if (highestPriorityErrorIndex > -1) {
            throw new BackendErrorException(backendErrors.get(highestPriorityErrorIndex));
        }
    }

    /**
     * Copies all six fields; null stays null, so the caller's null test still means the error is
     * not in the catalog.
     */
    private static BackendError copyOf(BackendError entry) {
        if (entry == null) {
            return null;
        }
        BackendError copy = new BackendError();
        copy.setHttpCode(entry.getHttpCode());
        copy.setBackendCode(entry.getBackendCode());
        copy.setDescription(entry.getDescription());
        copy.setType(entry.getType());
        copy.setLocaleKey(entry.getLocaleKey());
        copy.setUseApiMessage(entry.isUseApiMessage());
        return copy;
    }

    /**
     * Map key pairing an HTTP code with a backend code compared ignoring case, so (400, "X1") and
     * (400, "x1") find the same entry; a key must not be changed through its setters once it is
     * stored in the map.
     */
    static class ErrorKey {
        private int httpCode;
        private String backendCode;

        ErrorKey(int httpCode, String backendCode) {
            this.httpCode = httpCode;
            this.backendCode = backendCode;
        }

        public int getHttpCode() {
            return httpCode;
        }

        public void setHttpCode(int httpCode) {
            this.httpCode = httpCode;
        }

        public String getBackendCode() {
            return backendCode;
        }

        public void setBackendCode(String backendCode) {
            this.backendCode = backendCode;
        }

        @Override
        public boolean equals(Object obj) {
            boolean b = false;
            if (obj instanceof ErrorKey) {
                ErrorKey o = (ErrorKey) obj;
                // This key's backendCode must be non-null, since equalsIgnoreCase is called on it;
                // a null code in the other key compares unequal.
                if (this.httpCode == o.getHttpCode() && backendCode.equalsIgnoreCase(o.getBackendCode())) {
                    b = true;
                }
            }

            return b;
        }

        @Override
        public int hashCode() {
            // Hashed on the lower-case code so that keys equal ignoring case land in one bucket.
            return Objects.hash(httpCode, backendCode == null ? null : backendCode.toLowerCase());
        }
    }
}
