/*
 * Adds no fields to TransactionResult, only its own serialization version number.
 */
package com.fenbelor.yaguarete.domain.transactiontoken;

public class CustomTransactionResult extends TransactionResult {

  private static final long serialVersionUID = 8436912355263489343L;

}
