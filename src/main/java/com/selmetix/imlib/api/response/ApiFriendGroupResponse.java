/*
 * One friend group: a numeric id and its name; the primitive long id reads as 0 when absent.
 */
package com.selmetix.imlib.api.response;

/**
 * 好友分组 返回实体
 */
public class ApiFriendGroupResponse {
    public long id;
    public String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
