/*
 * A mutable record for one conversation list entry. It holds the session id, whether it is a
 * group, the last message's type, content and time, the unread count, a state code, and the mute
 * and pinning flags. With no equals or hashCode override, instances compare by identity.
 */
package com.selmetix.imlib.db.entity;

public class SessionEntity {

    public int id;

    public long sessionId;

    /**
     * The getter is named isGroup() and the setter setGroup, not setIsGroup.
     */
    public boolean isGroup;

    public int type; // Message 的类型

    public String content;// Message 的内容

    public long message_time;

    /**
     * Unread count, a plain int with no lower bound enforced here.
     */
    public int unreadNum;

    public int state;

    public boolean mute;

    /**
     * Works together with topTime, which holds when the session was pinned.
     */
    public boolean top;

    public long topTime;// 置顶时间
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public long getMessage_time() {
        return message_time;
    }

    public void setMessage_time(long message_time) {
        this.message_time = message_time;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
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
}
