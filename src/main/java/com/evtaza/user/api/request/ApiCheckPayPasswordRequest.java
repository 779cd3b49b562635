/*
 * Body for checkPayPassword, holding the one payment password to be verified, stored as given.
 */
package com.evtaza.user.api.request;

public class ApiCheckPayPasswordRequest {
    public String paymentPassword;

    public String getPaymentPassword() {
        return paymentPassword;
    }

    public void setPaymentPassword(String paymentPassword) {
        this.paymentPassword = paymentPassword;
    }
}
