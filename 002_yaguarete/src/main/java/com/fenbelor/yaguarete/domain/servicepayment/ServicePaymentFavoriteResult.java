/*
 * Serializable result that holds two optional strings, a status and a favorite id, and that Simple
 * XML maps to a root element named ServicePaymentFavoritoTempId.
 */
package com.fenbelor.yaguarete.domain.servicepayment;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ServicePaymentFavoritoTempId")
@Default(DefaultType.FIELD)
public class ServicePaymentFavoriteResult implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 1L;

	/**
	 * required=false lets either element be missing from the XML, so the field is left null
	 * instead of deserialization failing.
	 */
	@Element(required = false)
	private String status;
	
	@Element(required = false)
	private String idFavorito;

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @return the idFavorito
	 */
	public String getIdFavorito() {
		return idFavorito;
	}

	/**
	 * @param idFavorito the idFavorito to set
	 */
	public void setIdFavorito(String idFavorito) {
		this.idFavorito = idFavorito;
	}
}
