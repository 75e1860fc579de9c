/*
 * Holds one employee record for the subscription flow, read from and written to XML through Simple
 * XML annotations whose element names often differ from the field names. String getters normalise
 * values for display: null becomes an empty string, most values are uppercased and several treat
 * "-1" as unset, while setters for free text decode HTML entities. Dates are stored as
 * ZonedDateTime, and the str* fields cache their dd/MM/yyyy text forms, which the matching setters
 * also parse back. Per-field error flags live in errorCodes, indexed by ESubscriptionErrorTypes
 * ordinals and passed to ErrorCore.processError, and the getIs…ErrorType methods read them back
 * one at a time.
 */
package com.fenbelor.yaguarete.beans.employeesSubscription;

import com.fenbelor.yaguarete.domain.ErrorCore;
import com.fenbelor.yaguarete.domain.common.ECivilStatus;
import com.fenbelor.yaguarete.domain.common.EContractType;
import com.fenbelor.yaguarete.domain.common.EGender;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;

import org.apache.commons.lang3.StringEscapeUtils;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.convert.Convert;

/**
 * The clone override makes copies that do not share their error flags; compareTo looks only at
 * hasError, so a result of 0 does not mean two beans hold the same data.
 */
public class EmployeeBean implements Serializable, Cloneable, Comparable<EmployeeBean> {

	private static final long serialVersionUID = 1L;

	/**
	 * Every element here is optional, so a missing element leaves its field at the Java default:
	 * null for objects, false for hasError.
	 */
	@Element(required = false)
	private String documentType;
	
	/**
	 * Starts as an empty string rather than null, so a bean read from XML without this element
	 * still reports "" here.
	 */
	@Element(required = false)
	private String documentNumber = "";

	/**
	 * Bound to the element docExpireDate and converted by DateTimeConverterCompleteDate;
	 * strDocExpirationDate holds its text form.
	 */
	@Element(name = "docExpireDate", required = false)
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime documentExpirationDate;
	
	/**
	 * Bound to the element documentCountryCode; the readable name travels separately in
	 * documentCountryName.
	 */
	@Element(name = "documentCountryCode", required = false)
	private String documentCountry;

	@Element(required = false)
	private String documentCountryName;
	
	/**
	 * Bound to the element firstName; getIsNameErrorType tests this field for blank text.
	 */
	@Element(name = "firstName", required = false)
	private String names;
	
	@Element(required = false)
	private String middleName;
	
	@Element(required = false)
	private String lastName;
	
	@Element(required = false)
	private String secondLastName;
	
	/**
	 * Bound to the element sex; getGenderDescription uses the stored code to look up EGender.
	 */
	@Element(name = "sex", required = false)
	private String gender;
	
	/**
	 * Bound to the element civilStatus; getMaritalStatusDescription resolves it through
	 * ECivilStatus by name, not by code.
	 */
	@Element(name = "civilStatus", required = false)
	private String maritalStatus;
	
	@Element(required = false)
	private String address;
	
	/**
	 * Bound to the element addressCity, while the element named city fills addressCityName;
	 * nothing here keeps the two in step.
	 */
	@Element(required = false)
	private String addressCity;

	@Element(name = "city", required = false)
	private String addressCityName;
	
	/**
	 * Kept as an Integer with no normalisation, so its getter can return null.
	 */
	@Element(required = false)
	private Integer addressCountryCode;
	
	@Element(name = "addressCountryName", required = false)
	private String addressCountryName;
	
	@Element(name = "cellPhone", required = false)
	private String mobilePhoneNumber;
	
	@Element(name = "phone", required = false)
	private String phoneNumber;
	
	@Element(required = false)
	private String email;
	
	@Element(name = "marriedName", required = false)
	private String marriedLastName;
	
	@Element(name = "separateProperty", required = false)
	private String propertySeparation;
	
