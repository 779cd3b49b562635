/*
 * Plain record of one friend request for an account: the other party's id, creation time,
 * description, whether it was passed, and the owning login id. Its fluent builder's build() copies
 * each value through the setters. The pass flag is later changed in the database by
 * UserDaoImpl.updateFriendsRequest, which passes anotherId and the current login id.
 */
package com.selmetix.imlib.db.entity;

/**
 * <p>
 * 好友请求表
 */
public class FriendRequestEntity {

    public static final class FriendRequestEntityBuilder {
        public int id;
        public long anotherId;
        public long createTime;
        public String desc;
        public boolean pass;
        public long loginId;

        public static FriendRequestEntityBuilder aFriendRequestEntity() {
            return new FriendRequestEntityBuilder();
        }

        public FriendRequestEntityBuilder withId(int id) {
            this.id = id;
            return this;
        }

        public FriendRequestEntityBuilder withAnotherId(long anotherId) {
            this.anotherId = anotherId;
            return this;
        }

        public FriendRequestEntityBuilder withCreateTime(long createTime) {
            this.createTime = createTime;
            return this;
        }

        public FriendRequestEntityBuilder withDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public FriendRequestEntityBuilder withPass(boolean pass) {
            this.pass = pass;
            return this;
        }

        public FriendRequestEntityBuilder withLoginId(long loginId) {
            this.loginId = loginId;
            return this;
        }

        /**
         * Copies the builder's fields as given; pass defaults to false and loginId to 0 when
         * unset, and no current-account fallback is applied.
         */
        public FriendRequestEntity build() {
            FriendRequestEntity friendRequestEntity = new FriendRequestEntity();
            friendRequestEntity.setId(id);
            friendRequestEntity.setAnotherId(anotherId);
            friendRequestEntity.setCreateTime(createTime);
            friendRequestEntity.setDesc(desc);
            friendRequestEntity.setPass(pass);
            friendRequestEntity.setLoginId(loginId);
            return friendRequestEntity;
        }
    }

    /**
     * Local id; UserDaoImpl's request update goes by anotherId instead.
     */
    public int id;

    /**
     * 好友请求者
     */
    public long anotherId;

    /**
     * 请求时间
     */
    public long createTime;

    /**
     * 请求描述
     */
    public String desc;

    /**
     * 是否同意
     */
    public boolean pass;

    public long loginId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getAnotherId() {
        return anotherId;
    }

    public void setAnotherId(long anotherId) {
        this.anotherId = anotherId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public long getLoginId() {
        return loginId;
    }

    public void setLoginId(long loginId) {
        this.loginId = loginId;
    }
}
