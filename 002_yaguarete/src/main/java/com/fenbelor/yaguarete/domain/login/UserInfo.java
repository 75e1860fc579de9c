/*
 * Holds a user's profile data read from XML. This covers names, contact details, flags, a nested
 * UserAddress, Manager and Branch, and a birth date read through DateTimeConverterCompleteDate.
 * Most members are plain accessors, and getAge is the only derived value, computed from birthDate
 * and the current clock. XML conversion goes through the JAXBAspect helpers in deserialize and
 * serialize.
 */
package com.fenbelor.yaguarete.domain.login;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.branch.Branch;
import com.fenbelor.yaguarete.exceptions.IntegrationException;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;

import java.io.Serializable;
import java.time.ZonedDateTime;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root
@Default(DefaultType.FIELD)
public class UserInfo implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 1L;

    private String fullName;

    @Element(required = false)
    private String email;

    /**
     * This is boxed, so getIsVip returns null on an instance where it was never set, and an
     * unguarded unboxing would throw.
     */
    private Boolean isVip;

    private String profile;

    @Element(required = false)
    private UserAddress address;

    private Manager manager;

    private Branch defaultBranch;

    private String clientCode;

    @Element(required = false)
    private String clientCodeDtm;

    @Element(required = false)
    private String companyName;

    @Element(required = false)
    private String externalCompanyCode;

    @Element(required = false)
    private String profileDescription;

    /**
     * This is primitive, as is employee, so an absent element leaves it false. Unlike the Boolean
     * fields, it can never be null.
     */
    @Element(required = false)
    private boolean isAuthorizer;

    @Element(required = false)
    private Boolean survey;

    /**
     * The converter decides how the element text becomes a ZonedDateTime. getAge then reads this
     * field's year, zone and time of day.
     */
    @Convert(DateTimeConverterCompleteDate.class)
    @Element(required = false)
    private ZonedDateTime birthDate;

    @Element(required = false)
    private String gender;

    @Element(required = false)
    private boolean employee;

    @Element(required = false)
    private String softoken;

    public String getClientCodeDtm() {
        return clientCodeDtm;
    }

    public void setClientCodeDtm(String clientCodeDtm) {
        this.clientCodeDtm = clientCodeDtm;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFullName() {
        return this.fullName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Boolean getIsVip() {
        return isVip;
    }

    public void setIsVip(Boolean isVip) {
        this.isVip = isVip;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public UserAddress getAddress() {
        return address;
    }

    public void setAddress(UserAddress address) {
        this.address = address;
    }

    public Manager getManager() {
        return manager;
    }

    public void setManager(Manager manager) {
        this.manager = manager;
    }

    public Branch getDefaultBranch() {
        return defaultBranch;
    }

    public void setDefaultBranch(Branch defaultBranch) {
        this.defaultBranch = defaultBranch;
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getExternalCompanyCode() {
        return externalCompanyCode;
    }

    public void setExternalCompanyCode(String externalCompanyCode) {
        this.externalCompanyCode = externalCompanyCode;
    }

    public String getProfileDescription() {
        return profileDescription;
    }

    public void setProfileDescription(String profileDescription) {
        this.profileDescription = profileDescription;
    }

    public boolean isAuthorizer() {
        return isAuthorizer;
    }

    public void setAuthorizer(boolean isAuthorizer) {
        this.isAuthorizer = isAuthorizer;
    }

    public Boolean getSurvey() {
        return survey;
    }

    public void setSurvey(Boolean survey) {
        this.survey = survey;
    }

    public ZonedDateTime getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(ZonedDateTime birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * Returns the number of whole years since birthDate, or 0 when birthDate is null.
     */
    public Integer getAge() {
        Integer age = 0;
        if (birthDate != null) {
            // ZonedDateTime.now uses the system default zone, while isBefore compares instants.
            // Near midnight, the result can therefore differ from the calendar day in birthDate's
            // zone.
            ZonedDateTime today = ZonedDateTime.now();
            // The year difference comes first: born in year Y, with now in year Y + 30, this gives
            // 30.
            age = (today.getYear() - birthDate.getYear());
            // one less if this year's birthday has not come yet
            if (today.isBefore(birthDate.plusYears(age))) {
                // For a 29 February birth date, plusYears lands on 28 February in non-leap years,
                // so the extra year counts from that day.
                age = age - 1;
            }
        }
        // A birthDate in the future gives a negative result.
        return age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public boolean isEmployee() {
        return employee;
    }

    public void setEmployee(boolean employee) {
        this.employee = employee;
    }

    public String getSoftoken() {
        return softoken;
    }

    public void setSoftoken(String softoken) {
        this.softoken = softoken;
    }

    /**
     * Returns the object the JAXBAspect helper builds from s, with this instance passed along.
     * Failures come back as IntegrationException.
     */
    @Override
    public Object deserialize(String s) throws IntegrationException {
        return JAXBAspect.ajc$interMethod$com_fenbelor_yaguarete_domain_JAXBAspect$com_fenbelor_yaguarete_domain_JAXBAspect$JAXBInterface$deserialize(this,
                s);
    }

    @Override
    public String serialize() throws IntegrationException {
        return JAXBAspect.ajc$interMethod$com_fenbelor_yaguarete_domain_JAXBAspect$com_fenbelor_yaguarete_domain_JAXBAspect$JAXBInterface$serialize(this);
    }
}
