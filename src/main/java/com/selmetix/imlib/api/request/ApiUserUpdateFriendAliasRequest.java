/*
 * Renames one friend, carrying the friend's numeric user id and the new alias. Values can be set
 * directly or through the nested builder, which copies both into a new request in build.
 */
package com.selmetix.imlib.api.request;

public class ApiUserUpdateFriendAliasRequest {

    /**
     * Primitive long; it defaults to 0 when not set.
     */
    public long friendUserId;

    public String alias;

    public String getAlias() {
        return alias;
    }

    public long getFriendUserId() {
        return friendUserId;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setFriendUserId(long friendUserId) {
        this.friendUserId = friendUserId;
    }

    /**
     * Holds friendUserId and alias until build; each with-method overwrites one field and returns
     * this.
     */
    public static final class ApiUserUpdateFriendAliasRequestBuilder {
        public long friendUserId;
        public String alias;

        public ApiUserUpdateFriendAliasRequestBuilder() {
        }

        public static ApiUserUpdateFriendAliasRequestBuilder anApiUserUpdateFriendAliasRequest() {
            return new ApiUserUpdateFriendAliasRequestBuilder();
        }

        public ApiUserUpdateFriendAliasRequestBuilder withFriendUserId(long friendUserId) {
            this.friendUserId = friendUserId;
            return this;
        }

        public ApiUserUpdateFriendAliasRequestBuilder withAlias(String alias) {
            this.alias = alias;
            return this;
        }

        /**
         * Creates a new request on every call and copies both fields as they are, so an alias that
         * was never given stays null.
         */
        public ApiUserUpdateFriendAliasRequest build() {
            ApiUserUpdateFriendAliasRequest apiUserUpdateFriendAliasRequest = new ApiUserUpdateFriendAliasRequest();
            apiUserUpdateFriendAliasRequest.setAlias(alias);
            apiUserUpdateFriendAliasRequest.setFriendUserId(friendUserId);
            return apiUserUpdateFriendAliasRequest;
        }
    }
}
