/*
 * Carries a group id and a user id in public fields that also have getters and setters; both
 * default to 0.
 */
package com.selmetix.imlib.protocol.event;

public class GroupMemberCancelForbidSpeakEvent {

    public long groupId;

    public long userId;

    public long getGroupId() {
        return groupId;
    }

    public long getUserId() {
        return userId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
