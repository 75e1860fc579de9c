package com.fenbelor.yaguarete.domain.cardless.operations;

/**
 * Estado del servicio de operaciones sin tarjeta (enCuenta) de un cliente.
 */
public enum CardlessServiceStatus {

	ACTIVE,
	BLOCKED,
	UNSUBSCRIBED
}
