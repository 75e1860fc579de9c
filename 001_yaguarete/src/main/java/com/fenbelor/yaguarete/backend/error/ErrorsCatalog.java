package com.fenbelor.yaguarete.backend.error;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

/*
 * Clase que representa el catalogo de errores que mapea los XML. 
 */
@XmlRootElement
@XmlSeeAlso(BackendError.class)
public class ErrorsCatalog {
	/**
	 * Each <error> element of the catalog XML becomes one BackendError in this list.
	 */
	@XmlElement(name="error")	
    private List<BackendError> error = new ArrayList<>();
    
    public List<BackendError> getError() {
    	return error;
    }

}
