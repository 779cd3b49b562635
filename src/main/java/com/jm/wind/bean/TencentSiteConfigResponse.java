/*
 * Pairs a registration config response with Tencent user info so both can be passed around as one
 * value. It only stores the two references and does no checks, so either may be null.
 */
package com.jm.wind.bean;

import com.selmetix.imlib.api.response.ApiRegisterConfigResponse;
import com.selmetix.imlib.api.response.ApiTencentUserInfoResponse;

public class TencentSiteConfigResponse {
    public ApiRegisterConfigResponse configResponse;
    public ApiTencentUserInfoResponse tencentUserInfoResponse;

    public ApiRegisterConfigResponse getConfigResponse() {
        return configResponse;
    }

    public ApiTencentUserInfoResponse getTencentUserInfoResponse() {
        return tencentUserInfoResponse;
    }

    public void setConfigResponse(ApiRegisterConfigResponse configResponse) {
        this.configResponse = configResponse;
    }

    public void setTencentUserInfoResponse(ApiTencentUserInfoResponse tencentUserInfoResponse) {
        this.tencentUserInfoResponse = tencentUserInfoResponse;
    }
}
