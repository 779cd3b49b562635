/*
 * Carries a group id and an int code for whether the group's member list is shown. The builder
 * converts a boolean into that code, and build() copies both values into a new request through the
 * setters.
 */
package com.selmetix.imlib.api.request;

/**
 * 设置是否展示成员列表的 Request
 */

public class ApiGroupShowMemberListRequest {

    //是否展示成员列表 0:不设置 1：展示 2：不展示
    public int change;
    //群Id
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

    public static final class ApiGroupShowMemberListRequestBuilder {
        public int change;
        public long groupId;

        public static ApiGroupShowMemberListRequestBuilder anApiGroupShowMemberListRequest() {
            return new ApiGroupShowMemberListRequestBuilder();
        }

        public ApiGroupShowMemberListRequest build() {
            ApiGroupShowMemberListRequest apiGroupShowMemberListRequest = new ApiGroupShowMemberListRequest();
            apiGroupShowMemberListRequest.setChange(change);
            apiGroupShowMemberListRequest.setGroupId(groupId);
            return apiGroupShowMemberListRequest;
        }

        /**
         * true gives 1 (show) and false gives 2 (hide). If this is never called, the builder's
         * change stays 0, the "not set" code, and build() passes it through.
         */
        public ApiGroupShowMemberListRequestBuilder withChange(boolean change) {
            this.change = change ? 1 : 2;
            return this;
        }

        public ApiGroupShowMemberListRequestBuilder withGroupId(long groupId) {
            this.groupId = groupId;
            return this;
        }
    }
}
