/*
 * Carries only the id of the group that a dismiss event refers to.
 */
package com.selmetix.imlib.protocol.event;

public class GroupDismissEvent {

    public long groupId;

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }
}
