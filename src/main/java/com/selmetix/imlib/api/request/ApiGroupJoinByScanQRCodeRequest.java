/*
 * Holds the temporary id obtained from scanning a group QR code, for a request to join that group.
 * The builder keeps its own tempId, and build() copies it into a fresh request through setTempId;
 * a tempId left unset reaches the request as null.
 */
package com.selmetix.imlib.api.request;

/**
 * 通过扫描群二维码加入群聊的 Request
 */

public class ApiGroupJoinByScanQRCodeRequest {

    //扫码临时Id
    public String tempId;

    public String getTempId() {
        return tempId;
    }

    public void setTempId(String tempId) {
        this.tempId = tempId;
    }

    public static final class ApiGroupJoinByScanQRCodeRequestBuilder {
        public String tempId;

        public static ApiGroupJoinByScanQRCodeRequestBuilder anApiGroupJoinByScanQRCodeRequest() {
            return new ApiGroupJoinByScanQRCodeRequestBuilder();
        }

        public ApiGroupJoinByScanQRCodeRequest build() {
            ApiGroupJoinByScanQRCodeRequest apiGroupJoinByScanQRCodeRequest = new ApiGroupJoinByScanQRCodeRequest();
            apiGroupJoinByScanQRCodeRequest.setTempId(tempId);
            return apiGroupJoinByScanQRCodeRequest;
        }

        /**
         * Returns the same builder so calls can chain.
         */
        public ApiGroupJoinByScanQRCodeRequestBuilder withTempId(String tempId) {
            this.tempId = tempId;
            return this;
        }
    }
}
