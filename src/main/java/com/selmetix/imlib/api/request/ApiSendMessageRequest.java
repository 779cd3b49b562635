/*
 * Describes a one-to-one outgoing message: caller-supplied message id, numeric message type, body,
 * optional id of a replied-to message, and the receiving user's numeric id. The nested builder
 * collects these five values with chained with-calls, and build copies each one into a new request
 * through the setters. No field is validated, so the meaning and format of body for a given
 * messageType belong to the caller.
 */
package com.selmetix.imlib.api.request;

public class ApiSendMessageRequest {
    /**
     * A string id provided by the caller; this class never generates one.
     */
    public String messageId;

    /**
     * An int type code whose values are not defined here; it is 0 when unset.
     */
    public int messageType;

    public String body;

    /**
     * 回复消息ID
     */
    public String replyMessageId;

    /**
     * Primitive long, so a recipient that was never set is 0 rather than null.
     */
    public long toUserId;

    public String getBody() {
        return body;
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

    public long getToUserId() {
        return toUserId;
    }

    public void setBody(String body) {
        this.body = body;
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

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    /**
     * Each with-method overwrites one field and returns this for chaining; the same builder can
     * call build again after further changes.
     */
    public static final class ApiSendMessageRequestBuilder {
        public String messageId;
        public int messageType;
        public String body;
        public String replyMessageId;
        public long toUserId;

        public ApiSendMessageRequestBuilder() {
        }

        public static ApiSendMessageRequestBuilder anApiSendMessageRequest() {
            return new ApiSendMessageRequestBuilder();
        }

        public ApiSendMessageRequestBuilder withMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        public ApiSendMessageRequestBuilder withMessageType(int messageType) {
            this.messageType = messageType;
            return this;
        }

        public ApiSendMessageRequestBuilder withBody(String body) {
            this.body = body;
            return this;
        }

        public ApiSendMessageRequestBuilder withReplyMessageId(String replyMessageId) {
            this.replyMessageId = replyMessageId;
            return this;
        }

        public ApiSendMessageRequestBuilder withToUserId(long toUserId) {
            this.toUserId = toUserId;
            return this;
        }

        /**
         * Copies all five fields, toUserId included, into a fresh request. Unset strings stay null
         * and unset numbers stay 0.
         */
        public ApiSendMessageRequest build() {
            ApiSendMessageRequest apiSendMessageRequest = new ApiSendMessageRequest();
            apiSendMessageRequest.setMessageId(messageId);
            apiSendMessageRequest.setToUserId(toUserId);
            apiSendMessageRequest.setMessageType(messageType);
            apiSendMessageRequest.setBody(body);
            apiSendMessageRequest.setReplyMessageId(replyMessageId);
            return apiSendMessageRequest;
        }
    }
}
