/*
 * Unchecked error that carries a numeric code and display text; the text is also passed to
 * RuntimeException, so getMessage returns the same string.
 */
package com.selmetix.imlib.connect.http.error;

/**
 * 接口错误：服务端返回的 code 和 msg，或本地映射出的错误码（1000 通用、1001 数据解析、1002 网络、1005 上传）
 */
public class ApiException extends RuntimeException {
    public final int code;
    public final String displayMessage;

    public ApiException(int code, String displayMessage) {
        super(displayMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
