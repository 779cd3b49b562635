/*
 * Carries the group id together with a new group name and avatar for updating the group's profile.
 * All three values travel in one request; the nested builder collects them, and build() copies
 * each through its setter into a new request. The same values are also reachable as public fields.
 */
package com.selmetix.imlib.api.request;

/**
 * 修改群简介的 Request
 */
public class ApiGroupProfileUpdateRequest {

    /**
     * 群Id
     */
    public long groupId;
    /**
     * 群名称
     */
    public String name;
    /**
     * 群头像
     */
    public String avatar;

    public String getAvatar() {
        return avatar;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Fields left unset arrive as null for name or avatar and 0 for groupId; build() performs no
     * validation.
     */
    public static final class ApiGroupProfileUpdateRequestBuilder {
        public long groupId;
        public String name;
        public String avatar;

        public static ApiGroupProfileUpdateRequestBuilder anApiGroupProfileUpdateRequest() {
            return new ApiGroupProfileUpdateRequestBuilder();
        }

        public ApiGroupProfileUpdateRequest build() {
            ApiGroupProfileUpdateRequest apiGroupProfileUpdateRequest = new ApiGroupProfileUpdateRequest();
            apiGroupProfileUpdateRequest.setGroupId(groupId);
            apiGroupProfileUpdateRequest.setName(name);
            apiGroupProfileUpdateRequest.setAvatar(avatar);
            return apiGroupProfileUpdateRequest;
        }

        /**
         * The avatar is a String, stored exactly as given.
         */
        public ApiGroupProfileUpdateRequestBuilder withAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public ApiGroupProfileUpdateRequestBuilder withGroupId(long groupId) {
            this.groupId = groupId;
            return this;
        }

        public ApiGroupProfileUpdateRequestBuilder withName(String name) {
            this.name = name;
            return this;
        }
    }
}
