/*
 * Body for payTransactionId, pairing a transaction id with the payment password that goes along
 * with it.
 */
package com.evtaza.user.api.request;

public class ApiPayRequest {
    public String paymentPassword;
    /**
     * Kept as a String, so the id is sent exactly as set, with no numeric parsing.
     */
    public String transactionId;

    public String getPaymentPassword() {
        return paymentPassword;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setPaymentPassword(String paymentPassword) {
        this.paymentPassword = paymentPassword;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
