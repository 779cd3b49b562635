/*
 * Gathers the credentials and client details sent when logging in: source, account, password,
 * phone, openid, login type and sex. Each value is a public field with a getter and setter, and
 * the nested builder mirrors all seven fields, copying each through its setter in build(). No
 * field is checked here, so a request built with only some values set carries defaults, null
 * strings and 0 ints, for the rest.
 */
package com.selmetix.imlib.api.request;

/**
 * 登录的Request
 */
public class ApiLoginRequest {

    /**
     * 来源标志(org).登录的call中：ios是0  andoid是1
     */
    public String source;
    /**
     * 用户名
     */
    public String account;
    /**
     * 密码
     */
    public String password;
    /**
     * 手机号
     */
    public int phone;
    /**
     * 登录时任 uuid（org）
     */
    public String openid;
    /**
     * 登录类型 0 账号登录 2 手机登录
     */
    public int loginType;

    /**
     * 0.男 ，1. 女
     */
    public int sex;


    public String getSource() {
        return source;
    }

    public String getAccount() {
        return account;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public int getLoginType() {
        return loginType;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getOpenid() {
        return openid;
    }

    public String getPassword() {
        return password;
    }

    public int getPhone() {
        return phone;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(int phone) {
        this.phone = phone;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * An untouched builder produces a request with null account, password, source and openid, and
     * with loginType, sex and phone all 0.
     */
    public static final class ApiLoginRequestBuilder {
        public String source;
        public String account;
        public String password;
        public int phone;
        public String openid;
        public int loginType;

        public int sex;

        public static ApiLoginRequestBuilder anApiLoginRequest() {
            return new ApiLoginRequestBuilder();
        }

        /**
         * All seven builder fields are copied here. A field added to the request also needs a line
         * in this method, or the builder's value never reaches the request.
         */
        public ApiLoginRequest build() {
            ApiLoginRequest apiLoginRequest = new ApiLoginRequest();
            apiLoginRequest.setAccount(account);
            apiLoginRequest.setOpenid(openid);
            apiLoginRequest.setPassword(password);
            apiLoginRequest.setPhone(phone);
            apiLoginRequest.setSex(sex);
            apiLoginRequest.setSource(source);
            apiLoginRequest.setLoginType(loginType);
            return apiLoginRequest;
        }

        public ApiLoginRequestBuilder withAccount(String account) {
            this.account = account;
            return this;
        }

        /**
         * Stored as given with no check against the codes in the field comment, so
         * withLoginType(2) selects phone login and any other int passes through.
         */
        public ApiLoginRequestBuilder withLoginType(int loginType) {
            this.loginType = loginType;
            return this;
        }

        public ApiLoginRequestBuilder withOpenid(String openid) {
            this.openid = openid;
            return this;
        }

        public ApiLoginRequestBuilder withPassword(String password) {
            this.password = password;
            return this;
        }

        public ApiLoginRequestBuilder withPhone(int phone) {
            this.phone = phone;
            return this;
        }

        /**
         * Stored unchanged; the field comment gives 0 and 1 as its codes.
         */
        public ApiLoginRequestBuilder withSex(int sex) {
            this.sex = sex;
            return this;
        }

        public ApiLoginRequestBuilder withSource(String source) {
            this.source = source;
            return this;
        }
    }
}
