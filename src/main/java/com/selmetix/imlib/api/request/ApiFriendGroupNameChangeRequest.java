/*
 * Pairs a friend tag id with a new name for a rename request, set directly or through the builder.
 */
package com.selmetix.imlib.api.request;

public class ApiFriendGroupNameChangeRequest {
    
    /**
     * friendTagId selects the tag whose name changes. It defaults to 0 when never set.
     */
    public long friendTagId;
    
    public String name;
    
    public long getFriendTagId() {
        return friendTagId;
    }
    
    public String getName() {
        return name;
    }
    
    public void setFriendTagId(long friendTagId) {
        this.friendTagId = friendTagId;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public static final class ApiFriendGroupNameChangeRequestBuilder {
        public long friendTagId;
        
        public String name;
        
        public static ApiFriendGroupNameChangeRequestBuilder anApiFriendGroupNameChangeRequest() {
            return new ApiFriendGroupNameChangeRequestBuilder();
        }
        
        public ApiFriendGroupNameChangeRequestBuilder withFriendTagId(long friendTagId) {
            this.friendTagId = friendTagId;
            return this;
        }
        
        public ApiFriendGroupNameChangeRequestBuilder withName(String name) {
            this.name = name;
            return this;
        }
        
        /**
         * build() copies both fields into a fresh instance. Unset fields arrive as 0 and null.
         */
        public ApiFriendGroupNameChangeRequest build() {
            ApiFriendGroupNameChangeRequest apiFriendGroupNameChangeRequest = new ApiFriendGroupNameChangeRequest();
            apiFriendGroupNameChangeRequest.setFriendTagId(friendTagId);
            apiFriendGroupNameChangeRequest.setName(name);
            return apiFriendGroupNameChangeRequest;
        }
    }
}
