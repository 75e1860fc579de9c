/*
 * Extends SNPTransferBean with a docNumber field, marked as a request parameter and required to be
 * non-null when OVal validation runs.
 */
package com.fenbelor.yaguarete.domain.account;

import com.fenbelor.yaguarete.beans.account.SNPTransferBean;
import com.fenbelor.yaguarete.util.RequestParameter;

import net.sf.oval.constraint.NotNull;

public class SnpReportBean extends SNPTransferBean {

    @NotNull
    @RequestParameter
    private String docNumber;


    /**
     * @return the docNumber
     */
    public String getDocNumber() {
        return this.docNumber;
    }

    /**
     * @param docNumber the docNumber to set
     */
    public void setDocNumber(String docNumber) {
        this.docNumber = docNumber;
    }
}
