/*
 * Holds a friend sync result in two independent parts: a list of Integer values named deleteList
 * and a list of flat profile beans. Each bean combines a user's own profile data with
 * per-relationship data such as alias, mute, top, tag and relationship creation time. Both lists
 * and every bean field are public and can be set directly or through the setters, with no
 * validation anywhere.
 */
package com.selmetix.imlib.api.response;

import java.util.List;

/**
 * 同步好友 返回实体
 */
public class ApiFriendsResponse {

    /**
     * Holds boxed Integer values, while each bean's id is a primitive int. To match them, compare
     * with intValue() or equals(). Using == on two Integer objects compares references, and that
     * only happens to work inside the small cached value range.
     */
    public List<Integer> deleteList;
    /**
     * Either list stays null until set, so a caller must check it before iterating.
     */
    public List<UserProfileResponseListBean> userProfileResponseList;

    public List<Integer> getDeleteList() {
        return this.deleteList;
    }

    public List<UserProfileResponseListBean> getUserProfileResponseList() {
        return this.userProfileResponseList;
    }

    public void setDeleteList(List<Integer> deleteList) {
        this.deleteList = deleteList;
    }

    public void setUserProfileResponseList(List<UserProfileResponseListBean> userProfileResponseList) {
        this.userProfileResponseList = userProfileResponseList;
    }

    /**
     * Static nested, so instances can be created and filled without any enclosing
     * ApiFriendsResponse.
     */
    public static class UserProfileResponseListBean {
        public String account;
        public int age;
        public String alias;
        public String avatar;
        public String background;
        /**
         * The bean keeps three separate long times: createTime, topTime and
         * userRelationShipCreateTime. Nothing here derives one from another or keeps them
         * consistent.
         */
        public long createTime;
        public int friendTagId;
        public int id;
        /**
         * longAlias is a separate String from alias, and setting one leaves the other unchanged.
         */
        public String longAlias;
        /**
         * mute, relation, sex and top are plain ints. Their setters store any value as given, with
         * no range check.
         */
        public int mute;
        public String name;
        public int relation;
        public int sex;
        public String signature;
        public int top;
        public long topTime;
        public long userRelationShipCreateTime;
        /**
         * version is stored exactly as received; nothing in this class compares or increments it.
         */
        public int version;

        public String getAccount() {
            return this.account;
        }

        public int getAge() {
            return this.age;
        }

        public String getAlias() {
            return this.alias;
        }

        public String getAvatar() {
            return this.avatar;
        }

        public String getBackground() {
            return this.background;
        }

        public long getCreateTime() {
            return this.createTime;
        }

        public int getFriendTagId() {
            return this.friendTagId;
        }

        public int getId() {
            return this.id;
        }

        public String getLongAlias() {
            return this.longAlias;
        }

        public int getMute() {
            return this.mute;
        }

        public String getName() {
            return this.name;
        }

        public int getRelation() {
            return this.relation;
        }

        public int getSex() {
            return this.sex;
        }

        public String getSignature() {
            return this.signature;
        }

        public int getTop() {
            return this.top;
        }

        public long getTopTime() {
            return this.topTime;
        }

        public long getUserRelationShipCreateTime() {
            return this.userRelationShipCreateTime;
        }

        public int getVersion() {
            return this.version;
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

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setFriendTagId(int friendTagId) {
            this.friendTagId = friendTagId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLongAlias(String longAlias) {
            this.longAlias = longAlias;
        }

        public void setMute(int mute) {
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

        public void setTop(int top) {
            this.top = top;
        }

        public void setTopTime(long topTime) {
            this.topTime = topTime;
        }

        public void setUserRelationShipCreateTime(long userRelationShipCreateTime) {
            this.userRelationShipCreateTime = userRelationShipCreateTime;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }
}
