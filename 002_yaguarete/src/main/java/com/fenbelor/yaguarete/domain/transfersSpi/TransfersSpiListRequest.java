/*
 * Collects the access token, transfer type and date range for a request that lists SPI transfers.
 * The four fields are marked @RequestParameter and have no XML mapping, and the class only holds
 * values, so nothing here checks that they are present.
 */
package com.fenbelor.yaguarete.domain.transfersSpi;

import com.fenbelor.yaguarete.util.RequestParameter;

import java.io.Serializable;

/**
 * Request for the user's SPI transfers of one type between two dates.
 */
public class TransfersSpiListRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @RequestParameter
    private String accessToken;

    @RequestParameter
    private String type;

    /**
     * Both bounds are strings that are passed on as set; neither their format nor their order is
     * checked.
     */
    @RequestParameter
    private String dateFrom;

    @RequestParameter
    private String dateTo;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }
}
