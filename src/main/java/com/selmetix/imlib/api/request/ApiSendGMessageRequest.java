/*
 * Describes one outgoing group message: client-side message id, target group, a numeric message
 * type, the body text and an optional id of the message being replied to. The nested builder
 * gathers these five values with chained with-calls, and build copies all of them into a new
 * request through the setters. Neither class checks or encodes anything, so the body format for
 * each messageType is left to the caller.
 */
package com.selmetix.imlib.api.request;

public class ApiSendGMessageRequest {
    /**
     * A string id supplied by the caller; nothing here generates it.
     */
    public String messageId;

    /**
     * Primitive long; it defaults to 0 when not given.
     */
    public long groupId;

    /**
     * An int type code; this class does not define or check its allowed values, and it is 0 when
     * unset.
     */
    public int messageType;

    /**
     * Passed through unchanged; its content depends on messageType.
     */
    public String body;

    /**
     * 回复消息ID
     */
    public String replyMessageId;

    public String getBody() {
        return body;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getMessageId() {
        return messageId;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getReplyMessageId() {
        return replyMessageId;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setReplyMessageId(String replyMessageId) {
        this.replyMessageId = replyMessageId;
    }

    /**
     * Holds the same five fields as the request; each with-method overwrites one of them and
     * returns this for chaining.
     */
    public static final class ApiSendGMessageRequestBuilder {
        public String messageId;
        public long groupId;
        public int messageType;
        public String body;
        public String replyMessageId;

        public ApiSendGMessageRequestBuilder() {
        }

        public static ApiSendGMessageRequestBuilder anApiSendGMessageRequest() {
            return new ApiSendGMessageRequestBuilder();
        }

        public ApiSendGMessageRequestBuilder withMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        public ApiSendGMessageRequestBuilder withGroupId(long groupId) {
            this.groupId = groupId;
            return this;
        }

        public ApiSendGMessageRequestBuilder withMessageType(int messageType) {
            this.messageType = messageType;
            return this;
        }

        public ApiSendGMessageRequestBuilder withBody(String body) {
            this.body = body;
            return this;
        }

        public ApiSendGMessageRequestBuilder withReplyMessageId(String replyMessageId) {
            this.replyMessageId = replyMessageId;
            return this;
        }

        /**
         * Builds a fresh request on every call and copies all five fields. A message with no reply
         * keeps replyMessageId null.
         */
        public ApiSendGMessageRequest build() {
            ApiSendGMessageRequest apiSendMessageRequest = new ApiSendGMessageRequest();
            apiSendMessageRequest.setMessageId(messageId);
            apiSendMessageRequest.setGroupId(groupId);
            apiSendMessageRequest.setMessageType(messageType);
            apiSendMessageRequest.setBody(body);
            apiSendMessageRequest.setReplyMessageId(replyMessageId);
            return apiSendMessageRequest;
        }
    }
}
