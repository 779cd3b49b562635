/*
 * Holds a group id, the announcement text and an int top flag for a group announcement event.
 */
package com.selmetix.imlib.protocol.event;

public class GroupAnnouncementEvent {

    public long groupId;

    public String announcement;

    public int top;

    public String getAnnouncement() {
        return announcement;
    }

    public long getGroupId() {
        return groupId;
    }

    public int getTop() {
        return top;
    }

    /**
     * Only the value 1 counts as top; 0, 2 and -1 all give false.
     */
    public boolean isTop() {
        return top == 1;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setTop(int top) {
        this.top = top;
    }
}
