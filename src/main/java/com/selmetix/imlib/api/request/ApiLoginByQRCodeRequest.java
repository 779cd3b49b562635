/*
 * Wraps the string read from a login QR code so it can be sent as a login request. The builder
 * keeps its own field, and build() sets it on a new request through setQrCode; an unset value
 * arrives as null.
 */
package com.selmetix.imlib.api.request;

/**
 * 使用二维码登录的 Request
 */

public class ApiLoginByQRCodeRequest {

    /**
     * 二维码字符串
     */
    public String qrCode;

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public static final class ApiLoginByQRCodeRequestBuilder {
        public String qrCode;

        public static ApiLoginByQRCodeRequestBuilder anApiLoginByQRCodeRequest() {
            return new ApiLoginByQRCodeRequestBuilder();
        }

        public ApiLoginByQRCodeRequest build() {
            ApiLoginByQRCodeRequest apiLoginByQRCodeRequest = new ApiLoginByQRCodeRequest();
            apiLoginByQRCodeRequest.setQrCode(qrCode);
            return apiLoginByQRCodeRequest;
        }

        public ApiLoginByQRCodeRequestBuilder withQrCode(String qrCode) {
            this.qrCode = qrCode;
            return this;
        }
    }
}
