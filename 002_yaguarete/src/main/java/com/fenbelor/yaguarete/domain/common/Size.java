/*
 * Width and height of an image in pixels, mapped from a size element.
 */
package com.fenbelor.yaguarete.domain.common;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Ancho y alto en pixeles de una imagen.
 */
@Root(name = "size")
@Default(DefaultType.FIELD)
public class Size implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Integer, so an absent dimension is null rather than 0. Nothing here checks that the
	 * value is positive.
	 */
	@Element(required = false)
	private Integer width;

	@Element(required = false)
	private Integer height;

	public Integer getWidth() {
		return width;
	}

	public void setWidth(Integer width) {
		this.width = width;
	}

	public Integer getHeight() {
		return height;
	}

	public void setHeight(Integer height) {
		this.height = height;
	}
}
