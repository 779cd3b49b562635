/*
 * The reply to login and register: session token, numeric user id and account.
 * WindClient.onLoginSuccess passes it on to the connection's onLoginResponse.
 */
package com.selmetix.imlib.api.response;

/**
 * 登录 / 注册 返回实体
 */
public class ApiLoginResponse {
    public String token;
    public long userId;
    public String account;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
