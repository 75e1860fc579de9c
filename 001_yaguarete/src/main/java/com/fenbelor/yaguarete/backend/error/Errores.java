package com.fenbelor.yaguarete.backend.error;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Error body of a failed backend call: the list of its errors.
 */
@Root(name = "errors")
public class Errores {

	@ElementList(inline = true, entry = "error", required = false)
	private List<Error> errores = new ArrayList<>();

	public List<Error> getErrores() {
		return errores;
	}

	public void setErrores(List<Error> errores) {
		this.errores = errores;
	}
}
