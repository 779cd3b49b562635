/*
 * Body of the SMS code request: the phone the code is sent to.
 */
package com.selmetix.imlib.api.request;

public class ApiPhoneCodeGetRequest {
    public String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
