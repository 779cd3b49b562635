/*
 * Mutable holder for a batch-send request with a message type, a body string and the list of
 * target user ids. Its fields are public, and the getters and setters read and write them directly
 * with no checks.
 */
package com.evtaza.message.api.request;

import java.util.List;

/**
 * 批量发送消息
 */
public class MassMessageRequest {

    public int messageType;
    public String body;
    public List<Long> userIds;

    public String getBody() {
        return body;
    }

    public int getMessageType() {
        return messageType;
    }

    public List<Long> getUserIds() {
        return userIds;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setUserIds(List<Long> userIds) {
        this.userIds = userIds;
    }
}
