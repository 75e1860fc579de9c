package com.fenbelor.yaguarete.stubs;

/**
 * Part of the stand-in for the bank's backend server: the paths of loans, planned saving, labels, insurance, promotions, quotations.
 */
final class LoanPaths {

    private LoanPaths() {
    }

    static void register(BackendStandIn stub) {
    }
}
