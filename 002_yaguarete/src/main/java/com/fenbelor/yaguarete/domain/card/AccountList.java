/*
 * Wraps accounts in a <list> root for Simple XML. The backing list may be absent after reading, so
 * it is created lazily. Another AccountList can be merged in by account number, ignoring case.
 */
package com.fenbelor.yaguarete.domain.card;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;
import com.fenbelor.yaguarete.domain.account.Account;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "list")
@Default(value = DefaultType.FIELD)
public class AccountList extends YaguareteList<Account> implements Serializable, JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = -2205441704563231287L;
	@ElementList(inline = true , required = false)
	private List<Account> account;
	
	@Override
	protected List<Account> getList() {
		if (account == null){
			account = new ArrayList<Account>();
		}
		return account;
	}
	
	public void setList(ArrayList<Account> account) {
		 this.account = account;
	}
	
	/**
	 * Appends each account from accList whose number is not yet present, comparing without case,
	 * and returns this same list. A null accList changes nothing. Duplicates inside accList are
	 * dropped too, since each check sees accounts added before it. For example, merging [A1, b2,
	 * B2] into [a1] gives [a1, b2].
	 */
	public AccountList mergeLists(AccountList accList){
		if (account == null){
			account = new ArrayList<Account>();
		}
		
		if (accList != null){
			for (Account acc : accList.getList()) {
				if (!this.listHasAccount(acc.getAccountNumber())){
					account.add(acc);
				}
			}
			return this;
		} else {
			return this;
		}
	}
	
	public boolean listHasAccount(String accountNumber){
		for (Account acc : account) {
			if (acc.getAccountNumber().equalsIgnoreCase(accountNumber)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Public counterpart of getList with the same lazy creation, handing out the live list.
	 */
	public List<Account> getListPublic(){
		if (account == null){
			account = new ArrayList<Account>();
		}
		return account;
	}

	@Override
	public String toString() {
		return "AccountList{" +
				"account=" + account +
				'}';
	}


}
