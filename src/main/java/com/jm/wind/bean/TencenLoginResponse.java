/*
 * Plain holder for a Tencent login result: tokens, open id, platform keys, a return code with its
 * message, and several timing and expiry numbers. All fields are public, and the snake_case
 * getters and setters repeat the field names exactly. No method checks or converts any value.
 */
package com.jm.wind.bean;

public class TencenLoginResponse {

    public String access_token;
    /**
     * Kept as a long, separate from expires_time; nothing here converts one into the other or
     * fixes a unit.
     */
    public long expires_in;
    public String openid;
    public String pay_token;
    public String pf;
    public String pfkey;
    public long ret;
    public String msg;

    public String getAccess_token() {
        return access_token;
    }

    public long getAuthority_cost() {
        return authority_cost;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public long getExpires_time() {
        return expires_time;
    }

    public long getLogin_cost() {
        return login_cost;
    }

    public String getMsg() {
        return msg;
    }

    public String getOpenid() {
        return openid;
    }

    public String getPay_token() {
        return pay_token;
    }

    public String getPf() {
        return pf;
    }

    public String getPfkey() {
        return pfkey;
    }

    public long getQuery_authority_cost() {
        return query_authority_cost;
    }

    public long getRet() {
        return ret;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAuthority_cost(long authority_cost) {
        this.authority_cost = authority_cost;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public void setExpires_time(long expires_time) {
        this.expires_time = expires_time;
    }

    public void setLogin_cost(long login_cost) {
        this.login_cost = login_cost;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPay_token(String pay_token) {
        this.pay_token = pay_token;
    }

    public void setPf(String pf) {
        this.pf = pf;
    }

    public void setPfkey(String pfkey) {
        this.pfkey = pfkey;
    }

    public void setQuery_authority_cost(long query_authority_cost) {
        this.query_authority_cost = query_authority_cost;
    }

    public void setRet(long ret) {
        this.ret = ret;
    }

    /**
     * These four timing fields come after the accessors but are ordinary instance fields like the
     * ones above, and they stay 0 until set.
     */
    public long login_cost;
    public long query_authority_cost;
    public long authority_cost;
    public long expires_time;
}
