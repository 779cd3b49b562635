/*
 * Represents one chat message, private or group, as a mutable object that can be passed between
 * Android components as a Parcelable. Two static factories turn synced group and personal records
 * into entities through the nested builder. The builder's build() fills every field and then
 * computes messageShow with MessageShowFormatter. Parcel reading and writing use one fixed field
 * order, and equality and hashing rely only on messageId together with loginId.
 */
package com.selmetix.imlib.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.selmetix.imlib.api.response.ApiSyncResponse;
import com.selmetix.imlib.protocol.MessageBody;
import com.selmetix.imlib.protocol.MessageType;

import com.google.gson.Gson;
import app.session.AccountStore;
import lib.im.core.message.MessageShowFormatter;

import java.util.Objects;

/**
 * Two entities are equal when they share messageId and loginId, whatever their other fields hold,
 * so the same messageId under two login ids counts as two messages.
 */
public class MessageEntity implements Parcelable  {
    public int id;
    public String messageId; //消息Id
    public int type;        //消息类型
    public int state;       //消息状态
    public boolean read;     //是否已读
    public long time;        //时间戳
    public String content; //内容 对实体消息转为Json本地存储查询
    public String messageShow; //消息展示
    public boolean isGroup;    //是否群聊
    public long fromId;           //发送方id
    public long toId;           //接收方id(好友id或群id，由isGroup确定)
    public long roomId;           //会话id(单聊为对方id，群聊为群id)
    public String replyMessageId; //回复消息
    public long loginId;

