package com.fenbelor.yaguarete.domain;

import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.xml.XmlUtil;

/**
 * Gives every JAXBInterface class serialize() and deserialize(String) over Simple XML. Classes
 * that write the two methods themselves hand on to the static methods below.
 */
public class JAXBAspect {

	public interface JAXBInterface {

		/**
		 * Reads the XML into a new instance of this object's class.
		 */
		default <T> T deserialize(String s) throws IntegrationException {
			return ajc$interMethod$com_fenbelor_yaguarete_domain_JAXBAspect$com_fenbelor_yaguarete_domain_JAXBAspect$JAXBInterface$deserialize(this, s);
		}

		default String serialize() throws IntegrationException {
			return ajc$interMethod$com_fenbelor_yaguarete_domain_JAXBAspect$com_fenbelor_yaguarete_domain_JAXBAspect$JAXBInterface$serialize(this);
		}
	}

	@SuppressWarnings("unchecked")
	public static <T> T ajc$interMethod$com_fenbelor_yaguarete_domain_JAXBAspect$com_fenbelor_yaguarete_domain_JAXBAspect$JAXBInterface$deserialize(JAXBInterface ajc$this, String s) throws IntegrationException {
		try {
			return (T) XmlUtil.deserialize(ajc$this.getClass(), s);
		} catch (Exception e) {
			throw new IntegrationException(e);
		}
	}

	public static String ajc$interMethod$com_fenbelor_yaguarete_domain_JAXBAspect$com_fenbelor_yaguarete_domain_JAXBAspect$JAXBInterface$serialize(JAXBInterface ajc$this) throws IntegrationException {
		try {
			return XmlUtil.serialize(ajc$this);
		} catch (Exception e) {
			throw new IntegrationException(e);
		}
	}
}
