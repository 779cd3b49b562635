/*
 * Request body for UserApiClient.findPassword, carrying two strings, password and paymentPassword,
 * as public fields with matching accessors. Nothing here validates them.
 */
package com.evtaza.user.api.request;

public class ApiFindPayPasswordRequest {
    public String password;
    public String paymentPassword;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPaymentPassword() {
        return paymentPassword;
    }

    public void setPaymentPassword(String paymentPassword) {
        this.paymentPassword = paymentPassword;
    }
}