    public MessageEntity(){


    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. The two booleans come back from
     * a byte, where any nonzero value means true. Adding or reordering a field requires the same
     * change in both methods.
     */
    public MessageEntity(Parcel in) {
        id = in.readInt();
        messageId = in.readString();
        type = in.readInt();
        state = in.readInt();
        read = in.readByte() != 0;
        time = in.readLong();
        content = in.readString();
        messageShow = in.readString();
        isGroup = in.readByte() != 0;
        fromId = in.readLong();
        toId = in.readLong();
        roomId = in.readLong();
        replyMessageId = in.readString();
        loginId = in.readLong();
    }

    /**
     * Android's Parcelable mechanism uses this static CREATOR to rebuild entities, and arrays of
     * them, from a Parcel.
     */
    public static final Creator<MessageEntity> CREATOR = new Creator<MessageEntity>() {
        @Override
        public MessageEntity createFromParcel(Parcel in) {
            return new MessageEntity(in);
        }

        @Override
        public MessageEntity[] newArray(int size) {
            return new MessageEntity[size];
        }
    };

    /**
     * Converts a synced group record: toId and roomId are both the group id, read is false,
     * isGroup is true, state is set to 1, and loginId is taken from AccountStore at call time.
     */
    public static MessageEntity getInstance(ApiSyncResponse.GroupBean bean) {
        return MessageEntity.MessageEntityBuilder.aMessageEntity().withToId(bean.getGroupId()).withLoginId(AccountStore.getLoginId()).withFromId(bean.getFromUserId())
                .withTime(bean.getCreateTime())
                .withContent(bean.getBody())
                .withMessageId(bean.getMessageId())
                .withType(bean.getMessageType())
                .withState(1)
                .withRoomId(bean.getGroupId())
                .withReplyMessageId(bean.getReplyMessageId())
                .withRead(false)
                .withIsGroup(true)
                .build();
    }

    /**
     * 好友离线消息转化为 MessageEntity
     *
     * @param bean bean
     * @return MessageEntity
     */
    public static MessageEntity getInstance(ApiSyncResponse.PersonalBean bean) {
        // Unlike the group case, roomId is the other party: for login id 10, a message from 10 to
        // 20 gets roomId 20, and a message from 20 to 10 also gets roomId 20. replyMessageId is
        // always the literal text "empty" here.
        return MessageEntity.MessageEntityBuilder.aMessageEntity()
                .withToId(bean.getToUserId())
                .withLoginId(AccountStore.getLoginId())
                .withFromId(bean.getFromUserId())
                .withTime(bean.getCreateTime())
                .withContent(bean.getBody())
                .withMessageId(bean.getMessageId())
                .withType(bean.getMessageType())
                .withState(1)
                .withRead(false)
                .withRoomId(AccountStore.getLoginId() == bean.getFromUserId() ? bean.getToUserId() : bean.getFromUserId())
                .withIsGroup(false)
                .withReplyMessageId("empty")
                .build();
    }

    /**
     * Stores the numeric code from the enum; getMessageType turns the stored int back into a
     * MessageType.
     */
    public void setType(MessageType type) {
        this.type = type.getType();
    }

    /**
     * Never returns null: a null content field is reported as an empty string, while the field
     * itself stays null.
     */
    public String getContent() {
        return null == content ? "" : content;
    }

    public long getFromId() {
        return fromId;
    }

    public int getId() {
        return id;
    }

    public long getLoginId() {
        return loginId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMessageShow() {
        return messageShow;
    }

    public MessageType getMessageType() {
        return MessageType.getMessageTypeEnum(type);
    }

    public String getReplyMessageId() {
        return replyMessageId;
    }

    public long getRoomId() {
        return roomId;
    }

    public int getState() {
        return state;
    }

    public long getTime() {
        return time;
    }

    public long getToId() {
        return toId;
    }

    public int getType() {
        return type;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public boolean isRead() {
        return read;
    }

    /**
     * Compares the sender id with the stored loginId, so the result is only meaningful once
     * loginId has been set; e.g. loginId 10 and fromId 10 gives true.
     */
    public boolean isSend() {
        return loginId == fromId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFromId(long fromId) {
        this.fromId = fromId;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLoginId(long loginId) {
        this.loginId = loginId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageShow(String messageShow) {
        this.messageShow = messageShow;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setReplyMessageId(String replyMessageId) {
        this.replyMessageId = replyMessageId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setToId(long toId) {
        this.toId = toId;
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * Uses the same two fields as equals, as the hashCode contract requires; Objects.hash accepts
     * a null messageId.
     */
    @Override
    public int hashCode() {
        return Objects.hash(messageId, loginId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance is never equal to a MessageEntity.
        if (o == null || getClass() != o.getClass()) return false;
        MessageEntity that = (MessageEntity) o;
        return loginId == that.loginId && Objects.equals(messageId, that.messageId);
    }

    @Override
    public String toString() {
        // Serializes this object's fields to JSON using a new Gson instance on each call.
        return new Gson().toJson(this);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * The field order here is the contract with the Parcel constructor; booleans are written as
     * one byte, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.messageId);
        dest.writeInt(this.type);
        dest.writeInt(this.state);
        dest.writeByte(this.read ? (byte) 1 : (byte) 0);
        dest.writeLong(this.time);
        dest.writeString(this.content);
        dest.writeString(this.messageShow);
        dest.writeByte(this.isGroup ? (byte) 1 : (byte) 0);
        dest.writeLong(this.fromId);
        dest.writeLong(this.toId);
        dest.writeLong(this.roomId);
        dest.writeString(this.replyMessageId);
        dest.writeLong(this.loginId);
    }

    public static final class MessageEntityBuilder {
        public int id;
        public String messageId;
        public int type;
        public int state;
        public boolean read;
        public long time;
        public String content;
        public String messageShow;
        public long fromId;           //发送方id
        public long toId;
        public long roomId;
        public String replyMessageId;
        public boolean isGroup;
        public long loginId;

        public static MessageEntityBuilder aMessageEntity() {
            return new MessageEntityBuilder();
        }

        /**
         * Copies every builder field into a new MessageEntity, then calls
         * MessageShowFormatter.format last so that it receives an entity with all other fields
         * already set; its result replaces any value given through withMessageShow.
         */
        public MessageEntity build() {
            MessageEntity messageEntity = new MessageEntity();
            messageEntity.setId(id);
            messageEntity.setMessageId(messageId);
            messageEntity.setType(type);
            messageEntity.setState(state);
            messageEntity.setRead(read);
            messageEntity.setTime(time);
            messageEntity.setContent(content);
            messageEntity.setMessageShow(messageShow);
            messageEntity.setFromId(fromId);
            messageEntity.setToId(toId);
            messageEntity.setRoomId(roomId);
            messageEntity.setReplyMessageId(replyMessageId);
            messageEntity.setLoginId(loginId);
            messageEntity.setGroup(isGroup);

            messageEntity.setMessageShow(MessageShowFormatter.format(messageEntity));
            return messageEntity;
        }

        public MessageEntityBuilder withId(int id) {
            this.id = id;
            return this;
        }

        public MessageEntityBuilder withMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        /**
         * Stores type.getType(), so a null MessageType throws NullPointerException; the int
         * overload below stores the code unchanged.
         */
        public MessageEntityBuilder withType(MessageType type) {
            this.type = type.getType();
            return this;
        }

        public MessageEntityBuilder withType(int type) {
            this.type = type;
            return this;
        }

        public MessageEntityBuilder withState(int state) {
            this.state = state;
            return this;
        }

        public MessageEntityBuilder withRead(boolean read) {
            this.read = read;
            return this;
        }

        public MessageEntityBuilder withTime(long time) {
            this.time = time;
            return this;
        }

        public MessageEntityBuilder withContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * Serializes the body immediately, so later changes to the MessageBody object are not
         * reflected; a null body throws NullPointerException.
         */
        public MessageEntityBuilder withContent(MessageBody body) {
            this.content = body.toJson();
            return this;
        }

        public MessageEntityBuilder withMessageShow(String messageShow) {
            this.messageShow = messageShow;
            return this;
        }

        public MessageEntityBuilder withFromId(long fromId) {
            this.fromId = fromId;
            return this;
        }

        public MessageEntityBuilder withToId(long toId) {
            this.toId = toId;
            return this;
        }

        public MessageEntityBuilder withRoomId(long roomId) {
            this.roomId = roomId;
            return this;
        }

        public MessageEntityBuilder withReplyMessageId(String replyMessageId) {
            this.replyMessageId = replyMessageId;
            return this;
        }

        public MessageEntityBuilder withIsGroup(boolean isGroup) {
            this.isGroup = isGroup;
            return this;
        }

        public MessageEntityBuilder withLoginId(long loginId) {
            this.loginId = loginId;
            return this;
        }
    }
}
