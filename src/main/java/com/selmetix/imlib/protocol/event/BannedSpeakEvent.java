/*
 * Describes a speaking ban on a group member by group, user, ban time and end time. It reports
 * GroupBannedSpeak as its event type so it can be handled as a WindMessageEvent. toJson writes all
 * four public fields with Gson.
 */
package com.selmetix.imlib.protocol.event;

import com.selmetix.imlib.bean.event.MessageEventType;

import com.google.gson.Gson;

public class BannedSpeakEvent implements WindMessageEvent<BannedSpeakEvent> {

    /**
     * 群ID
     */
    public long groupId;
    /**
     * 禁言的用户id
     */
    public long userId;
    /**
     * 禁言时间
     */
    public long forbidTime;
    /**
     * 禁言结束时间
     */
    public long endTime;

    /**
     * Neither time is converted or checked here; both come back exactly as set, and are 0 if never
     * set.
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

    @Override
    public MessageEventType getMessageType() {
        return MessageEventType.GroupBannedSpeak;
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

    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }
}
