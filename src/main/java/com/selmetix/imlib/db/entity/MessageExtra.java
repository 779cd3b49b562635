/*
 * Extends MessageEntity with the display data of the user or group that a message update concerns:
 * uid, name, latin, avatar and alias. Instances can cross an Android Parcel. The Parcel
 * constructor and writeToParcel handle the superclass part first and then these five fields in one
 * shared order. Equality and hashing use only the inherited loginId and messageId.
 */
package com.selmetix.imlib.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.Objects;

/**
 * 消息更新的群或用户扩展实体
 */
public class MessageExtra extends MessageEntity implements Parcelable {

    public long uid;
    public String name;
    public String latin;
    public String avatar;
    public String alias;

    /**
     * Only loginId and messageId decide equality, so two extras for the same message with
     * different names or avatars are equal. The exact-class check means a subclass instance is
     * never equal to a MessageExtra.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != MessageExtra.class) {
            return false;
        }
        MessageExtra messageEntity = (MessageExtra) obj;
        return loginId == messageEntity.loginId && Objects.equals(messageId, messageEntity.messageId);
    }

    public String getAlias() {
        return alias;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getLatin() {
        return latin;
    }

    public String getName() {
        return name;
    }

    public long getUid() {
        return uid;
    }

    /**
     * Hashes the same two fields that equals compares, so equal instances land in the same hash
     * bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(messageId, loginId);
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setLatin(String latin) {
        this.latin = latin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * Builds a new Gson on each call and returns the whole object, superclass fields included, as
     * JSON.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public MessageExtra() {}

    /**
     * Reads in exactly the order writeToParcel writes: superclass fields, then uid, name, latin,
     * avatar, alias. Reordering either side alone shifts every later field.
     */
    public MessageExtra(Parcel in) {
        super(in);
        uid = in.readLong();
        name = in.readString();
        latin = in.readString();
        avatar = in.readString();
        alias = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass must be written first because the Parcel constructor calls super(in)
        // before reading these fields.
        super.writeToParcel(dest, flags);
        dest.writeLong(uid);
        dest.writeString(name);
        dest.writeString(latin);
        dest.writeString(avatar);
        dest.writeString(alias);
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<MessageExtra> CREATOR = new Creator<MessageExtra>() {
        @Override
        public MessageExtra createFromParcel(Parcel in) {
            return new MessageExtra(in);
        }

        @Override
        public MessageExtra[] newArray(int size) {
            return new MessageExtra[size];
        }
    };
}
