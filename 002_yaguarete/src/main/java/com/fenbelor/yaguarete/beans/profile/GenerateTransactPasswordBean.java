/*
 * A request bean with four request parameters: accessToken, codPersona, codPerVinculada and
 * reenvio. Each is marked NotNull for OVal validation, and all are kept as Strings without
 * parsing.
 */
package com.fenbelor.yaguarete.beans.profile;

import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

import net.sf.oval.constraint.NotNull;

public class GenerateTransactPasswordBean implements Serializable {

	private static final long serialVersionUID = 1L;

	@NotNull
	@RequestParameter
	private String accessToken;

	@NotNull
	@RequestParameter
	private String codPersona;

	@NotNull
	@RequestParameter
	private String codPerVinculada;

	/**
	 * reenvio is held as a String, so any conversion to another type happens outside this class.
	 */
	@NotNull
	@RequestParameter
	private String reenvio;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getCodPersona() {
		return codPersona;
	}

	public void setCodPersona(String codPersona) {
		this.codPersona = codPersona;
	}

	public String getCodPerVinculada() {
		return codPerVinculada;
	}

	public void setCodPerVinculada(String codPerVinculada) {
		this.codPerVinculada = codPerVinculada;
	}

	public String getReenvio() {
		return reenvio;
	}

	public void setReenvio(String reenvio) {
		this.reenvio = reenvio;
	}

	/**
	 * accessToken is left out and each other value is printed in single quotes. For example,
	 * codPersona "1", codPerVinculada "2" and reenvio "3" give
	 * GenerateTransactPasswordBean{codPersona='1', codPerVinculada='2', reenvio='3'}.
	 */
	@Override
	public String toString() {
		return "GenerateTransactPasswordBean{" +
				"codPersona='" + codPersona + '\'' +
				", codPerVinculada='" + codPerVinculada + '\'' +
				", reenvio='" + reenvio + '\'' +
				'}';
	}
}
