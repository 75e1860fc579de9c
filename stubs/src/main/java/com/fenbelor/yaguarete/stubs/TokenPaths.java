package com.fenbelor.yaguarete.stubs;

/**
 * Part of the stand-in for the bank's backend server: the paths of password change, transactional password, soft token, key-easy token, company soft tokens.
 */
final class TokenPaths {

    private TokenPaths() {
    }

    static void register(BackendStandIn stub) {
    }
}
