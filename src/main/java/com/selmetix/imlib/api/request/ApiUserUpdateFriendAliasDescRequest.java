/*
 * Carries a friend's numeric user id and a longer alias string, set directly through its setters
 * with no builder or checks.
 */
package com.selmetix.imlib.api.request;

public class ApiUserUpdateFriendAliasDescRequest {

    /**
     * Primitive long, so it is 0 if never set.
     */
    public long friendUserId;

    public String longAlias;

    public long getFriendUserId() {
        return friendUserId;
    }

    public String getLongAlias() {
        return longAlias;
    }

    public void setFriendUserId(long friendUserId) {
        this.friendUserId = friendUserId;
    }

    public void setLongAlias(String longAlias) {
        this.longAlias = longAlias;
    }
}
