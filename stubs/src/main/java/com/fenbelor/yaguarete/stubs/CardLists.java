package com.fenbelor.yaguarete.stubs;

import com.fenbelor.yaguarete.domain.card.CardAvailableStatement;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Part of the stand-in for the bank's backend server: the lists of cards written in the shape
 * their domain classes read but can't be filled through (CardClosingDateList,
 * CardAvailableStatementList).
 */
final class CardLists {

    private CardLists() {
    }

    /** Closing dates as yyyyMMdd strings. */
    @Root(name = "list")
    static final class Dates {
        @ElementList(inline = true, entry = "string", required = false)
        List<String> dates = new ArrayList<>();
    }

    /** Closed statements available. */
    @Root(name = "list")
    static final class Extracts {
        @ElementList(inline = true, entry = "cardAvailableStatement", required = false)
        List<CardAvailableStatement> extracts = new ArrayList<>();
    }
}
