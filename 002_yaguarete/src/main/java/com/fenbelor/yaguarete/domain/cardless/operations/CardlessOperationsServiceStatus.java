/*
 * Response carrying the cardless service status and, optionally, an updated account, built on
 * RestrictionsResponse and written as a cardlessServiceStatusResponse element.
 */
package com.fenbelor.yaguarete.domain.cardless.operations;

import com.fenbelor.yaguarete.domain.account.Account;
import com.fenbelor.yaguarete.domain.common.RestrictionsResponse;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "cardlessServiceStatusResponse")
@Default(DefaultType.FIELD)
public class CardlessOperationsServiceStatus extends RestrictionsResponse {

    private static final long serialVersionUID = -7301988839081540110L;

    private CardlessServiceStatus serviceStatus;

    /**
     * The annotation still applies to accountUpdated despite the blank line; when the element is
     * absent the field stays null.
     */
    @Element(required = false)

    private Account accountUpdated;

    public Account getAccountUpdated() {
        return accountUpdated;
    }

    public void setAccountUpdated(Account accountUpdated) {
        this.accountUpdated = accountUpdated;
    }

    public CardlessServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(CardlessServiceStatus serviceStatus) {
        this.serviceStatus = serviceStatus;
    }
}
