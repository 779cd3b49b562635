/*
 * Holds the remote user id, alias, friend tag id and message for a friend request, filled directly
 * or through the nested builder.
 */
package com.selmetix.imlib.api.request;

public class ApiAddFriendRequest {
    
    public String alias;
    
    public long friendTagId;
    
    public String message;
    
    /**
     * remoteId is the id sent to the server. Left unset, it is 0.
     */
    public long remoteId;
    
    public ApiAddFriendRequest() {}
    
    public String getAlias() {
        return alias;
    }
    
    public long getFriendTagId() {
        return friendTagId;
    }
    
    public String getMessage() {
        return message;
    }
    
    public long getRemoteId() {
        return remoteId;
    }
    
    public void setAlias(String alias) {
        this.alias = alias;
    }
    
    public void setFriendTagId(long friendTagId) {
        this.friendTagId = friendTagId;
    }
    
    public void setMessage(String message) {
        this.message = message;
    }
    
    public void setRemoteId(long remoteId) {
        this.remoteId = remoteId;
    }
    
    /**
     * Unset builder fields keep Java defaults: alias and message stay null, and friendTagId and
     * remoteId stay 0.
     */
    public static final class ApiAddFriendRequestBuilder {
        public String alias;
        
        public long friendTagId;
        
        public String message;
        
        public long remoteId;
        
        public static ApiAddFriendRequestBuilder anApiAddFriendRequest() {
            return new ApiAddFriendRequestBuilder();
        }
        
        public ApiAddFriendRequestBuilder withAlias(String alias) {
            this.alias = alias;
            return this;
        }
        
        public ApiAddFriendRequestBuilder withFriendTagId(long friendTagId) {
            this.friendTagId = friendTagId;
            return this;
        }
        
        public ApiAddFriendRequestBuilder withMessage(String message) {
            this.message = message;
            return this;
        }
        
        public ApiAddFriendRequestBuilder withRemoteId(long remoteId) {
            this.remoteId = remoteId;
            return this;
        }
        
        /**
         * build() copies all four fields into a new instance. The order of the setter calls does
         * not matter, because each setter assigns only its own field.
         */
        public ApiAddFriendRequest build() {
            ApiAddFriendRequest apiAddFriendRequest = new ApiAddFriendRequest();
            apiAddFriendRequest.setRemoteId(remoteId);
            apiAddFriendRequest.setAlias(alias);
            apiAddFriendRequest.setFriendTagId(friendTagId);
            apiAddFriendRequest.setMessage(message);
            return apiAddFriendRequest;
        }
    }
}
