/*
 * Holds the same four values as BannedSpeakEvent (group, user, ban time and end time), but as a
 * plain bean with no event type and no JSON method.
 */
package com.selmetix.imlib.protocol.event;

public class GroupMemberForbidSpeakEvent {

    public long groupId;

    public long userId;

    public long forbidTime;

    public long endTime;

    /**
     * Times are stored as given, with no unit or ordering check.
     */
    public long getEndTime() {
        return endTime;
    }

    public long getForbidTime() {
        return forbidTime;
    }

    public long getGroupId() {
        return groupId;
    }

    public long getUserId() {
        return userId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setForbidTime(long forbidTime) {
        this.forbidTime = forbidTime;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
