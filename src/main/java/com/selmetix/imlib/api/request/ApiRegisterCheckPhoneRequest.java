/*
 * Wraps one phone number for a registration-time phone check. It is filled directly through the
 * setter or through the nested builder, whose build copies the phone it holds.
 */
package com.selmetix.imlib.api.request;

public class ApiRegisterCheckPhoneRequest {


    /**
     * 手机号
     */
    public String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public static final class ApiRegisterCheckPhoneRequestBuilder {
        public String phone;

        public ApiRegisterCheckPhoneRequestBuilder() {
        }

        public static ApiRegisterCheckPhoneRequestBuilder anApiRegisterCheckPhoneRequest() {
            return new ApiRegisterCheckPhoneRequestBuilder();
        }

        public ApiRegisterCheckPhoneRequestBuilder withPhone(String phone) {
            this.phone = phone;
            return this;
        }

        /**
         * Copies the held phone as it is, null included, because the builder does no validation.
         */
        public ApiRegisterCheckPhoneRequest build() {
            ApiRegisterCheckPhoneRequest apiRegisterCheckPhoneRequest = new ApiRegisterCheckPhoneRequest();
            apiRegisterCheckPhoneRequest.setPhone(phone);
            return apiRegisterCheckPhoneRequest;
        }
    }
}
