/*
 * Names one message to withdraw, by string message id and numeric target user id. Both can be set
 * directly or through the nested builder, which copies both into a new request in build.
 */
package com.selmetix.imlib.api.request;

public class ApiUserMessageWithdrawRequest {

    public String messageId;

    /**
     * Primitive long; it defaults to 0 when no user is given.
     */
    public long toUserId;

    public String getMessageId() {
        return messageId;
    }

    public long getToUserId() {
        return toUserId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    /**
     * Holds the same two fields as the request; each with-method overwrites one and returns this
     * for chaining.
     */
    public static final class ApiUserMessageWithdrawRequestBuilder {
        public String messageId;
        public long toUserId;

        public ApiUserMessageWithdrawRequestBuilder() {
        }

        public static ApiUserMessageWithdrawRequestBuilder anApiUserMessageWithdrawRequest() {
            return new ApiUserMessageWithdrawRequestBuilder();
        }

        public ApiUserMessageWithdrawRequestBuilder withMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        public ApiUserMessageWithdrawRequestBuilder withToUserId(long toUserId) {
            this.toUserId = toUserId;
            return this;
        }

        /**
         * Creates a new request on every call and copies both fields; an unset messageId stays
         * null and an unset toUserId stays 0.
         */
        public ApiUserMessageWithdrawRequest build() {
            ApiUserMessageWithdrawRequest apiUserMessageWithdrawRequest = new ApiUserMessageWithdrawRequest();
            apiUserMessageWithdrawRequest.setMessageId(messageId);
            apiUserMessageWithdrawRequest.setToUserId(toUserId);
            return apiUserMessageWithdrawRequest;
        }
    }
}
