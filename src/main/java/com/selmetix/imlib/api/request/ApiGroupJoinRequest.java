/*
 * Carries the group to join and the verification message sent with the join application. Values
 * can be set on the public fields, through the setters, or through the nested builder, whose
 * build() copies both values into a new request via the setters.
 */
package com.selmetix.imlib.api.request;

/**
 * 加入群的 Request
 */

public class ApiGroupJoinRequest {

    /**
     * 群Id
     */
    public long groupId;
    /**
     * 报名认证
     */
    public String message;

    public long getGroupId() {
        return groupId;
    }

    public String getMessage() {
        return message;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Builder values left unset reach the request as defaults: groupId 0 and message null.
     */
    public static final class ApiGroupJoinRequestBuilder {
        public long groupId;
        public String message;

        public static ApiGroupJoinRequestBuilder anApiGroupJoinRequest() {
            return new ApiGroupJoinRequestBuilder();
        }

        public ApiGroupJoinRequest build() {
            ApiGroupJoinRequest apiGroupJoinRequest = new ApiGroupJoinRequest();
            apiGroupJoinRequest.setGroupId(groupId);
            apiGroupJoinRequest.setMessage(message);
            return apiGroupJoinRequest;
        }

        public ApiGroupJoinRequestBuilder withGroupId(long groupId) {
            this.groupId = groupId;
            return this;
        }

        /**
         * No check is made on the message; null or empty text is passed through as given.
         */
        public ApiGroupJoinRequestBuilder withMessage(String message) {
            this.message = message;
            return this;
        }
    }
}
