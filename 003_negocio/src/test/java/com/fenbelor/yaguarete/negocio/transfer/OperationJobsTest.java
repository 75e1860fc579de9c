/*
 * Runs international transfers, scheduled operations, favourite operations and contacts through
 * the Spring services against the bank data behind JobTest's STAND_IN. International transfers and
 * scheduled operations return a token first, and only the local commit helper, which confirms with
 * KEY, makes them take effect, so balances and details are read after the commit. Each test walks
 * one feature from lookup to creation, listing, change and removal. It then checks that invalid or
 * repeated requests are refused through assertRefused with a specific locale key. The bean
 * builders, balance readers and assertions come from TransferJobsTest.
 */
package com.fenbelor.yaguarete.negocio.transfer;

import static com.fenbelor.yaguarete.negocio.transfer.TransferJobsTest.KEY;
import static com.fenbelor.yaguarete.negocio.transfer.TransferJobsTest.assertRefused;
import static com.fenbelor.yaguarete.negocio.transfer.TransferJobsTest.assertSame;
import static com.fenbelor.yaguarete.negocio.transfer.TransferJobsTest.balance;
import static com.fenbelor.yaguarete.negocio.transfer.TransferJobsTest.text;
import static com.fenbelor.yaguarete.negocio.transfer.TransferJobsTest.token;
import static com.fenbelor.yaguarete.negocio.transfer.TransferJobsTest.transfer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenbelor.yaguarete.beans.common.HolidaysBean;
import com.fenbelor.yaguarete.beans.contacts.ContactsBean;
import com.fenbelor.yaguarete.beans.contacts.EMovementType;
import com.fenbelor.yaguarete.beans.internationalTransfer.CitiesRequestBean;
import com.fenbelor.yaguarete.beans.internationalTransfer.InternationalTransferBean;
import com.fenbelor.yaguarete.beans.internationalTransfer.InternationalTransferRequestBean;
import com.fenbelor.yaguarete.beans.internationalTransfer.ReferenceRequestBean;
import com.fenbelor.yaguarete.beans.scheduledOperation.ScheduleTransferBean;
import com.fenbelor.yaguarete.beans.scheduledOperation.ScheduledOperationBean;
import com.fenbelor.yaguarete.domain.account.Contact;
import com.fenbelor.yaguarete.domain.account.ContactList;
import com.fenbelor.yaguarete.domain.account.FinancialInstitution;
import com.fenbelor.yaguarete.domain.common.Holiday;
import com.fenbelor.yaguarete.domain.favoriteOperation.FavoriteOperation;
import com.fenbelor.yaguarete.domain.internationaltransfer.InternationalTransfer;
import com.fenbelor.yaguarete.domain.internationaltransfer.InternationalTransferTransactionToken;
import com.fenbelor.yaguarete.domain.scheduledOperation.ScheduledOperation;
import com.fenbelor.yaguarete.domain.scheduledOperation.ScheduledOperationList;
import com.fenbelor.yaguarete.domain.scheduledOperation.ScheduledOperationTransactionToken;
import com.fenbelor.yaguarete.domain.transactiontoken.TransactionResult;
import com.fenbelor.yaguarete.negocio.JobTest;
import com.fenbelor.yaguarete.negocio.account.TransferService;
import com.fenbelor.yaguarete.negocio.contacts.ContactsService;
import com.fenbelor.yaguarete.negocio.favoriteOperation.FavoriteOperationService;
import com.fenbelor.yaguarete.negocio.internationaltransfer.InternationalTransferService;
import com.fenbelor.yaguarete.negocio.scheduledOperation.ScheduledOperationService;
import com.fenbelor.yaguarete.negocio.transaction.TransactionService;
import com.fenbelor.yaguarete.security.User;
import com.fenbelor.yaguarete.stubs.Bank;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * International transfers, scheduled operations, favourite operations and
 * contacts, through the context and the backend stand-in.
 */
public class OperationJobsTest extends JobTest {

    @Autowired
    private InternationalTransferService internationalTransferService;
    @Autowired
    private ScheduledOperationService scheduledOperationService;
    @Autowired
    private FavoriteOperationService favoriteOperationService;
    @Autowired
    private ContactsService contactsService;
    @Autowired
    private TransferService transferService;
    @Autowired
    private TransactionService transactionService;

    /**
     * Confirms a pending token with the shared KEY and reads back the generic TransactionResult,
     * whose operation number identifies what was created.
     */
    private TransactionResult commit(User user, String tokenCode) throws Exception {
        return transactionService.commit(token(user, tokenCode, KEY), TransactionResult.class);
    }

