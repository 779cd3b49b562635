/*
 * Identifies one message inside one group: a numeric group id and a string message id, for a
 * group-message remind call. Both values can be set directly or through the nested builder, which
 * copies both into a new request in build.
 */
package com.selmetix.imlib.api.request;

public class ApiRemindGroupMessageRequest {

    /**
     * A primitive long, so a group id that was never given is 0 rather than null.
     */
    public long groupId;

    /**
     * Kept as a string, unlike the numeric groupId.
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

    public static final class ApiRemindGroupMessageRequestBuilder {
        public long groupId;
        public String messageId;

        public ApiRemindGroupMessageRequestBuilder() {
        }

        public static ApiRemindGroupMessageRequestBuilder anApiRemindGroupMessageRequest() {
            return new ApiRemindGroupMessageRequestBuilder();
        }

        public ApiRemindGroupMessageRequestBuilder withGroupId(long groupId) {
            this.groupId = groupId;
            return this;
        }

        public ApiRemindGroupMessageRequestBuilder withMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        /**
         * Creates a new request each time and copies both fields; unset fields come out as 0 and
         * null.
         */
        public ApiRemindGroupMessageRequest build() {
            ApiRemindGroupMessageRequest apiRemindGroupMessageRequest = new ApiRemindGroupMessageRequest();
            apiRemindGroupMessageRequest.setGroupId(groupId);
            apiRemindGroupMessageRequest.setMessageId(messageId);
            return apiRemindGroupMessageRequest;
        }
    }
}
