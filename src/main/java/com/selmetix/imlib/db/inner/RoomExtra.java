/*
 * Describes one room row: last message summary, display name, alias and avatar, mute and top
 * flags, unread count, and sender and receiver ids. Besides accessors it maps the int type to a
 * MessageType and tells whether the current account sent the last message by comparing fromId with
 * AccountStore. equals and hashCode cover all fifteen fields, so two rows for the same room differ
 * whenever any value, such as unreadNum, differs. The nested builder gathers values in its own
 * fields and copies them into a fresh RoomExtra on build.
 */
package com.selmetix.imlib.db.inner;

import com.selmetix.imlib.protocol.MessageType;

import app.session.AccountStore;

import java.util.Objects;

/**
 * 房间表的元数据
 */
public class RoomExtra {

    /**
     * Not used by getMessageType or isSend, but it is part of equals, hashCode and toString.
     */
    public String alias;
    public long roomId;
    public long message_time;
    public String name;
    public String avatar;
    public String content;
    /**
     * Int code that getMessageType converts through MessageType.getMessageTypeEnum.
     */
    public int type;
    public int state;
    public boolean mute;
    public boolean isGroup;
    public boolean top;
    public long topTime;
    public int unreadNum;
    /**
     * 发送者id
     */
    public long fromId;

    /**
     * 接收者id
     */
    public long toId;

    public long getFromId() {
        return fromId;
    }

    public void setFromId(long fromId) {
        this.fromId = fromId;
    }

    public long getToId() {
        return toId;
    }

    public void setToId(long toId) {
        this.toId = toId;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getMessage_time() {
        return message_time;
    }

    public void setMessage_time(long message_time) {
        this.message_time = message_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public long getTopTime() {
        return topTime;
    }

    public void setTopTime(long topTime) {
        this.topTime = topTime;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    public MessageType getMessageType() {
        // Delegates the whole mapping to MessageType.getMessageTypeEnum, so its result for a code
        // it does not know depends entirely on that method.
        return MessageType.getMessageTypeEnum(type);
    }

    public boolean isSend() {
        // Reads the current uid on every call, so the same object can answer differently after the
        // signed-in account changes. Example: fromId 42 with current uid 42 gives true; current
        // uid 7 gives false.
        return AccountStore.getCurrentUid() == fromId;
    }

    @Override
    public String toString() {
        // Prints every field, including content, so the whole message text ends up in any log that
        // prints this object.
        return "RoomExtra{" +
                "alias='" + alias + '\'' +
                ", roomId=" + roomId +
                ", message_time=" + message_time +
                ", name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", content='" + content + '\'' +
                ", type=" + type +
                ", state=" + state +
                ", mute=" + mute +
                ", isGroup=" + isGroup +
                ", top=" + top +
                ", topTime=" + topTime +
                ", unreadNum=" + unreadNum +
                ", fromId=" + fromId +
                ", toId=" + toId +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses an exact class check instead of instanceof, so an instance of a subclass never
        // equals a RoomExtra.
        if (o == null || RoomExtra.class != o.getClass()) return false;
        RoomExtra roomExtra = (RoomExtra) o;
        // Primitives are compared with ==, and strings through Objects.equals, which treats two
        // nulls as equal.
        return roomId == roomExtra.roomId &&
                message_time == roomExtra.message_time &&
                type == roomExtra.type &&
                state == roomExtra.state &&
                mute == roomExtra.mute &&
                isGroup == roomExtra.isGroup &&
                top == roomExtra.top &&
                topTime == roomExtra.topTime &&
                unreadNum == roomExtra.unreadNum &&
                fromId == roomExtra.fromId &&
                toId == roomExtra.toId &&
                Objects.equals(alias, roomExtra.alias) &&
                Objects.equals(name, roomExtra.name) &&
                Objects.equals(avatar, roomExtra.avatar) &&
                Objects.equals(content, roomExtra.content);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, which keeps equal objects with equal
        // hashes. Because the fields are mutable, changing any of them while the object sits in a
        // hash-based collection changes its hash.
        return Objects.hash(alias, roomId, message_time, name, avatar, content, type, state, mute, isGroup, top, topTime, unreadNum, fromId, toId);
    }


    /**
     * Fields not set through a with* method keep Java defaults (0, false or null) and are copied
     * into the result as they are.
     */
    public static final class RoomExtraBuilder {
        public String alias;
        public long roomId;
        public long message_time;
        public String name;
        public String avatar;
        public String content;
        public int type;
        public int state;
        public boolean mute;
        public boolean isGroup;
        public boolean top;
        public long topTime;
        public int unreadNum;
        public long fromId;
        public long toId;

        /**
         * Static entry point for a chain such as aRoomExtra().withRoomId(5).withName(n).build().
         */
        public static RoomExtraBuilder aRoomExtra() {
            return new RoomExtraBuilder();
        }

        /**
         * Each with* method stores its value and returns this, so calls can be chained in any
         * order.
         */
        public RoomExtraBuilder withAlias(String alias) {
            this.alias = alias;
            return this;
        }

        public RoomExtraBuilder withRoomId(long roomId) {
            this.roomId = roomId;
            return this;
        }

        public RoomExtraBuilder withMessage_time(long message_time) {
            this.message_time = message_time;
            return this;
        }

        public RoomExtraBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public RoomExtraBuilder withAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public RoomExtraBuilder withContent(String content) {
            this.content = content;
            return this;
        }

        public RoomExtraBuilder withType(int type) {
            this.type = type;
            return this;
        }

        public RoomExtraBuilder withState(int state) {
            this.state = state;
            return this;
        }

        public RoomExtraBuilder withMute(boolean mute) {
            this.mute = mute;
            return this;
        }

        public RoomExtraBuilder withIsGroup(boolean isGroup) {
            this.isGroup = isGroup;
            return this;
        }

        public RoomExtraBuilder withTop(boolean top) {
            this.top = top;
            return this;
        }

        public RoomExtraBuilder withTopTime(long topTime) {
            this.topTime = topTime;
            return this;
        }

        public RoomExtraBuilder withUnreadNum(int unreadNum) {
            this.unreadNum = unreadNum;
            return this;
        }

        public RoomExtraBuilder withFromId(long fromId) {
            this.fromId = fromId;
            return this;
        }

        public RoomExtraBuilder withToId(long toId) {
            this.toId = toId;
            return this;
        }

        /**
         * Creates a new RoomExtra on every call and copies the builder's current values into it,
         * so one builder can produce several independent objects.
         */
        public RoomExtra build() {
            RoomExtra roomExtra = new RoomExtra();
            roomExtra.setAlias(alias);
            roomExtra.setRoomId(roomId);
            roomExtra.setMessage_time(message_time);
            roomExtra.setName(name);
            roomExtra.setAvatar(avatar);
            roomExtra.setContent(content);
            roomExtra.setState(state);
            roomExtra.setType(type);
            roomExtra.setMute(mute);
            roomExtra.setTop(top);
            roomExtra.setTopTime(topTime);
            roomExtra.setUnreadNum(unreadNum);
            // Assigned directly to the field; this has the same effect as calling setGroup.
            roomExtra.isGroup = isGroup;
            roomExtra.setFromId(fromId);
            roomExtra.setToId(toId);
            return roomExtra;
        }
    }
}
