/*
 * Contract for classifying exceptions and for turning the error list of a backend response,
 * together with its HTTP code, into a thrown BackendErrorException.
 */
package com.fenbelor.yaguarete.control.exceptions;

import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.GenericException;

import java.util.List;

public interface ControlledExceptions {
	Boolean isControlledException(GenericException e);
	
	void manageBackendErrors(Integer httpCode, List<com.fenbelor.yaguarete.backend.error.Error> errores) throws BackendErrorException;
}
