/*
 * Identifies one group message to recall by pairing the group id with that message's String id, so
 * both must be supplied together for the request to name a single message. The nested builder
 * gathers the pair, and build() copies it into a fresh request through the setters.
 */
package com.selmetix.imlib.api.request;

/**
 * 群聊撤回消息的Request
 */

public class ApiGroupMessageWithDrawRequest {

    /**
     * 群Id
     */
    public long groupId;

    /**
     * 群消息的消息id
     */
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

    public static final class ApiGroupMessageWithDrawRequestBuilder {
        public long groupId;
        public String messageId;

        public static ApiGroupMessageWithDrawRequestBuilder anApiGroupMessageWithDrawRequest() {
            return new ApiGroupMessageWithDrawRequestBuilder();
        }

        /**
         * Each call creates a new request, so later with... calls on the builder do not alter
         * requests already built.
         */
        public ApiGroupMessageWithDrawRequest build() {
            ApiGroupMessageWithDrawRequest apiGroupMessageWithDrawRequest = new ApiGroupMessageWithDrawRequest();
            apiGroupMessageWithDrawRequest.setGroupId(groupId);
            apiGroupMessageWithDrawRequest.setMessageId(messageId);
            return apiGroupMessageWithDrawRequest;
        }

        public ApiGroupMessageWithDrawRequestBuilder withGroupId(long groupId) {
            this.groupId = groupId;
            return this;
        }

        /**
         * The id is stored as given, with no check for null or empty.
         */
        public ApiGroupMessageWithDrawRequestBuilder withMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }
    }
}