	/**
	 * Bound to countryCodeFatca; this field and the four fiscal fields below are the ones
	 * resetFatcaData blanks.
	 */
	@Element(name = "countryCodeFatca", required = false)
	private String secondNationality;

	@Element(name = "countryNameFatca", required = false)
	private String secondNationalityDesc;

	@Element(name = "fiscalAddress", required = false)
	private String foreignFiscalAddress;

	@Element(name = "fiscalCountryCode", required = false)
	private String fiscalAddressCountry;
	
	@Element(required = false)
	private String fiscalCountryName;

	/**
	 * Bound to the element salary and kept as text; its getter does not uppercase it.
	 */
	@Element(name = "salary", required = false)
	private String netMonthlyIncome;
	
	@Element(required = false)
	private String professionCode;
	
	@Element(required = false)
	private String profession;
	
	/**
	 * Bound to the element entryDate; strEnrollmentDate holds its text form.
	 */
	@Element(name = "entryDate", required = false)
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime enrollmentDate;

	@Element(name = "contractType" , required = false)
	private String employmentContractType;

	@Element(name = "branchName" , required = false)
	private String branch;
	
	@Element(required = false)
	private String branchAddress;
	
	/**
	 * Bound to the element birth; strBirthDate holds its text form.
	 */
	@Element(name = "birth" , required = false)
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime birthDate;
			
	/**
	 * Bound to the element countryCode, which is separate from documentCountryCode and
	 * addressCountryCode.
	 */
	@Element(name = "countryCode", required = false)
	private String birthCountry;
	
	@Element(name = "countryName", required = false)
	private String birthCountryName;
	
	@Element(required = false)
	private String state; //Estado de la cuenta
	
	@Element(required = false)
	private String overdraft; //Tiene (S o No) descubierto
	
	/**
	 * When this is null, getAccountSectorCode reports "N" instead of an empty string.
	 */
	@Element(required = false)
	private String accountSectorCode; //Indicador de envío al sector financiero (S - No - vacío)

	/**
	 * Uses the same converter as the other dates but has no cached text form.
	 */
	@Element(required = false)
	@Convert(DateTimeConverterCompleteDate.class)
	private ZonedDateTime processDate;
	
	@Element(required = false)
	private String assignedAccount; //N° de Cuenta asignada
	
	@Element(required = false)
	private Integer operationNumber; //N° de Operación
	
	@Element(required = false)
	private String treasuryInfo; //Información Tesorería
	
	/**
	 * A primitive, so an absent element reads as false; compareTo orders beans by this flag alone.
	 */
	@Element(required = false)
	private boolean hasError;
	
	/**
	 * Can be null; it goes unchanged to ErrorCore.processError together with errorCodes.
	 */
	@Element(required = false)
	private Integer errorType;
	
	@Element(required = false)
	private String errorMessage;
	
	/*Campos Auxiliares*/
	private String strBirthDate;
	/**
	 * These text forms use the dd/MM/yyyy pattern and carry no annotation, so the XML mapping
	 * neither reads nor writes them; each one is filled either lazily by its getter or directly by
	 * its setter.
	 */
	private String strDocExpirationDate;
	private String strEnrollmentDate;
	
	/**
	 * Holds one flag per ESubscriptionErrorTypes constant, indexed by ordinal. The length 20
	 * matches the enum's 20 constants, so adding a constant without growing the array makes that
	 * constant's getter throw ArrayIndexOutOfBoundsException.
	 */
	private boolean errorCodes[] = new boolean[20];
		
	/**
	 * Like most String getters here, this turns null into "" and uppercases on each read; the
	 * stored value keeps the case it was set with.
	 */
	public String getNames() {
		return names != null ? names.toUpperCase(): "";
	}

	public void setNames(String names) {
		// Decodes HTML4 entities on the way in, so "&amp;" is stored as "&". The other name,
		// address and FATCA text setters that call unescapeHtml4 do the same.
		this.names = StringEscapeUtils.unescapeHtml4(names);
	}

