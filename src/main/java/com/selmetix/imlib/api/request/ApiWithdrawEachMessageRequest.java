/*
 * Holds one long target user id for the request, set directly or through the nested builder. The
 * builder's build() copies the id into a new instance, and if withToUserId is never called the id
 * is 0.
 */
package com.selmetix.imlib.api.request;

/**
 * 撤回消息 请求实体
 */
public class ApiWithdrawEachMessageRequest {
    public long toUserId;

    public long getToUserId() {
        return toUserId;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public static final class ApiWithdrawEachMessageRequestBuilder {
        public long toUserId;

        public static ApiWithdrawEachMessageRequestBuilder anApiWithdrawEachMessageRequest() {
            return new ApiWithdrawEachMessageRequestBuilder();
        }

        /**
         * Returns this so the call can be chained before build().
         */
        public ApiWithdrawEachMessageRequestBuilder withToUserId(long toUserId) {
            this.toUserId = toUserId;
            return this;
        }

        public ApiWithdrawEachMessageRequest build() {
            ApiWithdrawEachMessageRequest apiWithdrawEachMessageRequest = new ApiWithdrawEachMessageRequest();
            apiWithdrawEachMessageRequest.setToUserId(this.toUserId);
            return apiWithdrawEachMessageRequest;
        }
    }
}
