/*
 * Pairs a numeric group id with a string message id for a group message delete event.
 */
package com.selmetix.imlib.protocol.event;

public class GroupMessageDeleteEvent {

    public long groupId;

    public String messageId;

    public long getGroupId() {
        return groupId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
