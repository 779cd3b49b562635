/*
 * Holds a group id, a user id and a byKick flag as public fields with getters and setters; byKick
 * stays false unless set, and its getter is isByKick.
 */
package com.selmetix.imlib.protocol.event;

public class GroupMemberQuitEvent {

    public long groupId;

    public long userId;

    public boolean byKick;

    public long getGroupId() {
        return groupId;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isByKick() {
        return byKick;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setByKick(boolean byKick) {
        this.byKick = byKick;
    }
}
