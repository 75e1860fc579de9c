package com.fenbelor.yaguarete.domain.favoriteOperation;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.YaguareteList;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "list")
@Default(value = DefaultType.FIELD)
public class FavoriteOperationList extends YaguareteList<FavoriteOperation> implements Serializable,
		JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 1L;

	/**
	 * Entries sit directly under <list>. Not required, so a list with no favourites reads; with
	 * no initializer the field is null until set or read.
	 */
	@ElementList(inline = true, required = false)
	private List<FavoriteOperation> favOperationList;

	public List<FavoriteOperation> getFavOperationList() {
		return favOperationList;
	}

	public void setFavOperationList(List<FavoriteOperation> favOperationList) {
		this.favOperationList = favOperationList;
	}

	/**
	 * Hands YaguareteList the same reference, not a copy. It returns null when nothing has been
	 * set.
	 */
	@Override
	protected List<FavoriteOperation> getList() {
		return this.favOperationList;
	}

}
