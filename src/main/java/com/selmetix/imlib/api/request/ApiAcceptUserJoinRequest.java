/*
 * Carries the group id, pass value and remote id for accepting a join request. They can be set
 * through the public fields, the setters, or the nested builder.
 */
package com.selmetix.imlib.api.request;

public class ApiAcceptUserJoinRequest {
    
    public long groupId;
    
    /**
     * pass is an int copied as given; neither the setter nor the builder maps or checks its value.
     */
    public int pass;
    
    public long remoteId;
    
    public ApiAcceptUserJoinRequest() {}
    
    public long getGroupId() {
        return groupId;
    }
    
    public int getPass() {
        return pass;
    }
    
    public long getRemoteId() {
        return remoteId;
    }
    
    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }
    
    public void setPass(int pass) {
        this.pass = pass;
    }
    
    public void setRemoteId(long remoteId) {
        this.remoteId = remoteId;
    }
    
    /**
     * Fields never set on the builder keep Java defaults, so build() sends 0 for groupId, pass and
     * remoteId unless the matching with-method was called.
     */
    public static final class ApiAcceptUserJoinRequestBuilder {
        public long groupId;
        
        public int pass;
        
        public long remoteId;
        
        public static ApiAcceptUserJoinRequestBuilder anApiAcceptUserJoinRequest() {
            return new ApiAcceptUserJoinRequestBuilder();
        }
        
        public ApiAcceptUserJoinRequestBuilder withGroupId(long groupId) {
            this.groupId = groupId;
            return this;
        }
        
        public ApiAcceptUserJoinRequestBuilder withPass(int pass) {
            this.pass = pass;
            return this;
        }
        
        public ApiAcceptUserJoinRequestBuilder withRemoteId(long remoteId) {
            this.remoteId = remoteId;
            return this;
        }
        
        /**
         * Each build() creates a new instance, so one builder can produce several requests with
         * the same values.
         */
        public ApiAcceptUserJoinRequest build() {
            ApiAcceptUserJoinRequest apiAcceptUserJoinRequest = new ApiAcceptUserJoinRequest();
            apiAcceptUserJoinRequest.setGroupId(groupId);
            apiAcceptUserJoinRequest.setPass(pass);
            apiAcceptUserJoinRequest.setRemoteId(remoteId);
            return apiAcceptUserJoinRequest;
        }
    }
}
