/*
 * Phone-and-code login request whose source field defaults to mobile. The nested builder gathers
 * phone and code and copies them into a new request.
 */
package com.jm.wind.api.request;

public class ApiLoginByPhoneRequest {
    public String phone;
    public String phoneCode;
    /**
     * There is no setter for this field and the builder never touches it, so every built request
     * carries mobile unless the public field is assigned directly.
     */
    public String source = "mobile";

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

    public static final class ApiLoginByPhoneRequestBuilder {
        public String phone;
        public String phoneCode;

        public static ApiLoginByPhoneRequestBuilder anApiLoginByPhoneRequest() {
            return new ApiLoginByPhoneRequestBuilder();
        }

        public ApiLoginByPhoneRequestBuilder withPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public ApiLoginByPhoneRequestBuilder withPhoneCode(String phoneCode) {
            this.phoneCode = phoneCode;
            return this;
        }

        /**
         * Only phone and code pass through here; source keeps its field default.
         */
        public ApiLoginByPhoneRequest build() {
            ApiLoginByPhoneRequest apiLoginByPhoneRequest = new ApiLoginByPhoneRequest();
            apiLoginByPhoneRequest.setPhone(phone);
            apiLoginByPhoneRequest.setPhoneCode(phoneCode);
            return apiLoginByPhoneRequest;
        }
    }
}
