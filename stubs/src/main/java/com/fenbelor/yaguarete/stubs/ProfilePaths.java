package com.fenbelor.yaguarete.stubs;

/**
 * Part of the stand-in for the bank's backend server: the paths of client data, risk rating, cancel products, notifications, surveys, general catalogs and parameters, SPI returns, connection info.
 */
final class ProfilePaths {

    private ProfilePaths() {
    }

    static void register(BackendStandIn stub) {
    }
}
