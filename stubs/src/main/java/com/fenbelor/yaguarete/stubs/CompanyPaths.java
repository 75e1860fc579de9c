package com.fenbelor.yaguarete.stubs;

/**
 * Part of the stand-in for the bank's backend server: the paths of company payments: salaries, suppliers, services, gourmet card credits, collections, employee subscriptions, custom payments, invoices, payment detail.
 */
final class CompanyPaths {

    private CompanyPaths() {
    }

    static void register(BackendStandIn stub) {
    }
}
