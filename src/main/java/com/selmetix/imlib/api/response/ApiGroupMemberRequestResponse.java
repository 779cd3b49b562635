/*
 * One request to join a group: the group and user ids, the applicant's name and avatar, and the
 * message sent with it. The ids are primitive longs, so an absent id reads as 0 rather than null.
 */
package com.selmetix.imlib.api.response;

/**
 * 入群申请 返回实体
 */
public class ApiGroupMemberRequestResponse {
    public long groupId;
    public long userId;
    public String name;
    public String avatar;
    public String message;

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
