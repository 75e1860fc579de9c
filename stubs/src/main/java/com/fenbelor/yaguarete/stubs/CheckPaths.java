package com.fenbelor.yaguarete.stubs;

/**
 * Part of the stand-in for the bank's backend server: the paths of checkbooks, checks, deposits, branches.
 */
final class CheckPaths {

    private CheckPaths() {
    }

    static void register(BackendStandIn stub) {
    }
}
