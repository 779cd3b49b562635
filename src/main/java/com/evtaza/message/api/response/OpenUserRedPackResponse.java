/*
 * Response payload for opening a single user's red pack. It is a flat set of public fields, each
 * paired with a getter and setter that read or write the field directly.
 */
package com.evtaza.message.api.response;

public class OpenUserRedPackResponse {

    /**
     * String fields default to null and numeric fields to 0 when not set. createTime and getTime
     * are the only long fields.
     */
    public String comment;
    public long createTime;
    public int fromUserId;
    /**
     * Because the field itself is named getTime, its accessors are getGetTime and setGetTime.
     */
    public long getTime;
    public int money;
    public int toUserId;
    public String transactionId;
    public int userRedPackId;
    public int status;

    public String getComment() {
        return comment;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getFromUserId() {
        return fromUserId;
    }

    public long getGetTime() {
        return getTime;
    }

    public int getMoney() {
        return money;
    }

    public int getToUserId() {
        return toUserId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public int getUserRedPackId() {
        return userRedPackId;
    }

    public int getStatus() {
        return status;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFromUserId(int fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setGetTime(long getTime) {
        this.getTime = getTime;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setUserRedPackId(int userRedPackId) {
        this.userRedPackId = userRedPackId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
