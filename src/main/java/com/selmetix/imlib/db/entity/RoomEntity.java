/*
 * Holds one chat room's state for one logged-in user. roomId, isGroup and loginId form its
 * identity. id, unreadNum and mute are mutable state that equality ignores. RoomEntityBuilder sets
 * each field on a fresh RoomEntity through the setters, so callers can build a room in one chained
 * expression.
 */
package com.selmetix.imlib.db.entity;

import java.util.Objects;

public class RoomEntity {

    /**
     * id starts at 0 and plays no part in equals or hashCode.
     */
    public int id = 0;
    public long roomId = 0;
    public boolean isGroup = false;

    public long loginId = 0;// 当前用户id

    public int unreadNum = 0;
    public boolean mute = false;

    public int getId() {
        return id;
    }

    public long getLoginId() {
        return loginId;
    }

    public long getRoomId() {
        return roomId;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    /**
     * Two rooms are equal only when roomId, isGroup and loginId all match. For example, roomId 5
     * as a group and roomId 5 as a one-to-one chat are different rooms. The same room with unread
     * counts 0 and 3 is still equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != RoomEntity.class) {
            return false;
        }
        RoomEntity roomEntity = (RoomEntity) obj;
        return roomId == roomEntity.roomId && isGroup == roomEntity.isGroup && loginId == roomEntity.loginId;
    }

    /**
     * Hashes the same three fields that equals compares, keeping the two consistent.
     */
    @Override
    public int hashCode() {
        return Objects.hash(roomId, isGroup, loginId);
    }

    public boolean isGroup() {
        return isGroup;
    }

    public boolean isMute() {
        return mute;
    }

    public void setGroup(boolean group) {
        isGroup = group;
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

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    public RoomEntity() {}

    /**
     * Each field starts at 0 or false unless its with-method is called. Each with-method returns
     * the builder so calls can be chained.
     */
    public static final class RoomEntityBuilder {
        public int id;
        public long roomId;
        public boolean isGroup;
        public long loginId;
        public int unreadNum;
        public boolean mute;

        /**
         * Returns a new builder with all defaults.
         */
        public static RoomEntityBuilder aRoomEntity() {
            return new RoomEntityBuilder();
        }

        /**
         * Creates a new RoomEntity on every call, so one builder can produce several independent
         * rooms.
         */
        public RoomEntity build() {
            RoomEntity roomEntity = new RoomEntity();
            roomEntity.setId(id);
            roomEntity.setRoomId(roomId);
            roomEntity.setLoginId(loginId);
            roomEntity.setUnreadNum(unreadNum);
            roomEntity.setMute(mute);
            roomEntity.setGroup(isGroup);
            return roomEntity;
        }

        public RoomEntityBuilder withId(int id) {
            this.id = id;
            return this;
        }

        public RoomEntityBuilder withRoomId(long roomId) {
            this.roomId = roomId;
            return this;
        }

        public RoomEntityBuilder withIsGroup(boolean isGroup) {
            this.isGroup = isGroup;
            return this;
        }

        public RoomEntityBuilder withLoginId(long loginId) {
            this.loginId = loginId;
            return this;
        }

        public RoomEntityBuilder withUnreadNum(int unreadNum) {
            this.unreadNum = unreadNum;
            return this;
        }

        public RoomEntityBuilder withMute(boolean mute) {
            this.mute = mute;
            return this;
        }
    }
}
