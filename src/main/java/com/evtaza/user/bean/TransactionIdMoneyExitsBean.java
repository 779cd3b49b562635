/*
 * Payload returned by the red-pack, transfer and withdrawal calls of UserApiClient: a long money
 * amount and a transaction id string.
 */
package com.evtaza.user.bean;

public class TransactionIdMoneyExitsBean {
    public long money;
    public String transactionId;

    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
