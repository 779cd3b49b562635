/*
 * Carries a group id and an int code for whether members may invite friends into the group, as a
 * bean with public fields, getters and setters. The nested builder collects the same two values
 * and copies them through the setters in build(), turning a boolean into the 1/2 code on the way.
 */
package com.selmetix.imlib.api.request;

/**
 * 群聊设置是否可以邀请好友 入建群列表
 */
public class ApiGroupInviteFriendRequest {

    //1:可以邀请好友入群列表 2:不可以邀请好友入群列表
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

    public static final class ApiGroupInviteFriendRequestBuilder {
        public int change;
        public long groupId;

        public static ApiGroupInviteFriendRequestBuilder anApiGroupInviteFriendRequest() {
            return new ApiGroupInviteFriendRequestBuilder();
        }

        /**
         * Each call makes a new request, so one builder can produce several independent copies.
         */
        public ApiGroupInviteFriendRequest build() {
            ApiGroupInviteFriendRequest apiGroupInviteFriendRequest = new ApiGroupInviteFriendRequest();
            apiGroupInviteFriendRequest.setChange(change);
            apiGroupInviteFriendRequest.setGroupId(groupId);
            return apiGroupInviteFriendRequest;
        }

        /**
         * true becomes 1 and false becomes 2. If this is never called, change stays 0 and build()
         * passes that 0 on.
         */
        public ApiGroupInviteFriendRequestBuilder withChange(boolean change) {
            this.change = change ? 1 : 2;
            return this;
        }

        public ApiGroupInviteFriendRequestBuilder withGroupId(long groupId) {
            this.groupId = groupId;
            return this;
        }
    }
}
