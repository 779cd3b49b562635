/*
 * Carries an update to the current user's own profile: name, avatar, age, sex and signature. Age
 * and sex are boxed Integers, so every field can be left null to mark a value that was not given,
 * instead of defaulting to 0. The nested builder collects the five values with chained with-calls
 * and copies them, nulls included, into a new request in build.
 */
package com.selmetix.imlib.api.request;

public class ApiUpdateMineProfileRequest {


    public String name;

    public String avatar;

    /**
     * Boxed, so null (not given) is distinct from 0; calling getAge().intValue() on a null value
     * throws NullPointerException.
     */
    public Integer age;

    /**
     * Boxed for the same reason as age; null is a possible value.
     */
    public Integer sex;

    public String signature;

    public Integer getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public Integer getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * Its name, spelled MIne, differs from the outer class name, so callers must use that
     * spelling. Each with-method sets one field and returns this.
     */
    public static final class ApiUpdateMIneProfileRequestBuilder {
        public String name;
        public String avatar;
        public Integer age;
        public Integer sex;
        public String signature;

        public ApiUpdateMIneProfileRequestBuilder() {
        }

        public static ApiUpdateMIneProfileRequestBuilder anApiUpdateMIneProfileRequest() {
            return new ApiUpdateMIneProfileRequestBuilder();
        }

        public ApiUpdateMIneProfileRequestBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public ApiUpdateMIneProfileRequestBuilder withAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public ApiUpdateMIneProfileRequestBuilder withAge(Integer age) {
            this.age = age;
            return this;
        }

        public ApiUpdateMIneProfileRequestBuilder withSex(Integer sex) {
            this.sex = sex;
            return this;
        }

        public ApiUpdateMIneProfileRequestBuilder withSignature(String signature) {
            this.signature = signature;
            return this;
        }

        /**
         * Copies all five fields without defaults, so anything never set reaches the request as
         * null.
         */
        public ApiUpdateMineProfileRequest build() {
            ApiUpdateMineProfileRequest apiUpdateMIneProfileRequest = new ApiUpdateMineProfileRequest();
            apiUpdateMIneProfileRequest.setName(name);
            apiUpdateMIneProfileRequest.setAvatar(avatar);
            apiUpdateMIneProfileRequest.setAge(age);
            apiUpdateMIneProfileRequest.setSex(sex);
            apiUpdateMIneProfileRequest.setSignature(signature);
            return apiUpdateMIneProfileRequest;
        }
    }
}
