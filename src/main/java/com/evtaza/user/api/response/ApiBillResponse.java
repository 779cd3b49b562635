/*
 * Holds one page of bill records returned by getBillHistory, with each record stored as a
 * ContentBean. Besides plain accessors, each record formats its createTime for display: one string
 * for the single entry and one for a month heading. Both formats read createTime as epoch
 * milliseconds and use the device's default time zone and locale.
 */
package com.evtaza.user.api.response;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ApiBillResponse {
    /**
     * Nothing here initializes the list, so callers should be ready for null as well as an empty
     * list.
     */
    public List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One bill entry. Its money is an int, whereas the request classes use long amounts; fromId
     * and toId are int while groupId is long.
     */
    public static class ContentBean {
        public int billType;
        public String comment;
        public long createTime;
        public int fromId;
        public String fromUserName;
        public long groupId;
        /**
         * An int flag as sent by the server; this class does not interpret its values.
         */
        public int isIncome;
        public int money;
        public int toId;
        public String toName;
        public String transactionId;

        public int getBillType() {
            return billType;
        }

        public String getComment() {
            return comment;
        }

        public long getCreateTime() {
            return createTime;
        }

        /**
         * A new SimpleDateFormat is built on each call because instances are not thread-safe. For
         * example, createTime 0 in a UTC zone gives 01月01日 00:00.
         */
        public String getFormatTimeInfo() {
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
            return sdf.format(new Date(createTime));
        }

        /**
         * Gives only the year and month, so every entry from the same month yields an equal
         * string, which suits grouping under a header. For example, createTime 0 in UTC gives
         * 1970年01月.
         */
        public String getFormatTimeTab() {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
            return sdf.format(new Date(createTime));
        }

        public int getFromId() {
            return fromId;
        }

        public String getFromUserName() {
            return fromUserName;
        }

        public long getGroupId() {
            return groupId;
        }

        public int getIsIncome() {
            return isIncome;
        }

        public int getMoney() {
            return money;
        }

        public int getToId() {
            return toId;
        }

        public String getToName() {
            return toName;
        }

        public String getTransactionId() {
            return transactionId;
        }

        public void setBillType(int billType) {
            this.billType = billType;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setFromId(int fromId) {
            this.fromId = fromId;
        }

        public void setFromUserName(String fromUserName) {
            this.fromUserName = fromUserName;
        }

        public void setGroupId(long groupId) {
            this.groupId = groupId;
        }

        public void setIsIncome(int isIncome) {
            this.isIncome = isIncome;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public void setToId(int toId) {
            this.toId = toId;
        }

        public void setToName(String toName) {
            this.toName = toName;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }
    }
}
