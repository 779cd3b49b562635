/*
 * Points at one message for a remind event by group id, sender id and string message id, all held
 * as plain bean fields.
 */
package com.selmetix.imlib.protocol.event;

public class MessageRemindEvent {

    public long groupId;

    public long fromId;

    public String messageId;

    public long getFromId() {
        return fromId;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setFromId(long fromId) {
        this.fromId = fromId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
