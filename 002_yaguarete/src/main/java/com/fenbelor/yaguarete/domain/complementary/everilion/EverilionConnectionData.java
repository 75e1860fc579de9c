/*
 * Holds one token string and maps it through Simple XML's field defaults to and from an
 * everilionConnectionData element.
 */
package com.fenbelor.yaguarete.domain.complementary.everilion;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Root;

@Root(name = "everilionConnectionData")
@Default(DefaultType.FIELD)
public class EverilionConnectionData  implements JAXBAspect.JAXBInterface {
	
	/**
	 * Unannotated, so the field default applies and this element is expected when reading.
	 */
	private String tokenData;

	public String getTokenData() {
		return tokenData;
	}

	public void setTokenData(String tokenData) {
		this.tokenData = tokenData;
	}
	
}
