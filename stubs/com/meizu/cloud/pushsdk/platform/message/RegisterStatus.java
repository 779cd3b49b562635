// Stand-in for Meizu Push: a RegisterStatus report from the push platform.
package com.meizu.cloud.pushsdk.platform.message;

public class RegisterStatus {
    private String pushId;

    public String getPushId() {
        return pushId;
    }
}
