/*
 * Holds a friend as the current user sees it. It combines the friend's profile (name, account,
 * avatar, sex, age, signature, latin) with relationship data: alias, alias description, relation
 * code, tag, creation time, mute, pinning and a version number. Equality and hashing use only uid,
 * so two snapshots of one friend count as the same element in sets and maps. getAliasDesc is the
 * one getter that replaces missing data, returning an empty string.
 */
package com.selmetix.imlib.db.inner;

import android.text.TextUtils;

import java.util.Objects;

public class FriendExtra {

    /**
     * Friend's user id and the sole key for equals and hashCode.
     */
    public long uid;
    public String name;
    public String alias;
    public String account;
    public String latin;
    public String avatar;
    /**
     * Relation code kept as a plain int with no range check here.
     */
    public int relation;
    public int sex;
    public int age;
    public String signature;
    public long friendTagId;
    public long createTime;
    public boolean mute;
    public boolean top;   // 置顶
    public long topTime; // 好友置顶时间
    public String aliasDesc; // 备注描述

    public long version; // 更新的版本号

    /**
     * Compares only uid. For example, two FriendExtra objects with uid 42 but different aliases
     * are equal. Adding both to a HashSet keeps only the first, because add returns false for the
     * second.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != FriendExtra.class) {
            return false;
        }
        FriendExtra friendEntity = (FriendExtra) obj;
        return uid == friendEntity.uid;
    }

    public String getAccount() {
        return account;
    }

    public int getAge() {
        return age;
    }

    public String getAlias() {
        return alias;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so callers get "" instead of null and can
     * concatenate or display it without a null check.
     */
    public String getAliasDesc() {
        if (TextUtils.isEmpty(aliasDesc)) {
            return "";
        }
        return aliasDesc;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getFriendTagId() {
        return friendTagId;
    }

    public String getLatin() {
        return latin;
    }

    public String getName() {
        return name;
    }

    public int getRelation() {
        return relation;
    }

    public int getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    public long getTopTime() {
        return topTime;
    }

    public long getUid() {
        return uid;
    }

    public long getVersion() {
        return version;
    }

    /**
     * Hashes only uid, matching equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(uid);
    }

    public boolean isMute() {
        return mute;
    }

    public boolean isTop() {
        return top;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAliasDesc(String aliasDesc) {
        this.aliasDesc = aliasDesc;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFriendTagId(long friendTagId) {
        this.friendTagId = friendTagId;
    }

    public void setLatin(String latin) {
        this.latin = latin;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public void setTopTime(long topTime) {
        this.topTime = topTime;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setVersion(long version) {
        this.version = version;
    }

}
