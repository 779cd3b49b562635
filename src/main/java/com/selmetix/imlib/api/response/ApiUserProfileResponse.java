/*
 * Adds one user's relation data to the fields inherited from ApiMineProfileResponse: relation, top
 * with topTime, mute, alias and longAlias, plus createTime, version and friendTagId. Every field
 * is public and mirrored by a getter and setter that neither check nor convert, so unset values
 * stay at Java's defaults of 0 and null.
 */
package com.selmetix.imlib.api.response;

/**
 * 用户资料（含好友关系）返回实体
 */
public class ApiUserProfileResponse extends ApiMineProfileResponse {
    public long createTime;
    public long version;
    public long friendTagId;
    public int relation;
    /**
     * top and mute are ints rather than booleans, so callers must compare them with the codes the
     * server sends instead of treating them as true or false.
     */
    public int top;
    public long topTime;
    public int mute;
    public String alias;
    public String longAlias;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public long getFriendTagId() {
        return friendTagId;
    }

    public void setFriendTagId(long friendTagId) {
        this.friendTagId = friendTagId;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public long getTopTime() {
        return topTime;
    }

    public void setTopTime(long topTime) {
        this.topTime = topTime;
    }

    public int getMute() {
        return mute;
    }

    public void setMute(int mute) {
        this.mute = mute;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getLongAlias() {
        return longAlias;
    }

    public void setLongAlias(String longAlias) {
        this.longAlias = longAlias;
    }
}
