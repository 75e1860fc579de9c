/*
 * Spring Security principal for a signed-in session, built once from login data. The constructor
 * gives the user a single authority taken from the user's profile. It marks the user as a person
 * when there is no company name and preformats the last access time for display. The UserDetails
 * methods report no password and fixed true status flags. Locale, conditions, hash maps and
 * session flags can be changed afterwards through setters.
 */
package com.fenbelor.yaguarete.security;

import com.fenbelor.yaguarete.domain.login.LoginInfo;
import com.fenbelor.yaguarete.domain.login.UserInfo;
import com.fenbelor.yaguarete.util.StringUtils;

import java.io.Serializable;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

public class User implements Serializable, UserDetails {

	private static final long serialVersionUID = -1270065907387296407L;

	private final String userData;
    private final String accessToken;
    private  Locale userLocale;
    private final ZonedDateTime lastAccess;
    private final Collection<GrantedAuthority> grantedAuthorities;
    private final UserInfo userInfo;
    private final LoginInfo loginInfo;
    private final boolean firstLogin;
    private boolean conditionsAccepted;
    private Map<String,String> accountHash;
    private Map<String,String> productsHash;
    private final boolean isPerson;
    private boolean showOneClick;
    private boolean isAccesoSessionITGF;
    private String ultimoAcceso;

    /**
     * userInfo must not be null, since getProfile and getCompanyName are called on it. firstLogin
     * and conditionsAccepted are unboxed, so passing a null Boolean throws NullPointerException.
     */
    public User(String userData, String accessToken, ZonedDateTime lastAccess, UserInfo userInfo, Boolean firstLogin, Boolean conditionsAccepted, LoginInfo loginInfo) {
        this.userData = userData;
        this.accessToken = accessToken;
        // lastAccess may stay null, in which case ultimoAcceso is not set here and stays null.
        if (lastAccess != null) {
            this.lastAccess = lastAccess;
        } else {
            this.lastAccess = null;
        }
        this.grantedAuthorities = new ArrayList<>();
        // The authority list always starts with exactly one entry, the profile string wrapped as a
        // SimpleGrantedAuthority.
        this.grantedAuthorities.add(new SimpleGrantedAuthority(userInfo.getProfile()));
        this.userInfo = userInfo;
        this.loginInfo = loginInfo;

        this.firstLogin = firstLogin;
        this.conditionsAccepted = conditionsAccepted;
        
        // A user with an empty company name counts as a person, and any non-empty name makes them
        // a company.
        this.isPerson = StringUtils.isEmpty(userInfo.getCompanyName());
        // Starts enabled for every new user until setShowOneClick changes it.
        showOneClick = true;
        
        //PARA TRAER LA FECHA ÚLTIMO ACCESO COMO STRING.
		if (getLastAccess() != null) {
			// Produces day/month/year with a 24-hour clock, then appends " hs", in the time zone
			// carried by lastAccess.
			DateTimeFormatter format = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
			String dateTime = getLastAccess().format(format) + " hs";
			setUltimoAcceso(dateTime);
		}
    }

    public Locale getUserLocale() {
        return this.userLocale;
    }

    public void setUserLocale(Locale userLocale) {
        this.userLocale = userLocale;
    }

    @Override
    public Collection<GrantedAuthority> getAuthorities() {
        // Returns the field itself, so changes a caller makes to this collection change the
        // principal's authorities.
        return this.grantedAuthorities;
    }

    //IMPLEMENTACIÓN DE UserDetails
    @Override
    public String getPassword() {
        // No password is kept in this object.
        return null;
    }

    @Override
    public String getUsername() {
        // The username Spring Security sees is the userData string passed to the constructor.
        return this.userData;
    }

    /**
     * This and the next three checks always return true, so this principal is never treated as
     * expired, locked, credential-expired or disabled.
     */
    @Override
    public boolean isAccountNonExpired() {
        return true;
    }

    @Override
    public boolean isAccountNonLocked() {
        return true;
    }

    @Override
    public boolean isCredentialsNonExpired() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public String getUserData() {
        return userData;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public ZonedDateTime getLastAccess() {
        return lastAccess;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public LoginInfo getLoginInfo() {
        return loginInfo;
    }

    public boolean getFirstLogin() {
        return this.firstLogin;
    }

    public void setConditionsAccepted(boolean condAccepted) {
        this.conditionsAccepted = condAccepted;
    }

    public boolean getConditionsAccepted() {
        return this.conditionsAccepted;
    }

    public Map<String,String> getAccountHash() {
        return this.accountHash;
    }

    public void setAccountHash(Map<String,String> accountHash) {
        this.accountHash = accountHash;
    }

    public Map<String,String> getProductsHash() {
        return this.productsHash;
    }

    public void setProductsHash(Map<String,String> productsHash) {
        this.productsHash = productsHash;
    }

    public boolean getIsPerson() {
        return this.isPerson;
    }

    public boolean isShowOneClick() {
        return showOneClick;
    }

    public void setShowOneClick(boolean showOneClick) {
        this.showOneClick = showOneClick;
    }

	public boolean isAccesoSessionITGF() {
		return isAccesoSessionITGF;
	}

	public void setAccesoSessionITGF(boolean accesoSessionITGF) {
		this.isAccesoSessionITGF = accesoSessionITGF;
	}

	public String getUltimoAcceso() {
		return ultimoAcceso;
	}

	/**
	 * Overwrites the string the constructor derived from lastAccess.
	 */
	public void setUltimoAcceso(String ultimoAcceso) {
		this.ultimoAcceso = ultimoAcceso;
	}
}
