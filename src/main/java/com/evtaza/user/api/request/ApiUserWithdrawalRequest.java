/*
 * Body for userWithdrawalMoney, with the amount to withdraw and a comment.
 */
package com.evtaza.user.api.request;

public class ApiUserWithdrawalRequest {
    public String comment;
    /**
     * Limits such as cashMin and cashMax from ApiUserWithdrawalConfigResponse are not enforced in
     * this class.
     */
    public long money;

    public String getComment() {
        return comment;
    }

    public long getMoney() {
        return money;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setMoney(long money) {
        this.money = money;
    }
}
