/*
 * Holds one group's relation settings for a loginId: a role code, mute and top flags, and a
 * topTime value. It is a plain mutable object with getters and setters, and a nested builder
 * copies its collected values into a new instance in build().
 */
package com.selmetix.imlib.db.entity;

public class GroupRelationEntity  {
    public int id;
    public long gid;
    public int role;  //角色(群主、管理员、普通群成员)
    public boolean mute;
    /**
     * top and topTime are independent fields; setting top to false does not reset topTime, and no
     * code here keeps them in step.
     */
    public boolean top;
    public long loginId;
    public long topTime;

    /**
     * The no-argument constructor leaves every field at its Java default, which is what the
     * builder relies on before calling each setter.
     */
    public GroupRelationEntity() {
    }

    public long getGid() {
        return gid;
    }

    public int getId() {
        return id;
    }

    public long getLoginId() {
        return loginId;
    }

    public int getRole() {
        return role;
    }

    public long getTopTime() {
        return topTime;
    }

    public boolean isMute() {
        return mute;
    }

    public boolean isTop() {
        return top;
    }


    public void setGid(long gid) {
        this.gid = gid;
    }

    public void setId(int id) {
        this.id = id;

    }

    public void setLoginId(long loginId) {
        this.loginId = loginId;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public void setTopTime(long topTime) {
        this.topTime = topTime;
    }
    /**
     * Unlike the other entity builders, each with-method here takes the field's own type and
     * stores it unchanged, including the role as a raw int with no enum conversion.
     */
    public static final class GroupRelationEntityBuilder {
        public int id;
        public long gid;
        public int role;
        public boolean mute;
        public boolean top;
        public long topTime;
        public long loginId;

        public static GroupRelationEntityBuilder aGroupRelationEntity() {
            return new GroupRelationEntityBuilder();
        }

        /**
         * Each call yields a new instance with all seven builder fields copied over.
         */
        public GroupRelationEntity build() {
            GroupRelationEntity groupRelationEntity = new GroupRelationEntity();
            groupRelationEntity.setId(id);
            groupRelationEntity.setGid(gid);
            groupRelationEntity.setRole(role);
            groupRelationEntity.setMute(mute);
            groupRelationEntity.setTop(top);
            groupRelationEntity.setLoginId(loginId);
            groupRelationEntity.setTopTime(topTime);
            return groupRelationEntity;
        }

        public GroupRelationEntityBuilder withId(int id) {
            this.id = id;
            return this;
        }

        public GroupRelationEntityBuilder withGid(long gid) {
            this.gid = gid;
            return this;
        }

        public GroupRelationEntityBuilder withRole(int role) {
            this.role = role;
            return this;
        }

        public GroupRelationEntityBuilder withMute(boolean mute) {
            this.mute = mute;
            return this;
        }

        public GroupRelationEntityBuilder withTop(boolean top) {
            this.top = top;
            return this;
        }

        public GroupRelationEntityBuilder withLoginId(long loginId) {
            this.loginId = loginId;
            return this;
        }

        public GroupRelationEntityBuilder withTopTime(long topTime) {
            this.topTime = topTime;
            return this;
        }
    }
}
