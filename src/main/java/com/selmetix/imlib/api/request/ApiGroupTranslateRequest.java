/*
 * Carries the group id and the member id that should become group owner; it has no builder, so
 * values are set through the setters or the public fields.
 */
package com.selmetix.imlib.api.request;

/**
 * 转让群主的 Request
 */
public class ApiGroupTranslateRequest {

    /**
     * 群Id
     */
    public long groupId;
    /**
     * 获得群主的群成员Id
     */
    public long remoteId;

    public long getGroupId() {
        return groupId;
    }

    public long getRemoteId() {
        return remoteId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setRemoteId(long remoteId) {
        this.remoteId = remoteId;
    }
}
