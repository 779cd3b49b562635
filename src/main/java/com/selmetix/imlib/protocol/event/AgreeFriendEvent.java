/*
 * Carries the one user id of a friend-agree event, with bean accessors.
 */
package com.selmetix.imlib.protocol.event;

public class AgreeFriendEvent {

    public long userId;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
