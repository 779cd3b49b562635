/*
 * Holds a friend id and a user id for a friend relation update, as plain bean fields with getters
 * and setters.
 */
package com.selmetix.imlib.protocol.event;

public class FriendReleationUpdateEvent {

    public long friendId;
    public long userId;

    public long getFriendId() {
        return friendId;
    }

    public long getUserId() {
        return userId;
    }

    public void setFriendId(long friendId) {
        this.friendId = friendId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
