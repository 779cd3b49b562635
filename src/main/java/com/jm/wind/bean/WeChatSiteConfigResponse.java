/*
 * Pairs one registration config response with WeChat user info, like the Tencent variant. Both are
 * plain references that stay null until set, and nothing checks them.
 */
package com.jm.wind.bean;

import com.selmetix.imlib.api.response.ApiRegisterConfigResponse;
import com.selmetix.imlib.api.response.ApiWeChatUserInfoResponse;

public class WeChatSiteConfigResponse {
    public ApiWeChatUserInfoResponse apiWeChatUserInfoResponse;
    public ApiRegisterConfigResponse configResponse;

    public ApiWeChatUserInfoResponse getApiWeChatUserInfoResponse() {
        return apiWeChatUserInfoResponse;
    }

    public ApiRegisterConfigResponse getConfigResponse() {
        return configResponse;
    }

    public void setApiWeChatUserInfoResponse(ApiWeChatUserInfoResponse apiWeChatUserInfoResponse) {
        this.apiWeChatUserInfoResponse = apiWeChatUserInfoResponse;
    }

    public void setConfigResponse(ApiRegisterConfigResponse configResponse) {
        this.configResponse = configResponse;
    }
}
