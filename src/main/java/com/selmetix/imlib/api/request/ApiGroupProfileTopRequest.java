/*
 * Carries a group id and an int code for whether this group chat is pinned to the top. The builder
 * stores both values, and build() copies them into a new request through the setters.
 */
package com.selmetix.imlib.api.request;

/**
 * 设置是否置顶该群聊的 Request
 */

public class ApiGroupProfileTopRequest {

    //0：不置顶 1：置顶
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

    public static final class ApiGroupProfileTopRequestBuilder {
        public int change;
        public long groupId;

        public static ApiGroupProfileTopRequestBuilder anApiGroupProfileTopRequest() {
            return new ApiGroupProfileTopRequestBuilder();
        }

        public ApiGroupProfileTopRequest build() {
            ApiGroupProfileTopRequest apiGroupProfileTopRequest = new ApiGroupProfileTopRequest();
            apiGroupProfileTopRequest.setChange(change);
            apiGroupProfileTopRequest.setGroupId(groupId);
            return apiGroupProfileTopRequest;
        }

        /**
         * Stores the int unchanged, so withChange(1) asks for pinning and withChange(0) for
         * unpinning; nothing rejects other values, and leaving it unset also yields 0.
         */
        public ApiGroupProfileTopRequestBuilder withChange(int change) {
            this.change = change;
            return this;
        }

        public ApiGroupProfileTopRequestBuilder withGroupId(long groupId) {
            this.groupId = groupId;
            return this;
        }
    }
}
