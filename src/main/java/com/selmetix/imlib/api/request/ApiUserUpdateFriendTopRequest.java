/*
 * Carries an int change value and a long user id for one request, settable directly or through the
 * nested builder. The builder collects both values and, on build, creates a new request and copies
 * them in through the setters. Builder fields start at 0, so a value never passed reaches the
 * request as 0.
 */
package com.selmetix.imlib.api.request;

/**
 * 修改好友置顶 请求实体
 */
public class ApiUserUpdateFriendTopRequest {
    public int change;
    public long userId;

    public int getChange() {
        return change;
    }

    public long getUserId() {
        return userId;
    }

    public void setChange(int change) {
        this.change = change;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * The builder can be reused: build() reads its current fields on each call, so successive
     * calls give separate request objects with the same values.
     */
    public static final class ApiUserUpdateFriendTopRequestBuilder {
        public int change;
        public long userId;

        public static ApiUserUpdateFriendTopRequestBuilder anApiUserUpdateFriendTopRequest() {
            return new ApiUserUpdateFriendTopRequestBuilder();
        }

        public ApiUserUpdateFriendTopRequestBuilder withChange(int change) {
            this.change = change;
            return this;
        }

        public ApiUserUpdateFriendTopRequestBuilder withUserId(long userId) {
            this.userId = userId;
            return this;
        }

        public ApiUserUpdateFriendTopRequest build() {
            ApiUserUpdateFriendTopRequest apiUserUpdateFriendTopRequest = new ApiUserUpdateFriendTopRequest();
            apiUserUpdateFriendTopRequest.setChange(this.change);
            apiUserUpdateFriendTopRequest.setUserId(this.userId);
            return apiUserUpdateFriendTopRequest;
        }
    }
}
