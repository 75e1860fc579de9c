/*
 * One bean serves all three favorite operations, on top of TokenBean. No field carries a
 * constraint, so nothing here checks that an id is given for a rename or delete, or a service for
 * a creation.
 */
package com.fenbelor.yaguarete.beans.servicepayment;

import com.fenbelor.yaguarete.beans.common.TokenBean;
import com.fenbelor.yaguarete.util.RequestParameter;

/**
 * A favorite service to create (service, alias, fields), rename (id, alias) or delete (id).
 */
public class FavoriteBean extends TokenBean {

	private static final long serialVersionUID = 1L;

	@RequestParameter
	private String idFavorito;

	@RequestParameter
	private String serviceId;

	@RequestParameter
	private String alias;

	/**
	 * The favorite's field values as one string, stored unparsed.
	 */
	@RequestParameter
	private String fields;

	public String getIdFavorito() {
		return idFavorito;
	}

	public void setIdFavorito(String idFavorito) {
		this.idFavorito = idFavorito;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getFields() {
		return fields;
	}

	public void setFields(String fields) {
		this.fields = fields;
	}

}
