/*
 * Response payload for opening a group red pack: one GroupRedPackBean for the pack itself plus a
 * list of GroupRedPackReceivesBean entries in groupRedPackReceives. Every field is public and also
 * has a plain getter and setter, so code can reach it either way and always sees the same value.
 * No accessor validates, converts or defaults anything.
 */
package com.evtaza.message.api.response;

import java.util.List;

public class OpenGroupRedPackResponse {

    /**
     * Stays null until a setter or deserializer fills it, and getGroupRedPack returns it as is, so
     * callers must handle null.
     */
    public GroupRedPackBean groupRedPack;
    /**
     * The getter returns this same list reference, so changes made through the returned list are
     * visible in this object.
     */
    public List<GroupRedPackReceivesBean> groupRedPackReceives;

    public GroupRedPackBean getGroupRedPack() {
        return groupRedPack;
    }

    public List<GroupRedPackReceivesBean> getGroupRedPackReceives() {
        return groupRedPackReceives;
    }

    public void setGroupRedPack(GroupRedPackBean groupRedPack) {
        this.groupRedPack = groupRedPack;
    }

    public void setGroupRedPackReceives(List<GroupRedPackReceivesBean> groupRedPackReceives) {
        this.groupRedPackReceives = groupRedPackReceives;
    }

    /**
     * Static nested class, so it can be created without an enclosing OpenGroupRedPackResponse
     * instance. createTime is its only long field; money, count, status, redType and the three id
     * fields are int. Any field not set keeps 0 for numbers and null for strings.
     */
    public static class GroupRedPackBean {

        public String comment;
        public int luckKingId;
        public int toId;
        public long createTime;
        public int redType;
        public String transactionId;
        public int money;
        public int fromUserId;
        public int count;
        public int status;

        public String getComment() {
            return comment;
        }

        public int getLuckKingId() {
            return luckKingId;
        }

        public int getToId() {
            return toId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getRedType() {
            return redType;
        }

        public String getTransactionId() {
            return transactionId;
        }

        public int getMoney() {
            return money;
        }

        public int getFromUserId() {
            return fromUserId;
        }

        public int getCount() {
            return count;
        }

        public int getStatus() {
            return status;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setLuckKingId(int luckKingId) {
            this.luckKingId = luckKingId;
        }

        public void setToId(int toId) {
            this.toId = toId;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setRedType(int redType) {
            this.redType = redType;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public void setFromUserId(int fromUserId) {
            this.fromUserId = fromUserId;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Static nested entry of the receive list, holding a userId, name, avatar, money, createTime
     * and transactionId. createTime is long and the other numeric fields are int. Unset fields
     * stay at 0 or null, because no accessor supplies a default.
     */
    public static class GroupRedPackReceivesBean {

        public String avatar;
        public long createTime;
        public String transactionId;
        public int money;
        public String name;
        public int userId;

        public String getAvatar() {
            return avatar;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getTransactionId() {
            return transactionId;
        }

        public int getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public int getUserId() {
            return userId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
