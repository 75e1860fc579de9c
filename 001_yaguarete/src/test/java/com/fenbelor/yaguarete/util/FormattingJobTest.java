/*
 * Checks the formatting helpers through their outputs: numbers and currencies by locale, parsing
 * of signed and grouped text, string flags and joins, card masking, and the two date converters
 * used by Simple XML. Fechas is the XML bean the date tests read and write through XmlUtil, one
 * field for each converter. Several tests pin how two overloads of the same helper differ on the
 * same input.
 */
package com.fenbelor.yaguarete.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fenbelor.yaguarete.util.formatters.NumberFormatUtil;
import com.fenbelor.yaguarete.util.formatters.StringFormatUtil;
import com.fenbelor.yaguarete.util.global.DateUtil;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDate;
import com.fenbelor.yaguarete.util.simplexml.DateTimeConverterCompleteDateWithHours;
import com.fenbelor.yaguarete.xml.XmlUtil;

import java.math.BigDecimal;
import java.security.InvalidParameterException;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.Locale;

import org.junit.Test;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * Amounts, strings, card numbers and dates.
 */
public class FormattingJobTest {

    /**
     * In es_PY the grouping separator is a dot and the decimal separator is a comma, as the first
     * assertion shows.
     */
    private static final Locale PY = new Locale("es", "PY");

    /**
     * dia uses the compact date converter and hora the date-with-hours one; both are optional, so
     * an absent element leaves the field null.
     */
    @Root(name = "fechas")
    public static class Fechas {
        @Element(required = false)
        @Convert(DateTimeConverterCompleteDate.class)
        ZonedDateTime dia;
        @Element(required = false)
        @Convert(DateTimeConverterCompleteDateWithHours.class)
        ZonedDateTime hora;
    }

    @Test
    public void formatsAnAmountAStatementLineAndItsDates() throws Exception {
        assertEquals("1.234,50", NumberFormatUtil.formatearNumero("1234.5", PY));
        // The test expects US-style output for usd even though the locale is es_PY.
        assertEquals("$1,234.50", NumberFormatUtil.formatearNumeroMoneda("1234.5", "usd", PY));
        // A bare 16-digit number keeps only its last four digits; the first groups are joined by
        // non-breaking spaces, and a plain space comes before the last group.
        assertEquals("****\u00a0****\u00a0**** 5678", CardsHelper.maskCardNumber("1234567812345678"));
        // Surrounding spaces are trimmed and a lowercase y counts as true.
        assertTrue(StringFormatUtil.booleanizar(" y "));
        Fechas f = (Fechas) XmlUtil.deserialize(Fechas.class, "<fechas><dia>20240229</dia><hora>20240229 235958</hora></fechas>");
        // A leap day read without a zone comes back as midnight UTC.
        assertEquals(ZonedDateTime.parse("2024-02-29T00:00Z"), f.dia);
        assertEquals(ZonedDateTime.parse("2024-02-29T23:59:58Z"), f.hora);
        // Serializing writes hora back in the same compact pattern it was read from.
        assertTrue(XmlUtil.serialize(f).contains("<hora>20240229 235958</hora>"));
    }

    @Test
    public void currencyMovesTheTrailingSignAndNonNumbersFailByOverload() throws Exception {
        // A trailing minus and the surrounding spaces are moved to a leading sign: " 12.50- "
        // becomes -$12.50.
        assertEquals("-$12.50", NumberFormatUtil.getCurrencyLocale(" 12.50- ", Currency.getInstance("USD")));
        assertEquals("-$5.00", NumberFormatUtil.getCurrencyLocale("--5"));
        // The one-argument overload answers N/A for a non-number, while the Currency overload
        // below throws NumberFormatException.
        assertEquals("N/A", NumberFormatUtil.getCurrencyLocale("abc"));
        try {
            NumberFormatUtil.getCurrencyLocale("abc", Currency.getInstance("EUR"));
            fail();
        } catch (NumberFormatException expected) {
        }
    }

    @Test
    public void parsingRules() throws Exception {
        // es_ES reads the dot as grouping and the comma as decimal, and the trailing minus makes
        // the result negative.
        assertEquals(-1234.5, NumberFormatUtil.getDouble("1.234,5-", new Locale("es", "ES")), 0);
        assertEquals(0, NumberFormatUtil.parsearNumero(null, Locale.US).intValue());
        // stringToNumber expects currency text: a bare number yields null, while the $-prefixed
        // one parses.
        assertNull(NumberFormatUtil.stringToNumber("1234.56", Locale.US));
        assertEquals(1234.56, NumberFormatUtil.stringToNumber("$1,234.56", Locale.US).doubleValue(), 0);
        assertEquals(new BigDecimal("1234.56"), NumberFormatUtil.stringToBigDecimal("1,234.56"));
        assertEquals("7", NumberFormatUtil.deleteLeadingZeros("007"));
        // Only an all-zero fraction is removed; 12.50 stays as it is.
        assertEquals("12", NumberFormatUtil.quitarDecimalesCero("12.00"));
        assertEquals("12.50", NumberFormatUtil.quitarDecimalesCero("12.50"));
        assertEquals("12", NumberFormatUtil.quitarDecimalesCero("12"));
    }

