/*
 * Carries a group id and an int code for the rule on members joining that group. The builder
 * accepts the rule as a boolean and stores the code, and build() copies both values into a new
 * request through the setters.
 */
package com.selmetix.imlib.api.request;

/**
 * 设置群成员加入是否需要群主同意的 Request
 */


public class ApiGroupJoinRuleRequest {

    //设置是否群成员被邀请入群时 需要好友同意 1:需要好友同意 2:不需要群主同意，直接进群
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

    public static final class ApiGroupJoinRuleRequestBuilder {
        public int change;
        public long groupId;

        public static ApiGroupJoinRuleRequestBuilder anApiGroupJoinRuleRequest() {
            return new ApiGroupJoinRuleRequestBuilder();
        }

        public ApiGroupJoinRuleRequest build() {
            ApiGroupJoinRuleRequest apiGroupJoinRuleRequest = new ApiGroupJoinRuleRequest();
            apiGroupJoinRuleRequest.setChange(change);
            apiGroupJoinRuleRequest.setGroupId(groupId);
            return apiGroupJoinRuleRequest;
        }

        /**
         * Maps true to 1 and false to 2. Skipping this call leaves change at 0, which build()
         * still copies.
         */
        public ApiGroupJoinRuleRequestBuilder withChange(boolean change) {
            this.change = change ? 1 : 2;
            return this;
        }

        public ApiGroupJoinRuleRequestBuilder withGroupId(long groupId) {
            this.groupId = groupId;
            return this;
        }
    }
}
