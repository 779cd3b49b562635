/*
 * Holds a long group id and an int verify value, both 0 until set, with no checks in the setters.
 */
package com.selmetix.imlib.api.response;

/**
 * 二维码加群 返回实体
 */
public class ApiGroupQRCodeJoinResponse {

    public long groupId;

    public int verify;

    public long getGroupId() {
        return this.groupId;
    }

    public int getVerify() {
        return this.verify;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setVerify(int verify) {
        this.verify = verify;
    }
}
