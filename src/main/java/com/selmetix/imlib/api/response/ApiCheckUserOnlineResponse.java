/*
 * Holds a boolean status and a last-online time kept as a String rather than a number, so any
 * parsing or formatting of that time happens outside this class.
 */
package com.selmetix.imlib.api.response;

/**
 * 查询用户是否在线和最后 上线 返回实体
 */
public class ApiCheckUserOnlineResponse {
    public String lastOnlineTime;
    public boolean status;

    public String getLastOnlineTime() {
        return lastOnlineTime;
    }

    public boolean isStatus() {
        return status;
    }

    public void setLastOnlineTime(String lastOnlineTime) {
        this.lastOnlineTime = lastOnlineTime;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
