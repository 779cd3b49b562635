/*
 * Carries a mass message as just a numeric message type and a body. Its nested builder takes the
 * same with-calls as ApiSendMessageRequest's builder and shares its simple name, so code that uses
 * both must qualify it by the outer class. Only type and body reach the built request.
 */
package com.selmetix.imlib.api.request;

public class ApiSendMassMessageRequest {

    /**
     * An int type code with no range check here; it is 0 when unset.
     */
    public int messageType;

    public String body;

    public String getBody() {
        return body;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    /**
     * Holds five fields (messageId, messageType, body, replyMessageId, toUserId), but only two of
     * them have counterparts in the outer class.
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
         * Copies only messageType and body into the new request; values passed to withMessageId,
         * withReplyMessageId and withToUserId stay on the builder and do not appear in the result.
         */
        public ApiSendMassMessageRequest build() {
            ApiSendMassMessageRequest apiSendMassMessageRequest = new ApiSendMassMessageRequest();
            apiSendMassMessageRequest.setMessageType(messageType);
            apiSendMassMessageRequest.setBody(body);
            return apiSendMassMessageRequest;
        }
    }
}
