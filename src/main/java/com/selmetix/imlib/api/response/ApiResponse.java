/*
 * T fixes what data is parsed into, for example ApiResponse<ApiLoginResponse> for a login reply.
 */
package com.selmetix.imlib.api.response;

import app.model.ApiResult;

/**
 * 接口统一返回实体 {"code":int,"msg":String,"data":T}
 */
public class ApiResponse<T> {
    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Wraps only data in an ApiResult; code and msg are not carried over, so any check on them
     * must happen before this call.
     */
    public ApiResult<T> transform() {
        return new ApiResult<>(data);
    }
}
