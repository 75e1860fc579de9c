/*
 * Holds one branch's number, name, optional address and optional phone number, which Simple XML
 * maps to a <branch> element using every field under the FIELD default. toString flattens the
 * branch into one semicolon-separated line.
 */
package com.fenbelor.yaguarete.domain.branch;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "branch")
@Default(value = DefaultType.FIELD)
public class Branch implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 8967737974793415730L;
	private Integer branchNumber;
	private String name;
	/**
	 * Only address and phone number are marked optional. Number and name have no annotation, so
	 * they fall under the FIELD default, which expects them when reading.
	 */
	@Element(required=false)
	private BranchAddress address;
	@Element(required=false)
	private String phoneNumber;
	
	public Integer getBranchNumber() {
		return this.branchNumber;
	}
	
	public void setBranchNumber(Integer branchNumber) {
		this.branchNumber = branchNumber;
	}
	
	public String getName() {
		return this.name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public BranchAddress getAddress() {
		return this.address;
	}
	
	public void setAddress(BranchAddress address) {
		this.address = address;
	}
	
	public String getPhoneNumber() {
		return this.phoneNumber;
	}
	
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
	
	@Override 
	public String toString(){
		// Fields are joined with semicolons in a fixed order, and a null prints as "null". For
		// example, number 12, name Centro and no phone or address give "12;Centro;null".
		StringBuilder result = new StringBuilder();
		result.append(getBranchNumber());
		result.append(";" + this.getName());
		result.append(";" + this.getPhoneNumber());
		// The five address parts are added only when an address is set, which makes eight fields
		// instead of three.
		if (this.getAddress() != null) {
			result.append(";" + this.getAddress().getCountry());
			result.append(";" + this.getAddress().getCity());
			result.append(";" + this.getAddress().getDescription());
			result.append(";" + this.getAddress().getLatitude());
			result.append(";" + this.getAddress().getLongitude());
		}
		return result.toString();
	}
}
