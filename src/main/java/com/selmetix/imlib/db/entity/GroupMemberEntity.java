/*
 * Holds one member's record within a group: the group id, the member's uid, a per-group alias, a
 * numeric role, speaking-ban state, a level and a loginId. Fields are public with plain getters
 * and setters. A nested builder collects values and copies them into a new entity in build(),
 * turning a GroupRole into its int code on the way.
 */
package com.selmetix.imlib.db.entity;

import com.selmetix.imlib.protocol.value.GroupRole;

public class GroupMemberEntity {
    public int id;
    public long gid;
    public long uid;
    public String groupAlias;
    /**
     * Kept as the int code from GroupRole.getRole(); getGroupRole returns that int, not the enum.
     */
    public int groupRole;  //角色(群主、管理员、普通群成员)
    public boolean forbidSpeak;  //禁言
    public long forbidSpeakEnd;//禁言截至
    public long level;
    public long loginId;  //用户ID

    public String getGroupAlias() {
        return groupAlias;
    }

    public long getForbidSpeakEnd() {
        return forbidSpeakEnd;
    }

    public long getGid() {
        return gid;
    }

    public int getGroupRole() {
        return groupRole;
    }

    public int getId() {
        return id;
    }

    public long getLevel() {
        return level;
    }

    public long getLoginId() {
        return loginId;
    }

    public long getUid() {
        return uid;
    }

    public boolean isForbidSpeak() {
        return forbidSpeak;
    }

    public void setForbidSpeak(boolean forbidSpeak) {
        this.forbidSpeak = forbidSpeak;
    }

    public void setForbidSpeakEnd(long forbidSpeakEnd) {
        this.forbidSpeakEnd = forbidSpeakEnd;
    }

    public void setGid(long gid) {
        this.gid = gid;
    }

    public void setGroupAlias(String groupAlias) {
        this.groupAlias = groupAlias;
    }

    public void setGroupRole(int groupRole) {
        this.groupRole = groupRole;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(long level) {
        this.level = level;
    }

    public void setLoginId(long loginId) {
        this.loginId = loginId;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * Each with-method assigns one field and returns this for chaining; unset fields stay at 0,
     * null or false.
     */
    public static final class GroupMemberEntityBuilder {
        public int id;
        public long gid;
        public long uid;
        public String groupAlias;
        public int groupRole;
        public boolean forbidSpeak;
        public long forbidSpeakEnd;
        public long level;
        public long loginId;

        public static GroupMemberEntityBuilder aGroupMemberEntity() {
            return new GroupMemberEntityBuilder();
        }

        /**
         * Builds a fresh GroupMemberEntity on each call by copying every builder field through the
         * setters; it performs no checks, so a member with gid 0 or uid 0 is produced if those
         * were never set.
         */
        public GroupMemberEntity build() {
            GroupMemberEntity groupMemberEntity = new GroupMemberEntity();
            groupMemberEntity.setId(id);
            groupMemberEntity.setGid(gid);
            groupMemberEntity.setUid(uid);
            groupMemberEntity.setGroupAlias(groupAlias);
            groupMemberEntity.setGroupRole(groupRole);
            groupMemberEntity.setForbidSpeak(forbidSpeak);
            groupMemberEntity.setForbidSpeakEnd(forbidSpeakEnd);
            groupMemberEntity.setLevel(level);
            groupMemberEntity.setLoginId(loginId);
            return groupMemberEntity;
        }

        public GroupMemberEntityBuilder withId(int id) {
            this.id = id;
            return this;
        }

        public GroupMemberEntityBuilder withGid(long gid) {
            this.gid = gid;
            return this;
        }

        public GroupMemberEntityBuilder withUid(long uid) {
            this.uid = uid;
            return this;
        }

        public GroupMemberEntityBuilder withGroupAlias(String groupAlias) {
            this.groupAlias = groupAlias;
            return this;
        }

        /**
         * Stores groupRole.getRole() rather than the enum, so passing null throws
         * NullPointerException here instead of leaving the role at 0.
         */
        public GroupMemberEntityBuilder withGroupRole(GroupRole groupRole) {
            this.groupRole = groupRole.getRole();
            return this;
        }

        public GroupMemberEntityBuilder withForbidSpeak(boolean forbidSpeak) {
            this.forbidSpeak = forbidSpeak;
            return this;
        }

        /**
         * Stored as given; nothing here ties it to forbidSpeak, and each is set on its own.
         */
        public GroupMemberEntityBuilder withForbidSpeakEnd(long forbidSpeakEnd) {
            this.forbidSpeakEnd = forbidSpeakEnd;
            return this;
        }

        public GroupMemberEntityBuilder withLevel(long level) {
            this.level = level;
            return this;
        }

        public GroupMemberEntityBuilder withLoginId(long loginId) {
            this.loginId = loginId;
            return this;
        }
    }
}
