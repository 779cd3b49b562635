/*
 * Body for setPayPassword, carrying the new payment password as a plain string, stored as given.
 */
package com.evtaza.user.api.request;

public class ApiPayPasswordSetRequest {
    public String paymentPassword;

    public String getPaymentPassword() {
        return paymentPassword;
    }

    public void setPaymentPassword(String paymentPassword) {
        this.paymentPassword = paymentPassword;
    }
}
