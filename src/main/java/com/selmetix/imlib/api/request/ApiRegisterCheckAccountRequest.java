/*
 * Carries a single account value, sent to check an account during registration. It is built either
 * directly through the setter or through the nested builder, whose build copies that one field.
 */
package com.selmetix.imlib.api.request;

public class ApiRegisterCheckAccountRequest {

    public String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public static final class ApiRegisterCheckAccountRequestBuilder {
        public String account;

        public ApiRegisterCheckAccountRequestBuilder() {
        }

        public static ApiRegisterCheckAccountRequestBuilder anApiRegisterCheckAccountRequest() {
            return new ApiRegisterCheckAccountRequestBuilder();
        }

        public ApiRegisterCheckAccountRequestBuilder withAccount(String account) {
            this.account = account;
            return this;
        }

        /**
         * Returns a new request on every call; if withAccount was never called, account stays
         * null.
         */
        public ApiRegisterCheckAccountRequest build() {
            ApiRegisterCheckAccountRequest apiRegisterCheckAccountRequest = new ApiRegisterCheckAccountRequest();
            apiRegisterCheckAccountRequest.setAccount(account);
            return apiRegisterCheckAccountRequest;
        }
    }
}
