/*
 * Body for getTransferTransactionId, naming the receiving user id, an amount and a note.
 */
package com.evtaza.user.api.request;

public class ApiTransferRequest {
    public String comment;
    /**
     * The amount is a long, and this class checks neither sign nor range, so a zero or negative
     * value goes out unchanged.
     */
    public long money;
    public long toUserId;

    public String getComment() {
        return comment;
    }

    public long getMoney() {
        return money;
    }

    public long getToUserId() {
        return toUserId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }
}
