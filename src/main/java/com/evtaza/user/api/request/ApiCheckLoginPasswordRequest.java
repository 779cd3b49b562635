/*
 * Request body for UserApiClient.checkLoginPassword, holding one password string.
 */
package com.evtaza.user.api.request;

public class ApiCheckLoginPasswordRequest {
    public String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
