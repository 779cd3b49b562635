/*
 * Inherits every profile field from ApiUserProfileResponse and adds only the request's message.
 */
package com.selmetix.imlib.api.response;

/**
 * 好友申请 返回实体（申请人资料和申请留言）
 */
public class ApiGetAddFriendsResponse extends ApiUserProfileResponse {
    public String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
