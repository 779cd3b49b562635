/*
 * WeChat's user info (sns/userinfo): the fields the registration takes over.
 */
package com.selmetix.imlib.api.response;

/**
 * Field names copy the keys of WeChat's JSON reply exactly, so a mapper that binds by field name
 * can fill them without renaming.
 */
public class ApiWeChatUserInfoResponse {
    public String openid;
    public String nickname;
    public int sex;
    public String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    /**
     * headimgurl is the only field here with a setter, which lets callers replace the avatar URL
     * after parsing.
     */
    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
