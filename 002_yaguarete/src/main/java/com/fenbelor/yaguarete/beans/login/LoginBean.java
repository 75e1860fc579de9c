/*
 * Extends RequestBean with seventeen authentication and device fields, each bound through
 * @RequestParameter and limited by OVal constraints: fourteen are required by @NotNull and fifteen
 * are capped by @MaxLength, while the getters and setters only store and return values, so these
 * limits apply only when an OVal validator checks the bean.
 */
package com.fenbelor.yaguarete.beans.login;

import com.fenbelor.yaguarete.beans.request.RequestBean;
import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.MaxLength;
import net.sf.oval.constraint.NotNull;

public class LoginBean extends RequestBean {

	@NotNull
	@MaxLength(20)
	@RequestParameter
	private String authCustomerType;

	@NotNull
	@MaxLength(20)
	@RequestParameter
	private String authVersion;

	@NotNull
	@MaxLength(20)
	@RequestParameter
	private String clientVersion;

	@NotNull
	@RequestParameter
	private String authData;

	@NotNull
	@MaxLength(1)
	@RequestParameter
	private String authDataType;

	/**
	 * The only field in this bean whose annotation sets encoded = true; its value may be up to 100
	 * characters.
	 */
	@NotNull
	@MaxLength(100)
	@RequestParameter(encoded = true)
	private String authPassword;

	@NotNull
	@RequestParameter
	private Long tstamp;

	@NotNull
	@MaxLength(30)
	@RequestParameter
	private String clientType;

	@MaxLength(30)
	@RequestParameter
	private String authCompanyData;

	@MaxLength(30)
	@RequestParameter
	private String authCompanyDataType;

	@NotNull
	@MaxLength(200)
	@RequestParameter
	private String deviceId;

	@NotNull
	@MaxLength(200)
	@RequestParameter
	private String deviceOs;

	@NotNull
	@MaxLength(200)
	@RequestParameter
	private String deviceOsVersion;

	@NotNull
	@MaxLength(100)
	@RequestParameter
	private String deviceBrand;

	@NotNull
	@MaxLength(100)
	@RequestParameter
	private String deviceModel;

	@NotNull
	@MaxLength(40)
	@RequestParameter
	private String ssign;
	
	@MaxLength(100)
	@RequestParameter
	private String passwordAuth;
	
	public String getAuthCustomerType() {
		return authCustomerType;
	}

	public void setAuthCustomerType(String authCustomerType) {
		this.authCustomerType = authCustomerType;
	}

	public String getAuthVersion() {
		return authVersion;
	}

	public void setAuthVersion(String authVersion) {
		this.authVersion = authVersion;
	}

	public String getClientVersion() {
		return clientVersion;
	}

	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}

	public String getAuthData() {
		return authData;
	}

	public void setAuthData(String authData) {
		this.authData = authData;
	}

	public String getAuthDataType() {
		return authDataType;
	}

	public void setAuthDataType(String authDataType) {
		this.authDataType = authDataType;
	}

	public String getAuthPassword() {
		return authPassword;
	}

	public void setAuthPassword(String authPassword) {
		this.authPassword = authPassword;
	}

	public Long getTstamp() {
		return tstamp;
	}

	public void setTstamp(Long tstamp) {
		this.tstamp = tstamp;
	}

	public String getClientType() {
		return clientType;
	}

	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	/**
	 * The device accessors are not in field order, so this getter sits apart from its setter
	 * further down.
	 */
	public String getDeviceOsVersion() {
		return deviceOsVersion;
	}

	public String getDeviceOs() {
		return deviceOs;
	}

	public void setDeviceOs(String deviceOs) {
		this.deviceOs = deviceOs;
	}

	public void setDeviceOsVersion(String deviceOsVersion) {
		this.deviceOsVersion = deviceOsVersion;
	}

	public String getDeviceBrand() {
		return deviceBrand;
	}

	public void setDeviceBrand(String deviceBrand) {
		this.deviceBrand = deviceBrand;
	}

	public String getDeviceModel() {
		return deviceModel;
	}

	public void setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel;
	}

	public String getSsign() {
		return ssign;
	}

	public void setSsign(String ssign) {
		this.ssign = ssign;
	}

	public String getAuthCompanyData() {
		return authCompanyData;
	}

	public void setAuthCompanyData(String authCompanyData) {
		this.authCompanyData = authCompanyData;
	}
	
	public String getAuthCompanyDataType() {
		return authCompanyDataType;
	}

	public void setAuthCompanyDataType(String authCompanyDataType) {
		this.authCompanyDataType = authCompanyDataType;
	}

	public String getPasswordAuth() {
		return passwordAuth;
	}

	public void setPasswordAuth(String passwordAuth) {
		this.passwordAuth = passwordAuth;
	}
}
