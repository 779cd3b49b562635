/*
 * A phone-book contact, name and phone, that can be passed between Android components as a
 * Parcelable. The parcel holds the two strings in a fixed order: writeToParcel writes name then
 * phone, and the Parcel constructor reads them back in that same order. Adding or reordering a
 * field means changing both places together.
 */
package com.evtaza.message.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 手机通讯录里的一个联系人（名字和电话），选中后作为名片消息发送
 */
public class MobileContactCard implements Parcelable {
    public String name;
    public String phone;

    public MobileContactCard() {
    }

    protected MobileContactCard(Parcel in) {
        name = in.readString();
        phone = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel and to
     * allocate typed arrays of them.
     */
    public static final Creator<MobileContactCard> CREATOR = new Creator<MobileContactCard>() {
        @Override
        public MobileContactCard createFromParcel(Parcel in) {
            return new MobileContactCard(in);
        }

        @Override
        public MobileContactCard[] newArray(int size) {
            return new MobileContactCard[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(phone);
    }
}
