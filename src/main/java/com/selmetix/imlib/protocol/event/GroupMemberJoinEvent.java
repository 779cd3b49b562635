/*
 * Holds a group id and a user id; the user id is a boxed Long, so unlike the group id it stays
 * null until set.
 */
package com.selmetix.imlib.protocol.event;

public class GroupMemberJoinEvent {

    public long groupId;

    public Long userId;

    public long getGroupId() {
        return groupId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
