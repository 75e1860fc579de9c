package com.fenbelor.yaguarete.stubs;

/**
 * Part of the stand-in for the bank's backend server: the paths of log-in, log-out, public key, conditions, authorization token, global position, credit line and popup configuration.
 */
final class SessionPaths {

    private SessionPaths() {
    }

    static void register(BackendStandIn stub) {
    }
}