    @Test
    public void internationalTransferIsCommittedAndListed() throws Exception {
        User user = loginPerson();
        InternationalTransferRequestBean lookup = new InternationalTransferRequestBean(user.getAccessToken());
        lookup.setCountryCode("US");
        // The United States lookup must give exactly two institution codes, in this order.
        assertEquals(Arrays.asList("CITIUS33", "CHASUS33"), internationalTransferService.getInternationalTransferInstitutions(lookup)
                .stream().map(FinancialInstitution::getCode).collect(Collectors.toList()));
        ReferenceRequestBean references = new ReferenceRequestBean(user.getAccessToken());
        references.setReferenceCode("MOTIVO_GIRO");
        // Reference code MOTIVO_GIRO yields exactly three entries.
        assertEquals(3, internationalTransferService.getReferences(references).getReferences().size());
        CitiesRequestBean cities = new CitiesRequestBean(user.getAccessToken());
        cities.setCountryCode("ES");
        assertEquals("Madrid", internationalTransferService.getCitiesForCountries(cities).get(0).getName());

        // Snapshot of account 1001002, which the USD transfer below debits.
        BigDecimal dollars = balance("accounts", "1001002");
        InternationalTransferRequestBean bean = new InternationalTransferRequestBean(user.getAccessToken());
        bean.setDebitAccountNumber("1001002");
        bean.setAmount("120.50");
        bean.setCurrencyOperation("USD");
        bean.setBeneficiary("Mary Jones");
        bean.setAccountNumberIBAN("US001122334455");
        bean.setBeneficiarySwiftCode("CHASUS33");
        bean.setBeneficiaryCityCode("MIA");
        bean.setReasonTransaction("FAM");
        bean.setReferenceBeneficiary("Regalo");
        // The request returns a token that already resolves the reason code "FAM" into its meaning
        // and carries the beneficiary's country; the balance check comes only after the commit.
        InternationalTransferTransactionToken token = internationalTransferService.requestInternationalTransfer(bean);
        assertEquals("Ayuda familiar", token.getTransactionReasons().getMeaning());
        assertEquals("Estados Unidos", token.getCountry().getName());
        commit(user, token.getTokenCode());
        // With the operation in USD, exactly 120.50 leaves 1001002, so no conversion is applied to
        // this debit.
        assertSame(dollars.subtract(new BigDecimal("120.50")), balance("accounts", "1001002"));

        InternationalTransferBean query = new InternationalTransferBean();
        query.setAccessToken(user.getAccessToken());
        query.setAccountNumber("1001002");
        // Both ends of the filter are the current instant in UTC, and the transfer just committed
        // must fall within them.
        query.setInitialDateFilter(ZonedDateTime.now(ZoneOffset.UTC));
        query.setEndDateFilter(ZonedDateTime.now(ZoneOffset.UTC));
        List<InternationalTransfer> transfers = internationalTransferService.getInternationalTransfer(query);
        // getAmount is a float. 120.5 is exactly representable in binary, so == against 120.5f
        // holds here, while a value such as 120.1 could not be compared this way.
        assertTrue(transfers.stream().anyMatch(t -> "Mary Jones".equals(t.getBeneficiary()) && t.getAmount() == 120.5f));
        assertFalse(transfers.stream().anyMatch(t -> "John Smith".equals(t.getBeneficiary())));
        // The decoded resource is semicolon separated, with beneficiary, SWIFT code, currency and
        // amount adjacent and the amount printed as 120.5.
        assertTrue(text(internationalTransferService.getInternationalTransferResource(query)).contains("Mary Jones;CHASUS33;USD;120.5"));

        // Only the city changes to MAD while everything else matches the accepted request, and
        // that alone is refused.
        bean.setBeneficiaryCityCode("MAD");
        assertRefused("error.value.invalid", () -> internationalTransferService.requestInternationalTransfer(bean));
        // The city is restored so that the next refusal depends only on the debit account 1001001.
        bean.setBeneficiaryCityCode("MIA");
        bean.setDebitAccountNumber("1001001");
        assertRefused("error.value.invalid", () -> internationalTransferService.requestInternationalTransfer(bean));
    }

