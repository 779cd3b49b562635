/*
 * Holds a phone number and the code sent to it as a mutable request. The nested builder collects
 * both values and copies them in through the setters when build is called.
 */
package com.jm.wind.api.request;

public class ApiCheckPhoneCodeRequest {
    public String phone;
    public String phoneCode;

    public String getPhone() {
        return phone;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    /**
     * Each with method stores its value and returns the same builder, so calls chain. Values never
     * set stay null in the built request.
     */
    public static final class ApiCheckPhoneCodeRequestBuilder {
        public String phone;
        public String phoneCode;

        public static ApiCheckPhoneCodeRequestBuilder anApiCheckPhoneCodeRequest() {
            return new ApiCheckPhoneCodeRequestBuilder();
        }

        public ApiCheckPhoneCodeRequestBuilder withPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public ApiCheckPhoneCodeRequestBuilder withPhoneCode(String phoneCode) {
            this.phoneCode = phoneCode;
            return this;
        }

        /**
         * Creates a fresh request on every call, so one builder can produce several separate
         * requests.
         */
        public ApiCheckPhoneCodeRequest build() {
            ApiCheckPhoneCodeRequest apiCheckPhoneCodeRequest = new ApiCheckPhoneCodeRequest();
            apiCheckPhoneCodeRequest.setPhone(phone);
            apiCheckPhoneCodeRequest.setPhoneCode(phoneCode);
            return apiCheckPhoneCodeRequest;
        }
    }
}
