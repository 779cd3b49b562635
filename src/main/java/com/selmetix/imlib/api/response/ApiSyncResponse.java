/*
 * Holds the result of a message sync: personal messages, group messages, acknowledgement entries
 * and a count, as public fields with matching getters and setters. The nested PersonalBean,
 * GroupBean and AckResponsesBean types are the list element types, so one response is a tree of
 * plain value objects. No method here validates or derives anything. Every getter returns the
 * stored reference, so a caller that changes a returned list changes this response. Lists stay
 * null until set, and count starts at 0; no code here ties count to the sizes of the lists.
 */
package com.selmetix.imlib.api.response;

import java.util.List;

/**
 * 消息同步
 */
public class ApiSyncResponse {
    /**
     * 作用：个人消息
     */
    public List<PersonalBean> personal;
    /**
     * 作用：群组消息
     */
    public List<GroupBean> group;
    /**
     * Each element pairs a queue name with an int version; like the other lists, it stays null
     * until a setter or a direct field assignment fills it.
     */
    public List<AckResponsesBean> ackResponses;
    /**
     * 作用：消息数量
     */
    public long count;

    public List<AckResponsesBean> getAckResponses() {
        return ackResponses;
    }

    public long getCount() {
        return count;
    }

    public List<GroupBean> getGroup() {
        return group;
    }

    public List<PersonalBean> getPersonal() {
        return personal;
    }

