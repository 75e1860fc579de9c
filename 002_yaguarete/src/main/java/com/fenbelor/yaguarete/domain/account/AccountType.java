/*
 * Describes an account's type by a short code and description read from XML. Predicates classify
 * it by comparing the code, ignoring case, against seven fixed codes. The type map is excluded
 * from XML and is reachable only through its plain accessors.
 */
package com.fenbelor.yaguarete.domain.account;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Transient;

@Root(name = "accountType")
@Default(value = DefaultType.FIELD)
public class AccountType implements Serializable, JAXBAspect.JAXBInterface {
    private static final long serialVersionUID = 1L;

    private static final String CHECKING_ACCOUNT_CODE = "CC";
    private static final String SAVING_ACCOUNT_CODE = "AH";
    private static final String FIXED_DEPOSIT_CODE = "AP";
    private static final String PLANNED_SAVING_CODE = "AC";
    private static final String CARD_CODE = "TJ";
    private static final String LOAN_CODE = "PT";
    private static final String INSURANCE_CODE = "SG";
    
    /**
     * Skipped by Simple XML, but since it is not marked transient in Java it is still part of Java
     * serialization.
     */
    @Transient
    private Map<String,String> type;
    
    @Getter  @Setter
    private String code;

    @Getter @Setter
    private String description;
    
    /**
     * These predicates call equalsIgnoreCase on code, so code must be set first; a null code
     * throws NullPointerException.
     */
    public boolean isCheckingAccount(){
        return code.equalsIgnoreCase(CHECKING_ACCOUNT_CODE);
    }

    public boolean isSavingAccount(){
        return code.equalsIgnoreCase(SAVING_ACCOUNT_CODE);
    }

    public boolean isFixedDeposit(){
        return code.equalsIgnoreCase(FIXED_DEPOSIT_CODE);
    }
    
    /**
     * Calls through the constant, so a null code returns false here instead of throwing.
     */
    public boolean isPlannedSaving(){
        return PLANNED_SAVING_CODE.equalsIgnoreCase(code);
    }
    
    public boolean isCard(){
        return code.equalsIgnoreCase(CARD_CODE);
    }
    
    public boolean isLoan(){
        return code.equalsIgnoreCase(LOAN_CODE); 
    }
    
    public boolean isInsurance(){
        return code.equalsIgnoreCase(INSURANCE_CODE);
    }

    public Map<String, String> getType() {
        return type;
    }

    public void setType(Map<String, String> type) {
        this.type = type;
    }

}