    @Test
    public void exchangeContractGivesTheAmountDebited() throws Exception {
        User user = loginCompany();
        InternationalTransferRequestBean bean = new InternationalTransferRequestBean(user.getAccessToken());
        // The first exchange contract quotes 7300.
        assertEquals("7300", internationalTransferService.getExchangeContracts(bean).get(0).getQuotation());
        bean.setDebitAccountNumber("2002001");
        bean.setAmount("1000");
        bean.setCurrencyOperation("USD");
        // Marks the request as using the prepacted exchange operation 701.
        bean.setPrepactedChange(true);
        bean.setPrepactedChangeOperationNumber("701");
        bean.setBeneficiary("Acme Corp");
        bean.setAccountNumberIBAN("ES9121000418450200051332");
        bean.setBeneficiarySwiftCode("BSCHESMM");
        bean.setBeneficiaryCityCode("MAD");
        bean.setReasonTransaction("IMP");
        // The amount changed is the amount times the quotation, 1000 × 7300 = 7300000, compared by
        // value.
        assertSame(new BigDecimal("7300000"), internationalTransferService.requestInternationalTransfer(bean).getAmountChanged());
    }

    @Test
    public void scheduledOperationIsScheduledListedAndCancelled() throws Exception {
        User user = loginPerson();
        ScheduleTransferBean bean = new ScheduleTransferBean();
        bean.setAccessToken(user.getAccessToken());
        bean.setDebitAccount("1001001");
        bean.setCreditAccount("3003001");
        bean.setAmount(new BigDecimal("90000"));
        bean.setLabel("Cuota gimnasio");
        bean.setFrecuency("M");
        // The first run is set seven days ahead in Bank.DATE format so the date check passes; the
        // same bean moved to yesterday further down is refused.
        bean.setInitialDate(LocalDate.now().plusDays(7).format(Bank.DATE));
        // Frequency "M" with six runs, read back later as a getScheduledQuantity of 6.
        bean.setQuantity("6");
        ScheduledOperationTransactionToken token = scheduledOperationService.scheduleOperation(bean);
        assertEquals("Jose Ramirez", token.getCreditAccountName());
        // The commit's operation number is the scheduled operation's id for the detail and cancel
        // queries.
        long id = commit(user, token.getTokenCode()).getOperationNumber();

        ScheduledOperationBean query = new ScheduledOperationBean();
        query.setAccessToken(user.getAccessToken());
        query.setPageNumber(1);
        // A page of one: size counts the items on the page, while getOperations holds the total,
        // checked against the number of scheduledOperations the bank data owns for customer C1.
        query.setPageSize(1);
        ScheduledOperationList page = scheduledOperationService.getScheduledOperations(query);
        assertEquals(1, page.size());
        assertEquals(STAND_IN.getBank().owned("scheduledOperations", STAND_IN.getBank().find("customers", "id", "C1")).size(),
                page.getOperations().intValue());
        query.setId(id);
        ScheduledOperation detail = scheduledOperationService.getScheduledOperationDetail(query);
        assertEquals("Cuota gimnasio", detail.getLabel());
        assertEquals(6, detail.getScheduledQuantity().intValue());
        // Operation 503 is a fixture with two detail entries.
        query.setId(503L);
        assertEquals(2, scheduledOperationService.getScheduledOperationDetail(query).getScheduledOperationDetailList().size());

        query.setId(id);
        // Cancelling returns a token that only the commit applies; afterwards the status reads "C"
        // with today's cancellation date.
        commit(user, scheduledOperationService.cancelScheduledOperation(query).getTokenCode());
        detail = scheduledOperationService.getScheduledOperationDetail(query);
        assertEquals("C", detail.getStatus());
        assertEquals(LocalDate.now(), detail.getCancellationDate().toLocalDate());
        // A cancelled operation cannot be cancelled again.
        assertRefused("error.operation.expired", () -> scheduledOperationService.cancelScheduledOperation(query));

        bean.setInitialDate(LocalDate.now().minusDays(1).format(Bank.DATE));
        assertRefused("error.dates.invalid", () -> scheduledOperationService.scheduleOperation(bean));

        // Holiday bounds are strings in the form Bank.DATE produces, and every returned date must
        // share the range's year-month prefix.
        List<Holiday> holidays = scheduledOperationService.getScheduledOperationsHolidays(new HolidaysBean("20261201", "20261231"));
        assertTrue(holidays.stream().anyMatch(h -> "Navidad".equals(h.getReason())));
        assertTrue(holidays.stream().allMatch(h -> h.getDate().format(Bank.DATE).startsWith("202612")));
    }

