/*
 * Lists the subscription error categories; each constant's ordinal indexes EmployeeBean's
 * errorCodes flags, so reordering constants changes which flag each getter reads.
 */
package com.fenbelor.yaguarete.beans.employeesSubscription;

public enum ESubscriptionErrorTypes {

	DOCUMENT ,
	DOC_TYPE ,
	GENDER ,
	CIVIL_STATUS ,
	BIRTH_DATE ,
	NAME ,
	DOC_COUNTRY ,
	BIRTH_COUNTRY ,
	ADDRESS ,
	CITY ,
	FATCA ,
	PHONE ,
	PROFESSION ,
	BRANCH ,
	SALARY ,
	ENROLLMENT_DATE ,
	EXP_DOCUMENT_DATE,
	DUPLICATED,
	CONTRACT_TYPE,
	CELLPHONE
}
