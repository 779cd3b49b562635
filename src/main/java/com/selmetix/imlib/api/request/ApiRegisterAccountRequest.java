/*
 * Carries the data for registering a new account: login account, display name, sex, age,
 * invitation code, phone with its verification code, password, avatar, source tag and openid. The
 * request object is a plain holder with public fields and getter/setter pairs. Its nested builder
 * collects the same eleven values through chained with-calls and copies them into a fresh request
 * in build. Only the builder implements Parcelable, so a partly filled builder, not a built
 * request, is what can be written to and read back from an Android Parcel.
 */
package com.selmetix.imlib.api.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds values only and does no checking, so any field may be null or 0 when it reaches the caller
 * that sends it.
 */
public class ApiRegisterAccountRequest {

    /**
     * 账号
     */
    public String account;

    /**
     * 名称
     */
    public String name;

    /**
     * 性别
     */
    public int sex;

    /**
     * 邀请码
     */
    public String invitationCode;

    /**
     * A primitive int, so an age that was never set reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    public int age;

    /**
     * 手机号
     */
    public String phone;

    public String password;

    /**
     * Sent next to phone; neither this class nor its builder checks that the two are given
     * together.
     */
    public String phoneCode;

    public String avatar;

    /**
     * APP 来源标识
     */
    public String source;

    public String openid;

    public String getAccount() {
        return account;
    }

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getName() {
        return name;
    }

    public String getOpenid() {
        return openid;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public int getSex() {
        return sex;
    }

    public String getSource() {
        return source;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Mutable and reusable: each with-call overwrites one field, and build can be called more than
     * once, each time giving a new request with the values held at that moment.
     */
    public static final class ApiRegisterAccountRequestBuilder implements Parcelable {

        public String account;
        public String name;
        public int sex;
        public String invitationCode;
        public int age;
        public String phone;
        public String phoneCode;
        public String password;
        public String avatar;
        public String source;
        public String openid;

        public ApiRegisterAccountRequestBuilder() {
        }

        public static ApiRegisterAccountRequestBuilder anApiRegisterAccountRequest() {
            return new ApiRegisterAccountRequestBuilder();
        }

        /**
         * Reads the fields back in exactly the order writeToParcel writes them: account, name,
         * avatar, age, invitationCode, phone, phoneCode, sex, password, source, openid. This is
         * not the declaration order. Each read takes the next slot, so moving one read without the
         * matching write shifts every later value. For example, reading sex before phoneCode would
         * make readInt consume a string slot.
         */
        public ApiRegisterAccountRequestBuilder(Parcel in) {
            account = in.readString();
            name = in.readString();
            avatar = in.readString();
            age = in.readInt();
            invitationCode = in.readString();
            phone = in.readString();
            phoneCode = in.readString();
            sex = in.readInt();
            password = in.readString();
            source = in.readString();
            openid = in.readString();
        }

        /**
         * Copies all eleven fields through the setters into a new request. Fields left unset come
         * through as null for strings and 0 for age and sex.
         */
        public ApiRegisterAccountRequest build() {
            ApiRegisterAccountRequest apiRegisterAccountRequest = new ApiRegisterAccountRequest();
            apiRegisterAccountRequest.setAccount(account);
            apiRegisterAccountRequest.setName(name);
            apiRegisterAccountRequest.setAvatar(avatar);
            apiRegisterAccountRequest.setAge(age);
            apiRegisterAccountRequest.setInvitationCode(invitationCode);
            apiRegisterAccountRequest.setPhone(phone);
            apiRegisterAccountRequest.setPhoneCode(phoneCode);
            apiRegisterAccountRequest.setSex(sex);
            apiRegisterAccountRequest.setPassword(password);
            apiRegisterAccountRequest.setSource(source);
            apiRegisterAccountRequest.setOpenid(openid);
            return apiRegisterAccountRequest;
        }

        /**
         * Required by Android for Parcelable types: createFromParcel hands the parcel to the
         * Parcel constructor above, and newArray only allocates an empty typed array.
         */
        public static final Creator<ApiRegisterAccountRequestBuilder> CREATOR = new Creator<ApiRegisterAccountRequestBuilder>() {
            @Override
            public ApiRegisterAccountRequestBuilder createFromParcel(Parcel in) {
                return new ApiRegisterAccountRequestBuilder(in);
            }

            @Override
            public ApiRegisterAccountRequestBuilder[] newArray(int size) {
                return new ApiRegisterAccountRequestBuilder[size];
            }
        };

        /**
         * Each with-method stores one value and returns this so calls can be chained; if the same
         * method is called twice, the last value wins.
         */
        public ApiRegisterAccountRequestBuilder withAccount(String account) {
            this.account = account;
            return this;
        }

        public ApiRegisterAccountRequestBuilder withAge(int age) {
            this.age = age;
            return this;
        }

        public ApiRegisterAccountRequestBuilder withAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public ApiRegisterAccountRequestBuilder withInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
            return this;
        }

        public ApiRegisterAccountRequestBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public ApiRegisterAccountRequestBuilder withOpenid(String openid) {
            this.openid = openid;
            return this;
        }

        public ApiRegisterAccountRequestBuilder withPassword(String password) {
            this.password = password;
            return this;
        }

        public ApiRegisterAccountRequestBuilder withPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public ApiRegisterAccountRequestBuilder withPhoneCode(String phoneCode) {
            this.phoneCode = phoneCode;
            return this;
        }

        public ApiRegisterAccountRequestBuilder withSex(int sex) {
            this.sex = sex;
            return this;
        }

        public ApiRegisterAccountRequestBuilder withSource(String source) {
            this.source = source;
            return this;
        }

        @Override
        public int describeContents() {
            // 0 because the builder writes only strings and ints and carries no file descriptors.
            return 0;
        }

        /**
         * Writes the eleven fields in the fixed order the Parcel constructor reads them; flags is
         * not used. Strings are written with writeString, so a null field reads back as null
         * rather than failing.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.account);
            dest.writeString(this.name);
            dest.writeString(this.avatar);
            dest.writeInt(this.age);
            dest.writeString(this.invitationCode);
            dest.writeString(this.phone);
            dest.writeString(this.phoneCode);
            dest.writeInt(this.sex);
            dest.writeString(this.password);
            dest.writeString(this.source);
            dest.writeString(this.openid);
        }
    }
}
