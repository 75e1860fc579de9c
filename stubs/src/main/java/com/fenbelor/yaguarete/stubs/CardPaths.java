package com.fenbelor.yaguarete.stubs;

/**
 * Part of the stand-in for the bank's backend server: the paths of cards: statements, details, payments, requests.
 */
final class CardPaths {

    private CardPaths() {
    }

    static void register(BackendStandIn stub) {
    }
}
