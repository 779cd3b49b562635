/*
 * Has the same shape as the friend-top request: an int change value and a long user id, filled
 * either by setters or by the nested builder. The builder's build() creates a fresh request and
 * copies both fields in. Builder fields that are never set arrive as 0.
 */
package com.selmetix.imlib.api.request;

/**
 * 修改免打扰 请求实体
 */
public class ApiUserUpdateMuteRequest {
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

    public static final class ApiUserUpdateMuteRequestBuilder {
        public int change;
        public long userId;

        public static ApiUserUpdateMuteRequestBuilder anApiUserUpdateMuteRequest() {
            return new ApiUserUpdateMuteRequestBuilder();
        }

        public ApiUserUpdateMuteRequestBuilder withChange(int change) {
            this.change = change;
            return this;
        }

        public ApiUserUpdateMuteRequestBuilder withUserId(long userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Each call returns a new object, so changing the builder afterwards does not alter
         * requests already built.
         */
        public ApiUserUpdateMuteRequest build() {
            ApiUserUpdateMuteRequest apiUserUpdateMuteRequest = new ApiUserUpdateMuteRequest();
            apiUserUpdateMuteRequest.setChange(this.change);
            apiUserUpdateMuteRequest.setUserId(this.userId);
            return apiUserUpdateMuteRequest;
        }
    }
}
