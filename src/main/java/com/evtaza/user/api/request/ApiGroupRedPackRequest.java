/*
 * Body for sendGroupRedPack: the target group, how many packs, an amount, a red pack type code and
 * a note.
 */
package com.evtaza.user.api.request;

public class ApiGroupRedPackRequest {
    public String comment;//备注
    public int count;//红包个数
    public long groupId;//群组ID
    /**
     * A whole-number amount held as a long; no conversion or range check happens here, so the
     * caller chooses the units and limits.
     */
    public long money;
    /**
     * A type code passed through as given; its meaning is not checked in this class.
     */
    public int redType;

    public String getComment() {
        return comment;
    }

    public int getCount() {
        return count;
    }

    public long getGroupId() {
        return groupId;
    }

    public long getMoney() {
        return money;
    }

    public int getRedType() {
        return redType;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public void setRedType(int redType) {
        this.redType = redType;
    }
}
