/*
 * Body for changePayPassword, carrying the current payment password and its replacement as plain
 * strings.
 */
package com.evtaza.user.api.request;

public class ApiChangePayPasswordRequest {
    /**
     * The setters store what they get, so a null or empty value reaches the body as given.
     */
    public String newPaymentPassword;
    public String oldPaymentPassword;

    public String getNewPaymentPassword() {
        return newPaymentPassword;
    }

    public String getOldPaymentPassword() {
        return oldPaymentPassword;
    }

    public void setNewPaymentPassword(String newPaymentPassword) {
        this.newPaymentPassword = newPaymentPassword;
    }

    public void setOldPaymentPassword(String oldPaymentPassword) {
        this.oldPaymentPassword = oldPaymentPassword;
    }
}
