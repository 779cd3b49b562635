/*
 * Holds a cached user profile built from any of three API response types. Each fromResponse
 * overload copies the response fields through UserEntityBuilder. Each also derives latin from the
 * name with Pinyin.toPinyin, so the stored spelled name always follows the name given at build
 * time. The local id is never set by these factories.
 */
package com.selmetix.imlib.db.entity;

import com.selmetix.imlib.api.response.ApiGroupMembersResponse;
import com.selmetix.imlib.api.response.ApiMineProfileResponse;
import com.selmetix.imlib.api.response.ApiUserProfileResponse;

import com.github.promeg.pinyinhelper.Pinyin;

public class UserEntity {

    /**
     * Local row id, separate from the server uid. fromResponse leaves it at 0 until setId is
     * called.
     */
    public int id;
    public long uid;
    public String account;
    public String name;// 原名
    public String latin;// 拼写名
    public String avatar; // 头像
    public int sex;
    public int age;
    public String signature; // 签名

    /**
     * Background image value copied straight from the profile response.
     */
    public String background;

    public int getId() {
        return id;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public String getLatin() {
        return latin;
    }

    public void setLatin(String latin) {
        this.latin = latin;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }
    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }
    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Sets avatar from the argument.
     */
    public void setAvatar(String descripe) {
        avatar = descripe;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * Maps a user profile response. latin is computed from the name with Pinyin.toPinyin and an
     * empty separator, so the pinyin of each Chinese character is joined with no space between
     * syllables. Characters that are not Chinese stay as they are.
     */
    public static UserEntity fromResponse(ApiUserProfileResponse response) {
        return UserEntityBuilder.anUserEntity()
                .withUid(response.getId())
                .withAccount(response.getAccount())
                .withName(response.getName())
                .withLatin(Pinyin.toPinyin(response.getName(), ""))
                .withAvatar(response.getAvatar())
                .withSex(response.getSex())
                .withAge(response.getAge())
                .withSignature(response.getSignature())
                .withBackground(response.getBackground())
                .build();
    }

    /**
     * Same mapping as the user profile overload, for the current user's own profile. uid comes
     * from getId.
     */
    public static UserEntity fromResponse(ApiMineProfileResponse response) {
        return UserEntityBuilder.anUserEntity()
                .withUid(response.getId())
                .withAccount(response.getAccount())
                .withName(response.getName())
                .withLatin(Pinyin.toPinyin(response.getName(), ""))
                .withAvatar(response.getAvatar())
                .withSex(response.getSex())
                .withAge(response.getAge())
                .withSignature(response.getSignature())
                .withBackground(response.getBackground())
                .build();
    }

    /**
     * Maps a group member response. Unlike the two other overloads, uid comes from getUserId
     * rather than getId.
     */
    public static UserEntity fromResponse(ApiGroupMembersResponse response) {
        return UserEntityBuilder.anUserEntity()
                .withUid(response.getUserId())
                .withAccount(response.getAccount())
                .withName(response.getName())
                .withLatin(Pinyin.toPinyin(response.getName(), ""))
                .withAvatar(response.getAvatar())
                .withSex(response.getSex())
                .withAge(response.getAge())
                .withSignature(response.getSignature())
                .withBackground(response.getBackground())
                .build();
    }

    /**
     * Collects profile fields in public fields. Unset strings stay null and numbers stay 0.
     */
    public static final class UserEntityBuilder {
        public int id;
        public long uid;
        public String account;
        public String name;
        public String latin;
        public String avatar;
        public int sex;
        public int age;
        public String signature;
        public String background;

        /**
         * Returns a new builder with all defaults.
         */
        public static UserEntityBuilder anUserEntity() {
            return new UserEntityBuilder();
        }

        /**
         * Copies all ten fields, id included, into a new UserEntity through its setters. An id
         * that was never set arrives as 0.
         */
        public UserEntity build() {
            UserEntity userEntity = new UserEntity();
            userEntity.setId(id);
            userEntity.setUid(uid);
            userEntity.setAccount(account);
            userEntity.setName(name);
            userEntity.setLatin(latin);
            userEntity.setAvatar(avatar);
            userEntity.setSex(sex);
            userEntity.setAge(age);
            userEntity.setSignature(signature);
            userEntity.setBackground(background);
            return userEntity;
        }

        public UserEntityBuilder withId(int id) {
            this.id = id;
            return this;
        }

        public UserEntityBuilder withUid(long uid) {
            this.uid = uid;
            return this;
        }

        public UserEntityBuilder withAccount(String account) {
            this.account = account;
            return this;
        }

        public UserEntityBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public UserEntityBuilder withLatin(String latin) {
            this.latin = latin;
            return this;
        }

        public UserEntityBuilder withAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public UserEntityBuilder withSex(int sex) {
            this.sex = sex;
            return this;
        }

        public UserEntityBuilder withAge(int age) {
            this.age = age;
            return this;
        }

        public UserEntityBuilder withSignature(String signature) {
            this.signature = signature;
            return this;
        }

        public UserEntityBuilder withBackground(String background) {
            this.background = background;
            return this;
        }
    }
}
