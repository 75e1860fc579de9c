package com.fenbelor.yaguarete.stubs;

/**
 * Part of the stand-in for the bank's backend server: the paths of transfers, SNP, international transfers, scheduled and favourite operations, contacts, transaction tokens, authorizations.
 */
final class TransferPaths {

    private TransferPaths() {
    }

    static void register(BackendStandIn stub) {
    }
}
