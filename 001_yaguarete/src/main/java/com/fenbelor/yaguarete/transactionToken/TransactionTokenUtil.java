/*
 * Tells service-payment tokens apart: true only for a non-null code starting with spw_,
 * case-sensitive.
 */
package com.fenbelor.yaguarete.transactionToken;

public class TransactionTokenUtil {

    private static String PREFIX_SERVICE_PAYMENT = "spw_";

    public static boolean isServicePayment(String tokenCode){
        if (tokenCode==null)
            return false;

        return tokenCode.startsWith(PREFIX_SERVICE_PAYMENT);
    }
}