    @Test
    public void favoriteIsMadeFromATokenChangedExecutedAndDeleted() throws Exception {
        User user = loginPerson();
        // The favourite is built straight from an uncommitted transfer token; nothing in this test
        // commits it.
        String tokenCode = transferService.executeTransferToThird(transfer(user, "1001001", "3003001", "5000", "Club")).getTokenCode();
        assertTrue(favoriteOperationService.addFavoriteOperation(tokenCode, "Cuota club"));
        FavoriteOperation favorite = favoriteOperationService.getFavoriteOperations(user.getAccessToken()).stream()
                .filter(f -> "Cuota club".equals(f.getAlias())).findFirst().get();
        assertSame(new BigDecimal("5000"), favorite.getAmount());
        assertEquals("3003001", favorite.getCreditAccount());
        // The update, execution and delete calls take the id as text.
        String id = String.valueOf(favorite.getOperationId());

        // Alias and amount change together, with the amount passed as text.
        assertTrue(favoriteOperationService.updateFavoriteOperation(id, "Club", "6000"));
        // Recording one execution makes the execution count read 1.
        assertTrue(favoriteOperationService.updateFavoriteOperationAfterExecution(id));
        favorite = favoriteOperationService.getFavoriteOperation(user.getAccessToken(), favorite.getOperationId());
        assertEquals("Club", favorite.getAlias());
        assertSame(new BigDecimal("6000"), favorite.getAmount());
        assertEquals(1, favorite.getExecutionCount().intValue());

        assertTrue(favoriteOperationService.deleteFavoriteOperation(id));
        assertFalse(favoriteOperationService.getFavoriteOperations(user.getAccessToken()).stream()
                .anyMatch(f -> id.equals(String.valueOf(f.getOperationId()))));
        // An unknown token cannot become a favourite.
        assertRefused("error.operation.expired", () -> favoriteOperationService.addFavoriteOperation("TKnone", "Otra"));
        // An empty alias with a non-numeric amount is refused as an invalid value.
        assertRefused("error.value.invalid", () -> favoriteOperationService.updateFavoriteOperation("505", "", "cero"));
    }

    @Test
    public void contactsAreAddedChangedAndDeleted() throws Exception {
        User user = loginPerson();
        // A null movement type returns every contact, and a movement type code narrows the list to
        // that type.
        assertTrue(contactsService.getContactList(null).size() >= 2);
        assertTrue(contactsService.getContactList(EMovementType.OTHER_BANK.getCode()).stream()
                .allMatch(c -> "OTHER_BANK".equals(c.getMovementType())));

        ContactsBean add = new ContactsBean(user.getAccessToken());
        add.setAction("A");
        add.setAlias("Proveedor");
        add.setFullname("Comercial del Este SRL");
        add.setMovementType(EMovementType.OTHER_BANK);
        add.setAccountNumber("9009001");
        add.setBankCode("BASAPYPA");
        add.setCurrencyCode("PYG");
        // actions returns the contact list after the change, so the new contact is found by its
        // alias.
        Contact added = contactsService.actions(add).stream().filter(c -> "Proveedor".equals(c.getAlias())).findFirst().get();
        // The bank code given on the contact data is resolved into a bank with a name.
        assertEquals("Banco Basa", contactsService.getContact(added.getContactId()).getContactDataList().get(0).getBank().getName());

        ContactsBean change = new ContactsBean(user.getAccessToken());
        change.setAction("U");
        change.setContactId(added.getContactId());
        change.setAlias("Comercial");
        change.setAccountNumber("8008001");
        change.setBankCode("ITAUPYPX");
        // Updating with a new account and bank adds a second contact data entry instead of
        // replacing the first.
        contactsService.actions(change);
        Contact changed = contactsService.getContact(added.getContactId());
        assertEquals("Comercial", changed.getAlias());
        assertEquals(2, changed.getContactDataList().size());

        ContactsBean delete = new ContactsBean(user.getAccessToken());
        delete.setAction("D");
        delete.setContactId(added.getContactId());
        // Deleting with a contact data id removes only that entry; the one left is the 8008001
        // data from the update.
        delete.setContactDataId(String.valueOf(changed.getContactDataList().get(0).getContactDataId()));
        contactsService.actions(delete);
        assertEquals("8008001", contactsService.getContact(added.getContactId()).getContactDataList().get(0).getAccountNumber());
        // With no contact data id the delete removes the whole contact, and looking it up
        // afterwards is refused as an unknown product.
        delete.setContactDataId(null);
        ContactList left = contactsService.actions(delete);
        assertFalse(left.stream().anyMatch(c -> added.getContactId().equals(c.getContactId())));
        assertRefused("error.product.unknown", () -> contactsService.getContact(added.getContactId()));

        // An OTHER_ACCOUNT contact with an account the bank data does not hold is refused when
        // added.
        add.setMovementType(EMovementType.OTHER_ACCOUNT);
        add.setAccountNumber("3003999");
        assertRefused("error.product.unknown", () -> contactsService.actions(add));
    }
}
