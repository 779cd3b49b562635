/*
 * Plain record of one friend relation for an account. It holds the other user's uid, group id,
 * relation value, alias with a pinyin form, mute and pin flags with the pin time, creation time,
 * version and owning login id. The builder gathers values in its own fields, and build() copies
 * each one through the setters. Only the builder's withAlias computes aliasInLatin; the entity's
 * setAlias stores the alias alone. So code that changes an alias through the entity must set
 * aliasInLatin itself.
 */
package com.selmetix.imlib.db.entity;

import android.text.TextUtils;

import com.github.promeg.pinyinhelper.Pinyin;

/**
 * <p>
 * 好友关系表
 */
public class FriendRelationEntity {

    public static final class FriendRelationEntityBuilder {
        public long id;
        public long uid;
        public long friendTagId;
        public int relation;
        public String alias;
        public String aliasInLatin;
        public boolean mute;
        public long createTime;
        public long version;
        public boolean top;
        public String aliasDesc;
        public long topTime;
        public long loginId;

        public static FriendRelationEntityBuilder aFriendRelationEntity() {
            return new FriendRelationEntityBuilder();
        }

        public FriendRelationEntityBuilder withId(long id) {
            this.id = id;
            return this;
        }

        public FriendRelationEntityBuilder withUid(long uid) {
            this.uid = uid;
            return this;
        }

        public FriendRelationEntityBuilder withFriendTagId(long friendTagId) {
            this.friendTagId = friendTagId;
            return this;
        }

        public FriendRelationEntityBuilder withRelation(int relation) {
            this.relation = relation;
            return this;
        }

        public FriendRelationEntityBuilder withAlias(String alias) {
            // 备注信息不为空时，生成对应拼音
            if (!TextUtils.isEmpty(alias)) this.aliasInLatin = Pinyin.toPinyin(alias, "");
            this.alias = alias;
            return this;
        }

        public FriendRelationEntityBuilder withMute(boolean mute) {
            this.mute = mute;
            return this;
        }

        public FriendRelationEntityBuilder withCreateTime(long createTime) {
            this.createTime = createTime;
            return this;
        }

        public FriendRelationEntityBuilder withVersion(long version) {
            this.version = version;
            return this;
        }

        public FriendRelationEntityBuilder withTop(boolean top) {
            this.top = top;
            return this;
        }

        public FriendRelationEntityBuilder withaAiasDesc(String aliasDesc) {
            this.aliasDesc = aliasDesc;
            return this;
        }

        public FriendRelationEntityBuilder withTopTime(long topTime) {
            this.topTime = topTime;
            return this;
        }

        public FriendRelationEntityBuilder withLoginId(long loginId) {
            this.loginId = loginId;
            return this;
        }

        public FriendRelationEntity build() {
            FriendRelationEntity friendRelationEntity = new FriendRelationEntity();
            friendRelationEntity.setId(id);
            friendRelationEntity.setUid(uid);
            friendRelationEntity.setFriendTagId(friendTagId);
            friendRelationEntity.setRelation(relation);
            friendRelationEntity.setAlias(alias);
            friendRelationEntity.setMute(mute);
            friendRelationEntity.setCreateTime(createTime);
            friendRelationEntity.setVersion(version);
            friendRelationEntity.setTop(top);
            friendRelationEntity.setAliasDesc(aliasDesc);
            friendRelationEntity.setTopTime(topTime);
            friendRelationEntity.setLoginId(loginId);
            // aliasInLatin is copied from the builder, not recomputed from alias here, so it
            // reflects the last non-empty value given to withAlias.
            friendRelationEntity.setAliasInLatin(aliasInLatin);
            return friendRelationEntity;
        }
    }

    public long id;

    public long uid;

    /**
     * 好友分组ID
     */
    public long friendTagId;

    /**
     * Stored relation value; UserDaoImpl reads friends with the value 2, and its deleteFriend
     * writes 1.
     */
    public int relation;

    /**
     * 好友备注
     */
    public String alias;

    /**
     * 使用拼音索引的备注名
     */
    public String aliasInLatin;
    /**
     * 是否免打扰
     */
    public boolean mute;

    /**
     * 添加时间
     */
    public long createTime;

    /**
     * 版本号
     */
    public long version;

    /**
     * 好友置顶
     */
    public boolean top;

    /**
     * 好友备注信息
     */
    public String aliasDesc;

    /**
     * 好友置顶时间戳
     */
    public long topTime;

    /**
     * Owning account's id; the builder leaves it at 0 unless withLoginId is called.
     */
    public long loginId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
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

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getAliasInLatin() {
        return this.aliasInLatin;
    }

    /**
     * The parameter is named alias, but it stores the pinyin form and leaves the alias field
     * untouched.
     */
    public void setAliasInLatin(String alias) {
        this.aliasInLatin = alias;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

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

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public String getAliasDesc() {
        return aliasDesc;
    }

    public void setAliasDesc(String aliasDesc) {
        this.aliasDesc = aliasDesc;
    }

    public long getTopTime() {
        return topTime;
    }

    public void setTopTime(long topTime) {
        this.topTime = topTime;
    }

    public long getLoginId() {
        return loginId;
    }

    public void setLoginId(long loginId) {
        this.loginId = loginId;
    }
}
