/*
 * Carries a group id and an int code for whether the group's QR code is shown. The builder takes a
 * boolean for that code, and build() copies both values into a new request through the setters.
 */
package com.selmetix.imlib.api.request;

/**
 * 设置是否展示群二维码的 Request
 */
public class ApiGroupShowQRCodeRequest {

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

    public static final class ApiGroupShowQRCodeRequestBuilder {
        public int change;
        public long groupId;

        public static ApiGroupShowQRCodeRequestBuilder anApiGroupShowQRCodeRequest() {
            return new ApiGroupShowQRCodeRequestBuilder();
        }

        public ApiGroupShowQRCodeRequest build() {
            ApiGroupShowQRCodeRequest apiGroupShowQRCodeRequest = new ApiGroupShowQRCodeRequest();
            apiGroupShowQRCodeRequest.setChange(change);
            apiGroupShowQRCodeRequest.setGroupId(groupId);
            return apiGroupShowQRCodeRequest;
        }

        /**
         * show=true yields 1 and show=false yields 2. A builder on which this is never called
         * keeps change at 0, and build() copies that value.
         */
        public ApiGroupShowQRCodeRequestBuilder withChange(boolean show) {
            this.change = show ? 1 : 2;
            return this;
        }

        public ApiGroupShowQRCodeRequestBuilder withGroupId(long groupId) {
            this.groupId = groupId;
            return this;
        }
    }
}
