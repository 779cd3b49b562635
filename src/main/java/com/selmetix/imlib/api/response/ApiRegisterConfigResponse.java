/*
 * Holds three int switches for registration checks. They are exposed as public fields and through
 * getters and setters with no validation, and each is 0 until set.
 */
package com.selmetix.imlib.api.response;

public class ApiRegisterConfigResponse {

    /**
     * enableCheckInviteCode and enableInviteCode are separate fields, and the class does not tie
     * one to the other.
     */
    public int enableCheckInviteCode;

    public int enableCheckPhone;

    public int enableInviteCode;

    public int getEnableCheckInviteCode() {
        return enableCheckInviteCode;
    }

    public int getEnableCheckPhone() {
        return enableCheckPhone;
    }

    public int getEnableInviteCode() {
        return enableInviteCode;
    }

    public void setEnableCheckInviteCode(int enableCheckInviteCode) {
        this.enableCheckInviteCode = enableCheckInviteCode;
    }

    public void setEnableCheckPhone(int enableCheckPhone) {
        this.enableCheckPhone = enableCheckPhone;
    }

    public void setEnableInviteCode(int enableInviteCode) {
        this.enableInviteCode = enableInviteCode;
    }
}
