/*
 * Payload for a transfer message, tagged MessageType.Transfer, holding a string transaction id, a
 * long money amount and a comment, all written by Gson under their field names.
 */
package com.selmetix.imlib.protocol;

import com.google.gson.Gson;

public class MessageBodyUserTransfer implements MessageBody{

    public String transactionId;
    public long money;
    public String comment;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public long getMoney() {
        return money;
    }

    /**
     * Stored as given: no sign or range check is made here, and the unit is not fixed here.
     */
    public void setMoney(long money) {
        this.money = money;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }

    @Override
    public MessageType getMessageType() {
        return MessageType.Transfer;
    }
}
