/*
 * Holds one group QR record: an int id, an int group id, a creation time as a long and a String
 * tempId.
 */
package com.selmetix.imlib.api.response;

/**
 * 群二维码 返回实体
 */
public class ApiGroupQRResponse {
    public long createTime;
    public int groupId;
    public int id;
    /**
     * tempId is the only reference field, so it is null until set, while the numeric fields
     * default to 0.
     */
    public String tempId;

    public long getCreateTime() {
        return this.createTime;
    }

    public int getGroupId() {
        return this.groupId;
    }

    public int getId() {
        return this.id;
    }

    public String getTempId() {
        return this.tempId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTempId(String tempId) {
        this.tempId = tempId;
    }
}
