/*
 * Changes per-friend settings: the friend's user id, an alias, mute and top flags, and a tag id.
 * Mute and top are boxed Integers and can be null to mean not given, while friendUserId and
 * friendTagId are primitive longs that default to 0. The nested builder collects all five and
 * copies them into a new request in build.
 */
package com.selmetix.imlib.api.request;

public class ApiUserProfileUpdateRequest {

    /**
     * 好友用户编号
     */
    public long friendUserId;

    /**
     * 好友别名
     */
    public String alias;

    /**
     * Boxed, so null means not given; the allowed int values are not defined in this class.
     */
    public Integer mute;

    /**
     * Boxed like mute and may be null; no range is checked here.
     */
    public Integer top;

    /**
     * 标签 ID
     */
    public long friendTagId;

    public String getAlias() {
        return alias;
    }

    public long getFriendTagId() {
        return friendTagId;
    }

    public long getFriendUserId() {
        return friendUserId;
    }

    public Integer getMute() {
        return mute;
    }

    public Integer getTop() {
        return top;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setFriendTagId(long friendTagId) {
        this.friendTagId = friendTagId;
    }

    public void setFriendUserId(long friendUserId) {
        this.friendUserId = friendUserId;
    }

    public void setMute(Integer mute) {
        this.mute = mute;
    }

    public void setTop(Integer top) {
        this.top = top;
    }

    /**
     * Each with-method overwrites one field and returns this; the builder can be reused for
     * several build calls.
     */
    public static final class ApiUserProfileUpdateRequestBuilder {
        public long friendUserId;
        public String alias;
        public Integer mute;
        public Integer top;
        public long friendTagId;

        public ApiUserProfileUpdateRequestBuilder() {
        }

        public static ApiUserProfileUpdateRequestBuilder anApiUserProfileUpdateRequest() {
            return new ApiUserProfileUpdateRequestBuilder();
        }

        public ApiUserProfileUpdateRequestBuilder withFriendUserId(long friendUserId) {
            this.friendUserId = friendUserId;
            return this;
        }

        public ApiUserProfileUpdateRequestBuilder withAlias(String alias) {
            this.alias = alias;
            return this;
        }

        public ApiUserProfileUpdateRequestBuilder withMute(Integer mute) {
            this.mute = mute;
            return this;
        }

        public ApiUserProfileUpdateRequestBuilder withTop(Integer top) {
            this.top = top;
            return this;
        }

        public ApiUserProfileUpdateRequestBuilder withFriendTagId(long friendTagId) {
            this.friendTagId = friendTagId;
            return this;
        }

        /**
         * Copies all five fields. The order of the setter calls has no effect because each one
         * writes a separate field.
         */
        public ApiUserProfileUpdateRequest build() {
            ApiUserProfileUpdateRequest apiUserProfileUpdateRequest = new ApiUserProfileUpdateRequest();
            apiUserProfileUpdateRequest.setAlias(alias);
            apiUserProfileUpdateRequest.setMute(mute);
            apiUserProfileUpdateRequest.setTop(top);
            apiUserProfileUpdateRequest.setFriendUserId(friendUserId);
            apiUserProfileUpdateRequest.setFriendTagId(friendTagId);
            return apiUserProfileUpdateRequest;
        }
    }
}
