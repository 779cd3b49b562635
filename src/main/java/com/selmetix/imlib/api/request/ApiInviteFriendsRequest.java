/*
 * Carries a group id and a list of member ids to invite into that group. The builder stores the
 * list reference it is given, and build() hands that same reference to the request through
 * setRemoteIds, so no copy is made along the way.
 */
package com.selmetix.imlib.api.request;

import java.util.List;

/**
 * 邀请群成员的 Request
 */

public class ApiInviteFriendsRequest {

    /**
     * 群Id
     */
    public long groupId;
    /**
     * 待邀请入群的群成员Id列表
     */
    public List<Long> remoteIds;

    public long getGroupId() {
        return groupId;
    }

    public List<Long> getRemoteIds() {
        return remoteIds;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setRemoteIds(List<Long> remoteIds) {
        this.remoteIds = remoteIds;
    }

    public static final class ApiInviteFriendsRequestBuilder {
        public long groupId;
        public List<Long> remoteIds;

        public static ApiInviteFriendsRequestBuilder anApiInviteFriendsRequest() {
            return new ApiInviteFriendsRequestBuilder();
        }

        public ApiInviteFriendsRequest build() {
            ApiInviteFriendsRequest apiInviteFriendsRequest = new ApiInviteFriendsRequest();
            apiInviteFriendsRequest.setGroupId(groupId);
            apiInviteFriendsRequest.setRemoteIds(remoteIds);
            return apiInviteFriendsRequest;
        }

        public ApiInviteFriendsRequestBuilder withGroupId(long groupId) {
            this.groupId = groupId;
            return this;
        }

        /**
         * Because the list is shared rather than copied, changing it after this call also changes
         * what the built request holds; a null list stays null.
         */
        public ApiInviteFriendsRequestBuilder withRemoteIds(List<Long> members) {
            this.remoteIds = members;
            return this;
        }
    }
}
