package com.fenbelor.yaguarete.stubs;

/**
 * Part of the stand-in for the bank's backend server: the paths of accounts: detail, lists, movements, balances, statements, receipts, cardless operations, semestral extracts, resources, attachments.
 */
final class AccountPaths {

    private AccountPaths() {
    }

    static void register(BackendStandIn stub) {
    }
}
