/*
 * Carries a group id and an int code for whether member nicknames are displayed in the group. The
 * nested builder turns a boolean into that code, and build() copies both values through the
 * setters into a new request.
 */
package com.selmetix.imlib.api.request;

/**
 * 设置是否展示群成员昵称的 Request
 */

public class ApiGroupShowNumberNameRequest {

    //0:不设置 1:展示 2:不展示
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

    public static final class ApiGroupShowNumberNameRequestBuilder {
        public int change;
        public long groupId;

        public static ApiGroupShowNumberNameRequestBuilder anApiGroupShowNumberNameRequest() {
            return new ApiGroupShowNumberNameRequestBuilder();
        }

        public ApiGroupShowNumberNameRequest build() {
            ApiGroupShowNumberNameRequest apiGroupShowNumberNameRequest = new ApiGroupShowNumberNameRequest();
            apiGroupShowNumberNameRequest.setChange(change);
            apiGroupShowNumberNameRequest.setGroupId(groupId);
            return apiGroupShowNumberNameRequest;
        }

        /**
         * Worked mapping: withChange(true) stores 1 and withChange(false) stores 2. Skipping the
         * call leaves 0, which the field comment treats as not set.
         */
        public ApiGroupShowNumberNameRequestBuilder withChange(boolean show) {
            this.change = show ? 1 : 2;
            return this;
        }

        public ApiGroupShowNumberNameRequestBuilder withGroupId(long groupId) {
            this.groupId = groupId;
            return this;
        }
    }
}
