/*
 * Holds a group id, a user id and two long values, forbidTime and endTime, as public fields with
 * getters and setters; all four stay 0 until set, and nothing here relates the two times.
 */
package com.selmetix.imlib.protocol.event;

public class ForbidGroupMemberSpeakEvent {

    public long groupId;

    public long userId;

    public long forbidTime;

    public long endTime;

    public long getGroupId() {
        return groupId;
    }

    public long getUserId() {
        return userId;
    }

    public long getForbidTime() {
        return forbidTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setForbidTime(long forbidTime) {
        this.forbidTime = forbidTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
