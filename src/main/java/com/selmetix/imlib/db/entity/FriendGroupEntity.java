/*
 * Plain record of one friend group: a local id, the group's unique nid, its name and the owning
 * login id. Its fluent builder copies all four values into a new entity. Unlike the custom emotion
 * builder, build() does not fill in the login id, so one left unset stays 0.
 */
package com.selmetix.imlib.db.entity;

public class FriendGroupEntity {

    /**
     * Local id, separate from nid; UserDaoImpl.deleteFriendGroupsNotInRx uses nid instead.
     */
    public int id;

    /**
     * 好友分组唯一id
     */
    public long nid;

    public long loginId;

    /**
     * 好友分组名称
     */
    public String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getNid() {
        return nid;
    }

    public void setNid(long nid) {
        this.nid = nid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getLoginId() {
        return loginId;
    }

    public void setLoginId(long loginId) {
        this.loginId = loginId;
    }

    public static final class FriendGroupEntityBuilder {
        public int id;
        public long nid;
        public long loginId;
        public String name;

        public static FriendGroupEntityBuilder aFriendGroupEntity() {
            return new FriendGroupEntityBuilder();
        }

        public FriendGroupEntityBuilder withId(int id) {
            this.id = id;
            return this;
        }

        public FriendGroupEntityBuilder withNid(long nid) {
            this.nid = nid;
            return this;
        }

        public FriendGroupEntityBuilder withLoginId(long loginId) {
            this.loginId = loginId;
            return this;
        }

        public FriendGroupEntityBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public FriendGroupEntity build() {
            FriendGroupEntity friendGroupEntity = new FriendGroupEntity();
            friendGroupEntity.setId(id);
            friendGroupEntity.setNid(nid);
            friendGroupEntity.setName(name);
            friendGroupEntity.setLoginId(loginId);
            return friendGroupEntity;
        }
    }
}
