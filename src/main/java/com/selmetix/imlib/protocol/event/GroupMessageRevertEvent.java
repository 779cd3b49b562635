/*
 * Identifies a reverted group message by group id and string message id, plus the id of the user
 * involved, all as plain bean fields.
 */
package com.selmetix.imlib.protocol.event;

public class GroupMessageRevertEvent {

    public long groupId;
    public String messageId;
    public long userId;

    public long getGroupId() {
        return groupId;
    }

    public String getMessageId() {
        return messageId;
    }

    public long getUserId() {
        return userId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
