package com.fenbelor.yaguarete.domain;

import java.util.AbstractList;
import java.util.List;

/**
 * Base of the list wrappers read from the backend: each one names its own list in getList(), and
 * the wrapper reads and changes that list as a List.
 */
public abstract class YaguareteList<T> extends AbstractList<T> {

	protected abstract List<T> getList();

	@Override
	public T get(int index) {
		return getList().get(index);
	}

	@Override
	public int size() {
		return getList() == null ? 0 : getList().size();
	}

	@Override
	public void add(int index, T element) {
		getList().add(index, element);
	}

	@Override
	public T set(int index, T element) {
		return getList().set(index, element);
	}

	@Override
	public T remove(int index) {
		return getList().remove(index);
	}
}
