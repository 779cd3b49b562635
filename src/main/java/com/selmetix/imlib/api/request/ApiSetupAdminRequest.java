/*
 * Sets or clears a member's admin role in a group, carrying a group id, a user id and an int flag.
 * Its nested builder takes the flag as a boolean and turns it into the int code in build, while
 * getSet turns the int back into a boolean.
 */
package com.selmetix.imlib.api.request;

public class ApiSetupAdminRequest {
    /**
     * 群ID
     */
    public long groupId;

    /**
     * 用户ID
     */
    public long remoteId;

    /**
     * 是否设置为管理员(YesOrNo 1.是 2.否)
     */
    public int set;

    public long getGroupId() {
        return groupId;
    }

    public long getRemoteId() {
        return remoteId;
    }

    /**
     * True only when set is exactly 1. Code 2, the default 0 and any other value all read as
     * false.
     */
    public boolean getSet() {
        return set == 1;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setRemoteId(long remoteId) {
        this.remoteId = remoteId;
    }

    public void setSet(int set) {
        this.set = set;
    }

    public static final class ApiSetupAdminRequestBuilder {
        public long groupId;
        public long remoteId;
        /**
         * Kept as a boolean here and converted to the int code only in build.
         */
        public boolean set;

        public ApiSetupAdminRequestBuilder() {
        }

        public static ApiSetupAdminRequestBuilder anApiSetupAdminRequest() {
            return new ApiSetupAdminRequestBuilder();
        }

        public ApiSetupAdminRequestBuilder withGroupId(long groupId) {
            this.groupId = groupId;
            return this;
        }

        public ApiSetupAdminRequestBuilder withRemoteId(long remoteId) {
            this.remoteId = remoteId;
            return this;
        }

        public ApiSetupAdminRequestBuilder withSet(boolean set) {
            this.set = set;
            return this;
        }

        public ApiSetupAdminRequest build() {
            ApiSetupAdminRequest apiSetupAdminRequest = new ApiSetupAdminRequest();
            apiSetupAdminRequest.setGroupId(groupId);
            apiSetupAdminRequest.setRemoteId(remoteId);
            // Maps true to 1 and false to 2: withSet(false) yields set == 2 and getSet() == false.
            // A request created without the builder keeps set at 0, which also reads as false but
            // is sent as 0, not 2.
            apiSetupAdminRequest.setSet(set ? 1 : 2);
            return apiSetupAdminRequest;
        }
    }
}
