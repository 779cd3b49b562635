/*
 * Carries a single invite code string in a plain mutable request object with a getter and setter.
 */
package com.jm.wind.api.request;

public class ApiCheckInviteCodeRequest {
    public String inviteCode;

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
