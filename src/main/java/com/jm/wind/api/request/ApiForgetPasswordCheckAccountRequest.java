/*
 * Carries the account string that ForgetPasswordViewModel sends to check an account.
 */
package com.jm.wind.api.request;

public class ApiForgetPasswordCheckAccountRequest {
    public String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

}
