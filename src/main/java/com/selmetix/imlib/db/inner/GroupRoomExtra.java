/*
 * Plain data holder for one conversation-list row: a room id, the latest message's time, text,
 * type and state, mute and top flags, an unread count, and sender and receiver ids. It carries the
 * same fields as RoomExtra except alias, but has no equals or hashCode, so two instances compare
 * by identity.
 */
package com.selmetix.imlib.db.inner;

public class GroupRoomExtra {
    public long roomId;
    public long message_time;
    public String name;
    public String avatar;
    public String content;
    /**
     * Raw int codes stored as given; no mapping to an enum is done in this class.
     */
    public int type;
    public int state;
    public boolean mute;
    /**
     * The field is named isGroup, so its accessors are isGroup() and setGroup().
     */
    public boolean isGroup;
    public boolean top;
    /**
     * Kept separate from top; nothing here keeps topTime in step when top changes.
     */
    public long topTime;
    /**
     * Stored as given; no range check, so negative values are accepted.
     */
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

    /**
     * Writes the isGroup field; the parameter name differs, so no this-qualifier is needed.
     */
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
}
