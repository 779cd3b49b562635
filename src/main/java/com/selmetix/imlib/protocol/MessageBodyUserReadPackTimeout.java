/*
 * System payload tagged MessageType.UserRedPackOutTime, carrying a date, toUserId and the user red
 * packet id as longs, written by Gson under those field names. It has the same fields as
 * MessageBodyUserReadPackSystem except fromUserId.
 */
package com.selmetix.imlib.protocol;

import com.google.gson.Gson;

public class MessageBodyUserReadPackTimeout implements MessageBody{

    public long date;
    public long toUserId;
    public long userRedPackId;

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getToUserId() {
        return toUserId;
    }

    public void setToUserId(long userId) {
        this.toUserId = userId;
    }

    public long getUserRedPackId() {
        return userRedPackId;
    }

    public void setUserRedPackId(long userRedPackId) {
        this.userRedPackId = userRedPackId;
    }

    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }

    @Override
    public MessageType getMessageType() {
        return MessageType.UserRedPackOutTime;
    }
}
