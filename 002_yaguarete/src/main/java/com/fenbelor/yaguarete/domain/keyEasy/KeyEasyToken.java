package com.fenbelor.yaguarete.domain.keyEasy;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Root;

/**
 * The root name comes from the class name. With field defaults, both token and nroTarjeta are
 * required when reading.
 */
@Root
@Default(DefaultType.FIELD)
public class KeyEasyToken implements Serializable, JAXBAspect.JAXBInterface {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
    
    private String token;

    private String nroTarjeta;

    /**
     * @return the token
     */
    public String getToken() {
        return this.token;
    }

    /**
     * @param token
     *            the token to set
     */
    public void setToken(final String token) {
        this.token = token;
    }

	/**
	 * @return the nroTarjeta
	 */
	public String getNroTarjeta() {
		return this.nroTarjeta;
	}

	/**
	 * @param nroTarjeta the nroTarjeta to set
	 */
	public void setNroTarjeta(final String nroTarjeta) {
		this.nroTarjeta = nroTarjeta;
	}

}
