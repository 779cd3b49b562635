/*
 * Holds one user's membership state in one group, identified by the int groupId and int userId. It
 * carries role, level, mute, top and speaking-restriction values, all plain primitives with
 * unchecked setters.
 */
package com.selmetix.imlib.api.response;

/**
 * 群成员关系 返回实体
 */
public class ApiGroupRelationShipResponse {
    public long createTime;
    /**
     * forbidSpeak and forbidSpeakEnd are separate fields, and the class does not derive one from
     * the other. A caller reading the end time must decide itself how to treat it when forbidSpeak
     * is 0.
     */
    public int forbidSpeak;
    public long forbidSpeakEnd;
    public int groupId;
    public int level;
    public int mute;
    public int role;
    public int top;
    /**
     * topTime is a long and top is an int; setting one does not update the other.
     */
    public long topTime;
    /**
     * userId is an int here but a long in the request classes. Passing it to
     * ApiUserUpdateMuteRequestBuilder.withUserId therefore widens it without loss.
     */
    public int userId;

    public long getCreateTime() {
        return this.createTime;
    }

    public int getForbidSpeak() {
        return this.forbidSpeak;
    }

    public long getForbidSpeakEnd() {
        return this.forbidSpeakEnd;
    }

    public int getGroupId() {
        return this.groupId;
    }

    public int getLevel() {
        return this.level;
    }

    public int getMute() {
        return this.mute;
    }

    public int getRole() {
        return this.role;
    }

    public int getTop() {
        return this.top;
    }

    public long getTopTime() {
        return this.topTime;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setForbidSpeak(int forbidSpeak) {
        this.forbidSpeak = forbidSpeak;
    }

    public void setForbidSpeakEnd(long forbidSpeakEnd) {
        this.forbidSpeakEnd = forbidSpeakEnd;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMute(int mute) {
        this.mute = mute;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setTopTime(long topTime) {
        this.topTime = topTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
