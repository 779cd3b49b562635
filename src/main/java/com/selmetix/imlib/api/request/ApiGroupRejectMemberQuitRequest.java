/*
 * Carries a group id and an int code for whether members may leave the group on their own. The
 * builder takes that code as a raw int and stores it unchanged, and build() copies both values
 * into a fresh request via the setters.
 */
package com.selmetix.imlib.api.request;

/**
 * 设置拒绝成员主动退群的 Request
 */

public class ApiGroupRejectMemberQuitRequest {

    //是否拒绝成员主动退群 0:不设置 1：拒绝 2：通过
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

    public static final class ApiGroupRejectMemberQuitRequestBuilder {
        public int change;
        public long groupId;

        public static ApiGroupRejectMemberQuitRequestBuilder anApiGroupRejectMemberQuitRequest() {
            return new ApiGroupRejectMemberQuitRequestBuilder();
        }

        public ApiGroupRejectMemberQuitRequest build() {
            ApiGroupRejectMemberQuitRequest apiGroupRejectMemberQuitRequest = new ApiGroupRejectMemberQuitRequest();
            apiGroupRejectMemberQuitRequest.setChange(change);
            apiGroupRejectMemberQuitRequest.setGroupId(groupId);
            return apiGroupRejectMemberQuitRequest;
        }

        /**
         * There is no boolean mapping here: callers pass the code directly, e.g. withChange(1) to
         * refuse and withChange(2) to allow; never calling it leaves 0.
         */
        public ApiGroupRejectMemberQuitRequestBuilder withChange(int change) {
            this.change = change;
            return this;
        }

        public ApiGroupRejectMemberQuitRequestBuilder withGroupId(long groupId) {
            this.groupId = groupId;
            return this;
        }
    }
}
