package com.fenbelor.yaguarete.beans.promotion;

/*
 * Tipos de promociones disponibles.
 */
public enum EPromotionType {
	/**
	 * Promociones bancarias para paginas web.
	 */
	GWT,
	/**
	 * Promociones bancarias para app móviles.
	 */
	MOB,
    /**
	 * Promociones bancarias para paginas web de la empresa (para usuarios consumidores).
	 */
	GWE;
}
