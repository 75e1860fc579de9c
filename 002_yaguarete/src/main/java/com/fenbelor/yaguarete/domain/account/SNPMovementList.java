/*
 * Maps a root list XML element whose children are SNPTransferTransactionToken entries and gives
 * that list to YaguareteList through getList. The list is created lazily on first access rather
 * than when the field is declared.
 */
package com.fenbelor.yaguarete.domain.account;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "list")
@Default(DefaultType.FIELD)
public class SNPMovementList
        extends YaguareteList<SNPTransferTransactionToken>
        implements Serializable, JAXBAspect.JAXBInterface {

    private static final long serialVersionUID = 6681235352592435058L;

    /**
     * Has no initializer, so it stays null if nothing is deserialized into it; getList covers that
     * case.
     */
    @ElementList(inline = true, required = false)
    private List<SNPTransferTransactionToken> snpTransfers;

    /*
    * (non-Javadoc)
    * @see {@link YaguareteList#getList()}
    */
    @Override
    protected List<SNPTransferTransactionToken> getList() {
        // Creates an empty list the first time it finds the field null, so callers get a list they
        // can add to.
        if (snpTransfers == null) snpTransfers = new ArrayList<>();
        return snpTransfers;
    }
}
