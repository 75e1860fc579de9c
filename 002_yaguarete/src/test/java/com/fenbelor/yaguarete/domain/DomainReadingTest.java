/*
 * Checks domain types as XML text is read into them and as their properties are copied: dates
 * parsed into ZonedDateTime values, lists with no entries, and equality of currencies. Each test
 * builds its objects from inline XML or setters and needs no context or backend.
 */
package com.fenbelor.yaguarete.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.fenbelor.yaguarete.domain.account.FinancialInstitutionList;
import com.fenbelor.yaguarete.domain.card.CardAvailableStatementList;
import com.fenbelor.yaguarete.domain.checks.CheckList;
import com.fenbelor.yaguarete.domain.common.Currency;
import com.fenbelor.yaguarete.domain.dynamicView.DynamicFieldList;
import com.fenbelor.yaguarete.domain.loan.LoanDetail;
import com.fenbelor.yaguarete.domain.loan.LoanFeeDetail;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;

import org.apache.commons.beanutils.BeanUtils;
import org.junit.Test;

/**
 * Domain classes as the services read and copy them from the backend's XML.
 */
public class DomainReadingTest {

    /**
     * Midnight at offset UTC. assertEquals on ZonedDateTime compares the zone as well as the
     * instant, so a converter that returned the same instant in another zone would fail these
     * checks.
     */
    private static final ZonedDateTime NOV_25 = ZonedDateTime.of(2026, 11, 25, 0, 0, 0, 0, ZoneOffset.UTC);

    @Test
    public void datesAreReadAndKept() throws Exception {
        // The eight-digit closeDate text must come back from getMutableDate equal to NOV_25.
        CardAvailableStatementList statements = new CardAvailableStatementList().deserialize(
                "<list><cardAvailableStatement><cardExtractId>E1</cardExtractId><closeDate>20261125</closeDate></cardAvailableStatement></list>");
        assertEquals(NOV_25, statements.getList().get(0).getMutableDate());

        // initialDate is present too, so both date elements must parse before lastPaymentDate can
        // be checked.
        LoanDetail loan = new LoanDetail().deserialize(
                "<loanDetail><initialDate>20260115</initialDate><lastPaymentDate>20261125</lastPaymentDate></loanDetail>");
        assertEquals(NOV_25, loan.getLastPaymentDate());

        LoanFeeDetail fee = new LoanFeeDetail();
        fee.setCheckExpirationDate(NOV_25);
        LoanFeeDetail copy = new LoanFeeDetail();
        // Apache BeanUtils takes the destination first. The check proves that the date property
        // survives a copy made through getters and setters.
        BeanUtils.copyProperties(copy, fee);
        assertEquals(NOV_25, copy.getCheckExpirationDate());
    }

    @Test
    public void listsWithoutEntriesAreReadEmpty() throws Exception {
        // An empty list element must read as a list of size zero, not fail. The explicit type
        // argument fixes the return type of deserialize so that size() can be called on it.
        assertEquals(0, new CheckList().<CheckList>deserialize("<list/>").size());
        assertEquals(0, new FinancialInstitutionList().<FinancialInstitutionList>deserialize("<list/>").size());
        assertEquals(0, new DynamicFieldList().<DynamicFieldList>deserialize("<list/>").size());
    }

    @Test
    public void currenciesAreEqualByCode() {
        Currency usd = new Currency();
        usd.setCode("USD");
        Currency other = new Currency();
        other.setCode("USD");
        assertEquals(usd, other);
        assertEquals(usd.hashCode(), other.hashCode());
        // A String holding the same code is not equal to a Currency, so equals does not accept
        // other types that carry the code.
        assertNotEquals(usd, "USD");
        other.setCode("PYG");
        assertNotEquals(usd, other);
    }
}
