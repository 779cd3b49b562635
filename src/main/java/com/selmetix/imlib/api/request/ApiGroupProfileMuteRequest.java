/*
 * Carries a group id and an int code switching whole-group mute on or off. This builder takes the
 * code as an int and passes it through unchanged, so callers supply 0 or 1 themselves; build()
 * copies both values through the setters.
 */
package com.selmetix.imlib.api.request;

/**
 * 设置是否全员禁言的 Request
 */

public class ApiGroupProfileMuteRequest {

    //0:正常状态 1:全员禁言状态
    public int change;
    public long groupId;

    public int getChange() {
        return change;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setChange(int change) {
        this.change = change;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public static final class ApiGroupProfileMuteRequestBuilder {
        public int change;
        public long groupId;

        public static ApiGroupProfileMuteRequestBuilder anApiGroupProfileMuteRequest() {
            return new ApiGroupProfileMuteRequestBuilder();
        }

        public ApiGroupProfileMuteRequest build() {
            ApiGroupProfileMuteRequest apiGroupProfileMuteRequest = new ApiGroupProfileMuteRequest();
            apiGroupProfileMuteRequest.setChange(change);
            apiGroupProfileMuteRequest.setGroupId(groupId);
            return apiGroupProfileMuteRequest;
        }

        /**
         * No mapping or range check: withChange(1) yields change 1, and any other int is stored as
         * given.
         */
        public ApiGroupProfileMuteRequestBuilder withChange(int change) {
            this.change = change;
            return this;
        }

        public ApiGroupProfileMuteRequestBuilder withGroupId(long groupId) {
            this.groupId = groupId;
            return this;
        }
    }
}
