/*
 * Wraps a list of read receipts, where each receipt is a message id with from and to user ids.
 */
package com.selmetix.imlib.protocol.event;

import java.util.List;

public class UserMessageReadedEvent {

    /**
     * The list is stored and returned by reference, so the caller and this event share it; it
     * stays null until set.
     */
    public List<MessageReaded> messageReads;

    /**
     * MessageReaded is a non-static inner class, so each instance is tied to an enclosing event
     * object.
     */
    public class MessageReaded {

        public String messageId;
        public long fromId;
        public long toId;

        public long getFromId() {
            return fromId;
        }

        public String getMessageId() {
            return messageId;
        }

        public long getToId() {
            return toId;
        }

        public void setFromId(long fromId) {
            this.fromId = fromId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public void setToId(long toId) {
            this.toId = toId;
        }
    }

    public List<MessageReaded> getMessageReads() {
        return messageReads;
    }

    public void setMessageReads(List<MessageReaded> messageReads) {
        this.messageReads = messageReads;
    }
}
