/*
 * One member of a group as the server lists it: the profile fields also found in
 * ApiMineProfileResponse, plus role, speaking ban and level. Here the id is named userId, not id.
 * Every number is a primitive, so a value the reply leaves out reads as 0.
 */
package com.selmetix.imlib.api.response;

/**
 * 群成员 返回实体
 */
public class ApiGroupMembersResponse {
    public long userId;
    public String account;
    public String name;
    public String avatar;
    /**
     * sex, age and role are int codes kept as sent; since a missing value reads as 0, an explicit
     * 0 cannot be told apart from absence.
     */
    public int sex;
    public int age;
    public String signature;
    public String background;
    public int role;
    /**
     * An int flag rather than a boolean, so any value the server sends is kept as it is;
     * forbidSpeakEnd is the long that goes with it.
     */
    public int forbidSpeak;
    public long forbidSpeakEnd;
    /**
     * A long while role is an int; code that narrows level to int must allow for values above
     * Integer.MAX_VALUE.
     */
    public long level;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getForbidSpeak() {
        return forbidSpeak;
    }

    public void setForbidSpeak(int forbidSpeak) {
        this.forbidSpeak = forbidSpeak;
    }

    public long getForbidSpeakEnd() {
        return forbidSpeakEnd;
    }

    public void setForbidSpeakEnd(long forbidSpeakEnd) {
        this.forbidSpeakEnd = forbidSpeakEnd;
    }

    public long getLevel() {
        return level;
    }

    public void setLevel(long level) {
        this.level = level;
    }
}
