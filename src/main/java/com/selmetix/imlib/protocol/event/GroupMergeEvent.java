/*
 * Names a source group and a target group for a merge event by id; both are 0 until set.
 */
package com.selmetix.imlib.protocol.event;

public class GroupMergeEvent {

    public long fromGroupId;

    public long toGroupId;

    public long getFromGroupId() {
        return fromGroupId;
    }

    public long getToGroupId() {
        return toGroupId;
    }

    public void setFromGroupId(long fromGroupId) {
        this.fromGroupId = fromGroupId;
    }

    public void setToGroupId(long toGroupId) {
        this.toGroupId = toGroupId;
    }
}
