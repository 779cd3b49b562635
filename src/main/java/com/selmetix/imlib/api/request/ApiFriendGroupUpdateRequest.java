/*
 * Pairs a friend tag id with a friend user id for an update request, set directly or through the
 * builder.
 */
package com.selmetix.imlib.api.request;

public class ApiFriendGroupUpdateRequest {
    
    public long friendTagId;
    
    /**
     * Both ids are primitive longs, so an unset id is sent as 0, never null.
     */
    public long friendUserId;
    
    public long getFriendTagId() {
        return friendTagId;
    }
    
    public long getFriendUserId() {
        return friendUserId;
    }
    
    public void setFriendTagId(long friendTagId) {
        this.friendTagId = friendTagId;
    }
    
    public void setFriendUserId(long friendUserId) {
        this.friendUserId = friendUserId;
    }
    
    public static final class ApiFriendGroupUpdateRequestBuilder {
        public long friendTagId;
        
        public long friendUserId;
        
        public static ApiFriendGroupUpdateRequestBuilder anApiFriendGroupUpdateRequest() {
            return new ApiFriendGroupUpdateRequestBuilder();
        }
        
        public ApiFriendGroupUpdateRequestBuilder withFriendTagId(long friendTagId) {
            this.friendTagId = friendTagId;
            return this;
        }
        
        public ApiFriendGroupUpdateRequestBuilder withFriendUserId(long friendUserId) {
            this.friendUserId = friendUserId;
            return this;
        }
        
        /**
         * build() copies both ids into a new instance each time it is called.
         */
        public ApiFriendGroupUpdateRequest build() {
            ApiFriendGroupUpdateRequest apiFriendGroupUpdateRequest = new ApiFriendGroupUpdateRequest();
            apiFriendGroupUpdateRequest.setFriendTagId(friendTagId);
            apiFriendGroupUpdateRequest.setFriendUserId(friendUserId);
            return apiFriendGroupUpdateRequest;
        }
    }
}
