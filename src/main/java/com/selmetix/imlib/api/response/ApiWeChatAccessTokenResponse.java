/*
 * WeChat's answer to the OAuth code exchange (sns/oauth2/access_token): the fields the login reads.
 */
package com.selmetix.imlib.api.response;

public class ApiWeChatAccessTokenResponse {
    public String access_token;
    public String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