    @Test
    public void formattingRules() {
        // The default format rounds to three decimals, so 1.2346 becomes 1.235.
        assertEquals("1.235", NumberFormatUtil.formatearNumero(1.2346, Locale.US));
        // A null Number formats to an empty string here, while formatearNumeroMoneda with null
        // returns null.
        assertEquals("", NumberFormatUtil.formatearNumero((Number) null, Locale.US));
        // The String overload given 2 drops the trailing zero; the Number overload given 4 still
        // prints exactly two decimals.
        assertEquals("2.5", NumberFormatUtil.formatearNumero("2.50", 2, Locale.US));
        assertEquals("2.50", NumberFormatUtil.formatearNumero(2.5, 4, Locale.US));
        assertEquals("00042", NumberFormatUtil.rellenarZerosIzq("42", 5, Locale.US));
        // Padding adds no grouping separators even under es_PY.
        assertEquals("001234567", NumberFormatUtil.rellenarZerosIzq("1234567", 9, PY));
        assertEquals("$7.00", NumberFormatUtil.formatearNumeroMoneda("7", Locale.US));
        // For eur the test expects the euro-style pattern with a non-breaking space before the
        // symbol, even under Locale.US.
        assertEquals("1.234,50\u00a0€", NumberFormatUtil.formatearNumeroMoneda(1234.5, "eur", Locale.US));
        assertNull(NumberFormatUtil.formatearNumeroMoneda((Number) null, Locale.US));
        // An empty currency code falls back to the locale's currency.
        assertEquals("$7.00", NumberFormatUtil.formatearNumeroMoneda(7, "", Locale.US));
        assertEquals("1.50", NumberFormatUtil.getDataForPercentage("1.5"));
        assertEquals("1.25", NumberFormatUtil.getDataForPercentage("1.25"));
        assertEquals("0.00", NumberFormatUtil.getDataForPercentage("0"));
        // Non-numeric and blank input both give 0.00, not an exception.
        assertEquals("0.00", NumberFormatUtil.getDataForPercentage("x"));
        assertEquals("0.00", NumberFormatUtil.getDataForPercentage(" "));
        try {
            NumberFormatUtil.formatearNumero("x", Locale.US);
            fail();
        } catch (NumberFormatException expected) {
        }
    }

    @Test
    public void stringRules() {
        assertFalse(StringFormatUtil.booleanizar("N"));
        assertFalse(StringFormatUtil.booleanizar("x"));
        assertFalse(StringFormatUtil.booleanizar(null));
        assertEquals("N", StringFormatUtil.desBooleanizar(false));
        // Items are joined with semicolons; an empty list throws StringIndexOutOfBoundsException.
        assertEquals("a;b", StringFormatUtil.arrayToStringCSV(new ArrayList<>(Arrays.asList("a", "b"))));
        assertEquals("1234", StringFormatUtil.recuperarSubCadena("0001234", 4));
        try {
            StringFormatUtil.arrayToStringCSV(new ArrayList<>());
            fail();
        } catch (StringIndexOutOfBoundsException expected) {
        }
        // Only entries holding Ant wildcards are kept.
        assertEquals(Arrays.asList("/static/**"), StringUtils.filterAntExpressions(Arrays.asList("/static/**", "/login")));
        // The text between the markers is emptied and the markers are kept; without the markers
        // the input is returned unchanged.
        assertEquals("<r><fileData></fileData></r>", StringUtils.removeSubstring("<r><fileData>QUJD</fileData></r>", "<fileData>", "</fileData>"));
        assertEquals("<r/>", StringUtils.removeSubstring("<r/>", "<fileData>", "</fileData>"));
    }

    @Test
    public void cardNumbersWithHolderAndWrongData() {
        // With spaced digits and a holder, the groups are masked with plain spaces, and the holder
        // follows the last four digits after "- " once the space before the dash is dropped.
        assertEquals("**** **** **** 5678- JUAN", CardsHelper.maskCardNumber("1234 5678 1234 5678 - JUAN"));
        // 15 digits, 17 digits, and a short last group with a holder are all rejected.
        for (String bad : new String[] { "123456781234567", "12345678123456789", "1234 5678 1234 567 - JUAN" }) {
            try {
                CardsHelper.maskCardNumber(bad);
                fail(bad);
            } catch (InvalidParameterException expected) {
            }
        }
    }

    @Test
    public void datesReadAsUtcWriteTheirOwnFieldsAndBadValuesReadNull() throws Exception {
        // A dashed date and an empty element both read as null instead of failing the whole
        // document.
        Fechas f = (Fechas) XmlUtil.deserialize(Fechas.class, "<fechas><dia>2024-02-29</dia><hora></hora></fechas>");
        assertNull(f.dia);
        assertNull(f.hora);
        f.hora = ZonedDateTime.of(2024, 1, 2, 3, 4, 5, 0, ZoneId.of("America/Asuncion"));
        // A zoned value is written with its own local fields, 03:04:05 in Asuncion, without
        // conversion to UTC.
        assertTrue(XmlUtil.serialize(f).contains("<hora>20240102 030405</hora>"));
        long before = System.currentTimeMillis();
        long now = DateUtil.getFechaMillis();
        assertTrue(before <= now && now <= System.currentTimeMillis());
    }
}
