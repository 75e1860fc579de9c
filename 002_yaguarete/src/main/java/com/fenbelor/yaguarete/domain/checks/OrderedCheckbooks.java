/*
 * A Serializable JAXB root bound to an element named int; it declares no fields.
 */
package com.fenbelor.yaguarete.domain.checks;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="int")
public class OrderedCheckbooks implements Serializable {

	private static final long serialVersionUID = 1L;

}