	public String getLastName() {
		return lastName != null ? lastName.toUpperCase(): "";
	}

	public void setLastName(String lastName) {
		this.lastName = StringEscapeUtils.unescapeHtml4(lastName);
	}
	
	public String getDocumentType() {
		// A stored "-1" reads as empty, just like null, and every getter below that compares
		// against "-1" does the same: "-1" gives "", and "x" gives "X".
		return documentType != null && !documentType.equals("-1") ? documentType.toUpperCase(): "";
	}

	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}

	public String getDocumentCountry() {
		return documentCountry != null ? documentCountry.toUpperCase(): "";
	}

	public void setDocumentCountry(String documentCountry) {
		this.documentCountry = documentCountry;
	}

	public ZonedDateTime getDocumentExpirationDate() {
		return documentExpirationDate;
	}

	public void setDocumentExpirationDate(ZonedDateTime documentExpirationDate) {
		this.documentExpirationDate = documentExpirationDate;
	}

	public String getDocumentNumber() {
		return documentNumber != null ? documentNumber.toUpperCase(): "";
	}

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	public String getSecondLastName() {
		return secondLastName != null ? secondLastName.toUpperCase(): "";
	}

	public void setSecondLastName(String secondLastName) {
		this.secondLastName = StringEscapeUtils.unescapeHtml4(secondLastName);
	}

	public String getGender() {
		return gender != null ? gender.toUpperCase(): "";
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getGenderDescription(){
		// Looks up the raw stored code, not the uppercased value from getGender, and turns a null
		// description into "".
		String genderDesc = EGender.getDescriptionByCode(gender);
		return genderDesc != null ? genderDesc.toUpperCase(): "";
	}
	
	public String getMaritalStatus() {
		return maritalStatus != null && !maritalStatus.equals("-1") ? maritalStatus.toUpperCase(): "";
	}

	public void setMaritalStatus(String maritalStatus) {
		this.maritalStatus = maritalStatus;
	}
	
	public String getMaritalStatusDescription(){
		// Passes maritalStatus as stored, without the "-1" filter that getMaritalStatus applies,
		// and looks it up by name.
		String desc = ECivilStatus.getDescriptionByName(maritalStatus);
		return desc != null ? desc.toUpperCase(): "";
	}
	
	public String getMarriedLastName() {
		return marriedLastName != null ? marriedLastName.toUpperCase(): "";
	}

	public void setMarriedLastName(String marriedLastName) {
		this.marriedLastName = StringEscapeUtils.unescapeHtml4(marriedLastName);
	}

	public String getPropertySeparation() {
		return propertySeparation != null ? propertySeparation.toUpperCase(): "";
	}

	public void setPropertySeparation(String propertySeparation) {
		this.propertySeparation = propertySeparation;
	}
	
	public ZonedDateTime getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(ZonedDateTime birthDate) {
		this.birthDate = birthDate;
	}

	public String getBirthCountry() {
		return birthCountry != null ? birthCountry.toUpperCase(): "";
	}

	public void setBirthCountry(String birthCountry) {
		this.birthCountry = birthCountry;
	}

	public String getAddress() {
		return address != null ? address.toUpperCase(): "";
	}

	public void setAddress(String address) {
		this.address = StringEscapeUtils.unescapeHtml4(address);
	}

	public String getAddressCity() {
		return addressCity != null && !addressCity.equals("-1") ? addressCity.toUpperCase(): "";
	}

	public void setAddressCity(String addressCity) {
		this.addressCity = addressCity;
	}

	public String getTreasuryInfo() {
		return treasuryInfo != null ? treasuryInfo.toUpperCase(): "";
	}

	public void setTreasuryInfo(String treasuryInfo) {
		this.treasuryInfo = treasuryInfo;
	}

	public String getSecondNationality() {
		return secondNationality != null && !secondNationality.equals("-1") ? secondNationality.toUpperCase(): "";
	}

	public void setSecondNationality(String secondNationality) {
		this.secondNationality = secondNationality;
	}

	public String getForeignFiscalAddress() {
		return foreignFiscalAddress != null ? foreignFiscalAddress.toUpperCase(): "";
	}

	public void setForeignFiscalAddress(String foreignFiscalAddress) {
		this.foreignFiscalAddress = StringEscapeUtils.unescapeHtml4(foreignFiscalAddress);
	}

	public String getFiscalAddressCountry() {
		return fiscalAddressCountry != null && !fiscalAddressCountry.equals("-1") ? fiscalAddressCountry.toUpperCase(): "";
	}

	public void setFiscalAddressCountry(String fiscalAddressCountry) {
		this.fiscalAddressCountry = fiscalAddressCountry;
	}	
	
	public String getPhoneNumber() {
		return phoneNumber != null ? phoneNumber.toUpperCase(): "";
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
	
	public String getMobilePhoneNumber() {
		return mobilePhoneNumber != null ? mobilePhoneNumber.toUpperCase(): "";
	}

	public void setMobilePhoneNumber(String mobilePhoneNumber) {
		this.mobilePhoneNumber = mobilePhoneNumber;
	}

	public String getEmail() {
		// Returned without uppercasing, unlike most text fields.
		return email != null ? email : "";
	}

	public void setEmail(String email) {
		this.email = email;
	}
	
	public ZonedDateTime getEnrollmentDate() {
		return enrollmentDate;
	}

	public void setEnrollmentDate(ZonedDateTime enrollmentDate) {
		this.enrollmentDate = enrollmentDate;
	}

	public String getEmploymentContractType() {
		return employmentContractType != null ? employmentContractType.toUpperCase(): "";
	}

	public void setEmploymentContractType(String employmentContractType) {
		this.employmentContractType = employmentContractType;
	}
	
	public String getContractTypeDescription() {
		// Looks up the raw stored contract type code, not the uppercased getter value; a null
		// description becomes "".
		String desc = EContractType.getDescriptionByCode(employmentContractType);
		return desc != null ? desc.toUpperCase(): "";
	}
	
	public String getNetMonthlyIncome() {
		return netMonthlyIncome != null ? netMonthlyIncome : "";
	}

	public void setNetMonthlyIncome(String netMonthlyIncome) {
		this.netMonthlyIncome = netMonthlyIncome;
	}

	public String getProfession() {
		return profession != null && !profession.equals("-1") ? profession.toUpperCase(): "";
	}

	public void setProfession(String profession) {
		this.profession = profession;
	}

	public String getBranch() {
		return branch != null && !branch.equals("-1") ? branch.toUpperCase(): "";
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

	public String getMiddleName() {
		return middleName != null ? middleName.toUpperCase(): "";
	}

	public void setMiddleName(String middleName) {
		this.middleName = StringEscapeUtils.unescapeHtml4(middleName);
	}

	public Integer getAddressCountryCode() {
		// Returned as stored, so it can be null.
		return addressCountryCode;
	}

	public void setAddressCountryCode(Integer addressCountryCode) {
		this.addressCountryCode = addressCountryCode;
	}

	public String getAddressCountryName() {
		return addressCountryName != null && !addressCountryName.equals("-1") ? addressCountryName.toUpperCase(): "";
	}

	public void setAddressCountryName(String addressCountryName) {
		this.addressCountryName = StringEscapeUtils.unescapeHtml4(addressCountryName);
	}

	public String getProfessionCode() {
		return professionCode != null ? professionCode.toUpperCase(): "";
	}

	public void setProfessionCode(String professionCode) {
		this.professionCode = professionCode;
	}

	public String getBranchAddress() {
		return branchAddress != null ? branchAddress.toUpperCase(): "";
	}

	public void setBranchAddress(String branchAddress) {
		this.branchAddress = branchAddress;
	}

	public String getBirthCountryName() {
		return birthCountryName != null && !birthCountryName.equals("-1") ? birthCountryName.toUpperCase(): "";
	}

	public void setBirthCountryName(String birthCountryName) {
		this.birthCountryName = birthCountryName;
	}

	public String getState() {
		return state != null ? state.toUpperCase(): "";
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getOverdraft() {
		return overdraft != null ? overdraft.toUpperCase(): "";
	}

	public void setOverdraft(String overdraft) {
		this.overdraft = overdraft;
	}

	public String getAccountSectorCode() {
		// Defaults to "N" when unset, which makes this the only getter here whose null fallback is
		// something other than an empty string.
		return accountSectorCode != null ? accountSectorCode.toUpperCase(): "N";
	}

	public void setAccountSectorCode(String accountSectorCode) {
		this.accountSectorCode = accountSectorCode;
	}

	public ZonedDateTime getProcessDate() {
		return processDate;
	}

	public void setProcessDate(ZonedDateTime processDate) {
		this.processDate = processDate;
	}

	public String getAssignedAccount() {
		return assignedAccount != null ? assignedAccount.toUpperCase(): "";
	}

	public void setAssignedAccount(String assignedAccount) {
		this.assignedAccount = assignedAccount;
	}

	public Integer getOperationNumber() {
		return operationNumber;
	}

	public void setOperationNumber(Integer operationNumber) {
		this.operationNumber = operationNumber;
	}

	public Integer getErrorType() {
		return errorType;
	}

	public void setErrorType(Integer errorType) {
		this.errorType = errorType;
	}

	public String getErrorMessage() {
		// Returned as stored, possibly null and not uppercased.
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public boolean isHasError() {
		return hasError;
	}

	public void setHasError(boolean hasError) {
		this.hasError = hasError;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// super.clone copies every field shallowly. Strings, boxed numbers and ZonedDateTime
		// values cannot change, so only errorCodes needs its own copy; without it, calling
		// resetFatcaData on one bean would also clear the FATCA flag on the other.
		EmployeeBean copy = (EmployeeBean) super.clone();
		copy.errorCodes = errorCodes.clone();
		return copy;
	}

	public String getStrBirthDate() {
		// Formats birthDate on the first call and caches the text. After that the cached text is
		// returned as is, and setBirthDate does not clear it, so a later date change does not show
		// here.
		if(strBirthDate == null && birthDate != null){
			strBirthDate = getFormattedDate(birthDate);
		}
		return strBirthDate != null ? strBirthDate : "";
	}

	public void setStrBirthDate(String strBirthDate) {
		// Parses first, then stores the text as given. "15/03/1990" sets birthDate to 1990-03-15
		// at the start of the day in the system zone. "1990-03-15" fails to parse, so birthDate
		// becomes null while the cache still holds "1990-03-15".
		this.setBirthDate(getMutableDate(strBirthDate));
		this.strBirthDate = strBirthDate;
	}

	public String getStrDocExpirationDate() {
		// Uses the same lazy caching as getStrBirthDate, here for documentExpirationDate.
		if(strDocExpirationDate == null && documentExpirationDate != null){
			strDocExpirationDate = getFormattedDate(documentExpirationDate);
		}
		return strDocExpirationDate != null ? strDocExpirationDate : "";
	}

	public void setStrDocExpirationDate(String strDocExpirationDate) {
		// Works like setStrBirthDate: text that fails to parse leaves documentExpirationDate null
		// but is kept as the cached string.
		this.setDocumentExpirationDate(getMutableDate(strDocExpirationDate));
		this.strDocExpirationDate = strDocExpirationDate;
	}

	public String getStrEnrollmentDate() {
		// Uses the same lazy caching as getStrBirthDate, here for enrollmentDate.
		if(strEnrollmentDate == null && enrollmentDate != null){
			strEnrollmentDate = getFormattedDate(enrollmentDate);
		}
		return strEnrollmentDate != null ? strEnrollmentDate : "";
	}

	public void setStrEnrollmentDate(String strEnrollmentDate) {
		// Works like setStrBirthDate, here for enrollmentDate.
		this.setEnrollmentDate(getMutableDate(strEnrollmentDate));
		this.strEnrollmentDate = strEnrollmentDate;
	}

	public String getDocumentCountryName() {
		return documentCountryName != null && !documentCountryName.equals("-1") ? documentCountryName.toUpperCase(): "";
	}

	public void setDocumentCountryName(String documentCountryName) {
		this.documentCountryName = documentCountryName;
	}

	public String getSecondNationalityDesc() {
		return secondNationalityDesc != null && !secondNationalityDesc.equals("-1") ? secondNationalityDesc.toUpperCase(): "";
	}

	public void setSecondNationalityDesc(String secondNationalityDesc) {
		this.secondNationalityDesc = StringEscapeUtils.unescapeHtml4(secondNationalityDesc);
	}

	public String getFiscalCountryName() {
		return fiscalCountryName != null ? fiscalCountryName.toUpperCase(): "";
	}

	public void setFiscalCountryName(String fiscalCountryName) {
		this.fiscalCountryName = fiscalCountryName;
	}
	
	/**
	 * Copies the day, month and year into a Calendar that starts at the current moment, then
	 * formats it as dd/MM/yyyy. The input's time of day and zone are not used, so 2021-07-04 in
	 * any zone gives "04/07/2021".
	 */
	private static String getFormattedDate(ZonedDateTime date){
		if(date != null){
			Calendar calendar = Calendar.getInstance();
			calendar.set(Calendar.DAY_OF_MONTH, date.getDayOfMonth());
			// Calendar months start at zero, so July (7) is stored as 6.
			calendar.set(Calendar.MONTH, date.getMonthValue()-1);
			calendar.set(Calendar.YEAR, date.getYear());
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			return sdf.format(calendar.getTime());
		}
		return "";
	}
	
	/**
	 * Parses a dd/MM/yyyy string into a ZonedDateTime; returns null if empty or invalid.
	 */
	private ZonedDateTime getMutableDate(String date){
		ZonedDateTime dateTime = null;
		try {
			DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
			if(date != null && !date.equals("")){
				// LocalDate carries no time, so the result is midnight in the JVM default zone;
				// the same text can therefore give different instants on servers set to different
				// zones.
				dateTime = LocalDate.parse(date, formatter).atStartOfDay(ZoneId.systemDefault());
			}
	   } catch (Exception e) {}
		return dateTime;
	}	
	
	/**
	 * Passes errorType and the errorCodes array itself, not a copy, to ErrorCore.processError; the
	 * method always returns 0, so the return value carries no result.
	 */
	public int getProcessError(){
		ErrorCore.processError(errorType, errorCodes);
		return 0;
	}
	
	public void resetFatcaData(){
		// Clears the FATCA flag before calling getProcessError, so ErrorCore receives the array
		// with that flag already false. The FATCA fields are then blanked through their setters,
		// which leaves empty strings rather than nulls.
		errorCodes[ESubscriptionErrorTypes.FATCA.ordinal()] = false;
		getProcessError();
		setSecondNationality("");
		setSecondNationalityDesc("");
		setForeignFiscalAddress("");
		setFiscalAddressCountry("");
		setFiscalCountryName("");
	}
	
	public boolean getIsDocumentErrorType(){
		// DOCUMENT is the first constant, ordinal 0, so this reads errorCodes[0]; the getters
		// below follow the same pattern with their own constant.
		return errorCodes[ESubscriptionErrorTypes.DOCUMENT.ordinal()];
	}

	public boolean getIsDocumentTypeErrorType(){
		return errorCodes[ESubscriptionErrorTypes.DOC_TYPE.ordinal()];
	}

	public boolean getIsGenderErrorType(){
		return errorCodes[ESubscriptionErrorTypes.GENDER.ordinal()];
	}

	public boolean getIsCivilStatusErrorType(){
		return errorCodes[ESubscriptionErrorTypes.CIVIL_STATUS.ordinal()];
	}

	public boolean getIsBirthErrorType(){
		return errorCodes[ESubscriptionErrorTypes.BIRTH_DATE.ordinal()];
	}

	public boolean getIsNameErrorType(){
		// Needs both the NAME flag and a blank first name: with the flag set, a names value of "
		// " gives true and "X" gives false.
		if(errorCodes[ESubscriptionErrorTypes.NAME.ordinal()] &&
		   (names == null || names.trim().length() == 0)){
			return true;
		}
		return false;
	}

	public boolean getIsLastNameErrorType(){
		// Uses the same NAME flag but tests only for null, so, unlike getIsNameErrorType, an empty
		// or whitespace lastName does not count.
		if(errorCodes[ESubscriptionErrorTypes.NAME.ordinal()] &&
		   lastName == null){
			return true;
		}
		return false;
	}

	public boolean getIsDocumentCountryErrorType(){
		return errorCodes[ESubscriptionErrorTypes.DOC_COUNTRY.ordinal()];
	}

	public boolean getIsBirthCountryErrorType(){
		return errorCodes[ESubscriptionErrorTypes.BIRTH_COUNTRY.ordinal()];
	}

	public boolean getIsAddressErrorType(){
		return errorCodes[ESubscriptionErrorTypes.ADDRESS.ordinal()];
	}
	
	public boolean getIsCityErrorType(){
		return errorCodes[ESubscriptionErrorTypes.CITY.ordinal()];
	}

	public boolean getIsFatcaErrorType(){
		return errorCodes[ESubscriptionErrorTypes.FATCA.ordinal()];
	}
	
	public boolean getIsPhoneErrorType(){
		return errorCodes[ESubscriptionErrorTypes.PHONE.ordinal()];
	}

	public boolean getIsProfessionErrorType(){
		return errorCodes[ESubscriptionErrorTypes.PROFESSION.ordinal()];
	}

	public boolean getIsBranchErrorType(){
		return errorCodes[ESubscriptionErrorTypes.BRANCH.ordinal()];
	}

	public boolean getIsSalaryErrorType(){
		return errorCodes[ESubscriptionErrorTypes.SALARY.ordinal()];
	}

	public boolean getIsEnrollmentDateErrorType(){
		return errorCodes[ESubscriptionErrorTypes.ENROLLMENT_DATE.ordinal()];
	}

	public boolean getIsExpiredDocumentDateErrorType(){
		return errorCodes[ESubscriptionErrorTypes.EXP_DOCUMENT_DATE.ordinal()];
	}

	public String getAddressCityName() {
		return addressCityName != null ? addressCityName.toUpperCase(): "";
	}

	public void setAddressCityName(String addressCityName) {
		this.addressCityName = addressCityName;
	}

	public boolean getIsDuplicatedErrorType(){
		return errorCodes[ESubscriptionErrorTypes.DUPLICATED.ordinal()];
	}
	
	public boolean getIsContractTypeErrorType(){
		return errorCodes[ESubscriptionErrorTypes.CONTRACT_TYPE.ordinal()];
	}

	public boolean getIsCellPhoneErrorType(){
		// CELLPHONE is ordinal 19, the last index of the 20-element array.
		return errorCodes[ESubscriptionErrorTypes.CELLPHONE.ordinal()];
	}

	@Override
	public int compareTo(EmployeeBean bean) {
		if(bean != null){
			if(bean.hasError == hasError){
				return 0;
			}
			return hasError ? -1 : 1;
		}
		return 0;
	}
	
}
