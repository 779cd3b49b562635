/*
 * The signed-in user's own profile: id, account, name, avatar, sex, age, signature and background.
 * ApiGroupMembersResponse has the same field names except that its id is called userId, so code
 * copying between the two must map that one field.
 */
package com.selmetix.imlib.api.response;

/**
 * 我的资料 返回实体
 */
public class ApiMineProfileResponse {
    public long id;
    public String account;
    public String name;
    public String avatar;
    /**
     * sex and age are primitive ints, so a reply that leaves them out yields 0, the same as an
     * explicit 0.
     */
    public int sex;
    public int age;
    public String signature;
    public String background;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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
}
