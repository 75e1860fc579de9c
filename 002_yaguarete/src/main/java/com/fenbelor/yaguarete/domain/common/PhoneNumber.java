/*
 * Holds one phone number with its kind and whether it is the main one, mapped to a phoneNumber XML
 * element in which every field is required.
 */
package com.fenbelor.yaguarete.domain.common;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Representacion de un numero telefonico
 */
@Root(name = "phoneNumber")
@Default(DefaultType.FIELD)
public class PhoneNumber implements Serializable,JAXBAspect.JAXBInterface  {

  private static final long serialVersionUID = 1L;
  
  /**
   * type is a plain String, and nothing in this class limits it to these two codes.
   */
  public static final String CELLPHONE_TYPE = "C";
  public static final String TELEPHONE_TYPE = "B";

  @Element(required = true)
  private String number;

  @Element(required = true)
  private String type;
  
  /**
   * This field has no getter or setter, so code outside the class sets it only through XML reading
   * or Java deserialization.
   */
  @Element(required = true)
  private Boolean principal;

  public String getNumber() {
    return number;
  }

  public void setNumber(String number) {
    this.number = number;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }
  
  @Override
  public String toString() {
    // principal may be null when the object was built in code. true
    // prints S; false or null prints N.
    return new StringBuilder("number : ").append(getNumber()).append(" type : ").append(getType()).append(" principal :").append(Boolean.TRUE.equals(principal) ? "S" : "N").toString();
  }
}
