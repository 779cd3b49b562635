/*
 * Carries a sender id, a receiver id and a list of message ids for a read report. It has no
 * builder, and its setters store exactly what they are given.
 */
package com.selmetix.imlib.api.request;

import java.util.List;

public class ApiUserMessageReadRequest {

    public long fromId;

    public long toId;

    public List<String> messageIds;

    public long getFromId() {
        return fromId;
    }

    public List<String> getMessageIds() {
        return messageIds;
    }

    public long getToId() {
        return toId;
    }

    public void setFromId(long fromId) {
        this.fromId = fromId;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list are seen through
     * this request.
     */
    public void setMessageIds(List<String> messageIds) {
        this.messageIds = messageIds;
    }

    public void setToId(long toId) {
        this.toId = toId;
    }
}
