/*
 * System payload tagged MessageType.GroupRedPackWasGet. It carries a date, two user ids, the group
 * id and the group red packet id, and Gson writes all five public long fields under their own
 * names.
 */
package com.selmetix.imlib.protocol;

import com.google.gson.Gson;

public class MessageBodyGroupReadPackSystem implements MessageBody{
    /**
     * Stored as a plain long; its unit is set by whoever fills it, and nothing here checks it.
     */
    public long date;
    public long userId;
    public long fromUserId;
    public long groupId;
    /**
     * A long here, while MessageBodyGroupRandomRedPack holds its packet id as an int.
     */
    public long groupRedPackId;

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(long fromUserId) {
        this.fromUserId = fromUserId;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public long getGroupRedPackId() {
        return groupRedPackId;
    }

    public void setGroupRedPackId(long groupRedPackId) {
        this.groupRedPackId = groupRedPackId;
    }

    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }

    @Override
    public MessageType getMessageType() {
        return MessageType.GroupRedPackWasGet;
    }
}