    public void setAckResponses(List<AckResponsesBean> ackResponses) {
        this.ackResponses = ackResponses;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setGroup(List<GroupBean> group) {
        this.group = group;
    }

    public void setPersonal(List<PersonalBean> personal) {
        this.personal = personal;
    }

    @Override
    public String toString() {
        // Concatenation calls each list's toString, which renders the elements through the nested
        // beans' own toString; a null list prints as null instead of throwing.
        return "ApiSyncResponse{" +
                "personal=" + personal +
                ", group=" + group +
                ", ackResponses=" + ackResponses +
                ", count=" + count +
                '}';
    }

    /**
     * Acknowledgement entry with only a queue name and a version; its toString prints queueName
     * before version, the reverse of their declaration order.
     */
    public static class AckResponsesBean {
        public int version;

        public String queueName;

        public String getQueueName() {
            return queueName;
        }

        public int getVersion() {
            return version;
        }

        public void setQueueName(String queueName) {
            this.queueName = queueName;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        @Override
        public String toString() {
            return "AckResponsesBean{" +
                    "queueName='" + queueName + '\'' +
                    ", version=" + version +
                    '}';
        }
    }


    /**
     * One group message. Its ids, fromUserId included, are int, while PersonalBean keeps user ids
     * as long, so copying a user id from a personal message into this type needs an explicit
     * narrowing cast.
     */
    public static class GroupBean {
        /**
         * 作用：群消息id
         */
        public int id;
        /**
         * A String message id kept beside the numeric id; replyMessageId is also a String, not an
         * int like id.
         */
        public String messageId;
        /**
         * 作用：接收者版本
         */
        public int receiveVersion;
        /**
         * 作用：发送者用户id
         */
        public int fromUserId;
        /**
         * 作用：群id
         */
        public int groupId;
        /**
         * 作用：消息类型
         */
        public int messageType;
        /**
         * 作用：消息体
         */
        public String body;
        /**
         * 作用：创建时间
         */
        public long createTime;
        /**
         * 作用：被回复的消息id
         */
        public String replyMessageId;

        public String getBody() {
            return body;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getFromUserId() {
            return fromUserId;
        }

        public int getGroupId() {
            return groupId;
        }

        public int getId() {
            return id;
        }

        public String getMessageId() {
            return messageId;
        }

        public int getMessageType() {
            return messageType;
        }

        public int getReceiveVersion() {
            return receiveVersion;
        }

        public String getReplyMessageId() {
            return replyMessageId;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setFromUserId(int fromUserId) {
            this.fromUserId = fromUserId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public void setReceiveVersion(int receiveVersion) {
            this.receiveVersion = receiveVersion;
        }

        public void setReplyMessageId(String replyMessageId) {
            this.replyMessageId = replyMessageId;
        }

        @Override
        public String toString() {
            // The three String fields are wrapped in single quotes, so a null body prints as
            // body='null', which looks the same as the literal text null.
            return "GroupBean{" +
                    "id=" + id +
                    ", messageId='" + messageId + '\'' +
                    ", receiveVersion=" + receiveVersion +
                    ", fromUserId=" + fromUserId +
                    ", groupId=" + groupId +
                    ", messageType=" + messageType +
                    ", body='" + body + '\'' +
                    ", createTime=" + createTime +
                    ", replyMessageId='" + replyMessageId + '\'' +
                    '}';
        }
    }

    /**
     * One personal message. Its user id fields are long, but their setters take int, so a value
     * beyond the int range can be stored only by assigning the public field directly.
     */
    public static class PersonalBean {
        /**
         * 作用：个人消息id
         */
        public int id;
        /**
         * A String id separate from the int id; toString prints both.
         */
        public String messageId;
        /**
         * 作用：接收者用户ID
         */
        public long receiveUserId;
        /**
         * 作用：接收者版本
         */
        public int receiveVersion;
        /**
         * 作用：发送者用户ID
         */
        public long fromUserId;
        /**
         * 作用：接收者用户ID
         */
        public long toUserId;
        /**
         * 作用：消息类型
         */
        public int messageType;
        /**
         * 作用：当前用户是否是接收者
         */
        public int mine;
        /**
         * 作用：消息内容
         */
        public String body;
        /**
         * 作用：创建时间
         */
        public long createTime;
        /**
         * 作用：回复消息id
         */
        public String replyMessageId;

        public String getBody() {
            return body;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getFromUserId() {
            return fromUserId;
        }

        public int getId() {
            return id;
        }

        public String getMessageId() {
            return messageId;
        }

        public int getMessageType() {
            return messageType;
        }

        public int getMine() {
            return mine;
        }

        public long getReceiveUserId() {
            return receiveUserId;
        }

        public int getReceiveVersion() {
            return receiveVersion;
        }

        public String getReplyMessageId() {
            return replyMessageId;
        }

        public long getToUserId() {
            return toUserId;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        /**
         * The int argument widens to the long field, so 42 is stored as 42L and getFromUserId
         * returns it as a long; setReceiveUserId and setToUserId behave the same way.
         */
        public void setFromUserId(int fromUserId) {
            this.fromUserId = fromUserId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        /**
         * No check is made on the value; any int is stored unchanged, and the field is 0 until
         * set.
         */
        public void setMine(int mine) {
            this.mine = mine;
        }

        public void setReceiveUserId(int receiveUserId) {
            this.receiveUserId = receiveUserId;
        }

        public void setReceiveVersion(int receiveVersion) {
            this.receiveVersion = receiveVersion;
        }

        public void setReplyMessageId(String replyMessageId) {
            this.replyMessageId = replyMessageId;
        }

        public void setToUserId(int toUserId) {
            this.toUserId = toUserId;
        }

        @Override
        public String toString() {
            // Prints every field in declaration order and quotes only the String fields messageId,
            // body and replyMessageId.
            return "PersonalBean{" +
                    "id=" + id +
                    ", messageId='" + messageId + '\'' +
                    ", receiveUserId=" + receiveUserId +
                    ", receiveVersion=" + receiveVersion +
                    ", fromUserId=" + fromUserId +
                    ", toUserId=" + toUserId +
                    ", messageType=" + messageType +
                    ", mine=" + mine +
                    ", body='" + body + '\'' +
                    ", createTime=" + createTime +
                    ", replyMessageId='" + replyMessageId + '\'' +
                    '}';
        }
    }
}
