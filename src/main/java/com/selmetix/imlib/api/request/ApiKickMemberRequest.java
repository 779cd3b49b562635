/*
 * Carries a group id and the list of member ids to remove from that group. The nested builder
 * collects both, and build() copies them through the setters into a new request; the list
 * reference is passed on as-is.
 */
package com.selmetix.imlib.api.request;

import java.util.List;

/**
 * 踢出群的Request
 */

public class ApiKickMemberRequest {
    /**
     * 群Id
     */
    public long groupId;
    /**
     * 待踢出群的成员Id列表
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

    public static final class ApiKickMemberRequestBuilder {
        public long groupId;
        public List<Long> remoteIds;

        public static ApiKickMemberRequestBuilder anApiKickMemberRequest() {
            return new ApiKickMemberRequestBuilder();
        }

        public ApiKickMemberRequest build() {
            ApiKickMemberRequest apiKickMemberRequest = new ApiKickMemberRequest();
            apiKickMemberRequest.setGroupId(groupId);
            apiKickMemberRequest.setRemoteIds(remoteIds);
            return apiKickMemberRequest;
        }

        public ApiKickMemberRequestBuilder withGroupId(long groupId) {
            this.groupId = groupId;
            return this;
        }

        /**
         * The same List object ends up in the request, so edits made to it after build() show
         * there too; null or an empty list is stored without complaint.
         */
        public ApiKickMemberRequestBuilder withRemoteIds(List<Long> remoteIds) {
            this.remoteIds = remoteIds;
            return this;
        }
    }
}
