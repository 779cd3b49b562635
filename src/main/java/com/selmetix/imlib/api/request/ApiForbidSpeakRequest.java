/*
 * Holds a forbid code, forbid time, optional group id and remote id. The builder takes forbid as a
 * boolean and converts it to an int code when the request is built.
 */
package com.selmetix.imlib.api.request;

public class ApiForbidSpeakRequest {
    
    /**
     * The builder writes 1 for true and 2 for false, so 0 only appears when setForbid is never
     * called on a request made without the builder.
     */
    public int forbid;
    
    public long forbidTime;
    
    /**
     * groupId is boxed, unlike remoteId, so it can be null. The builder passes null through when
     * withGroupId is never called.
     */
    public Long groupId;
    
    public long remoteId;
    
    public ApiForbidSpeakRequest() {}
    
    public int getForbid() {
        return forbid;
    }
    
    public long getForbidTime() {
        return forbidTime;
    }
    
    public Long getGroupId() {
        return groupId;
    }
    
    public long getRemoteId() {
        return remoteId;
    }
    
    public void setForbid(int forbid) {
        this.forbid = forbid;
    }
    
    public void setForbidTime(long forbidTime) {
        this.forbidTime = forbidTime;
    }
    
    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }
    
    public void setRemoteId(long remoteId) {
        this.remoteId = remoteId;
    }
    
    public static final class ApiForbidSpeakRequestBuilder {
        /**
         * The flag is kept as a boolean until build() converts it.
         */
        public boolean forbid;
        
        public long forbidTime;
        
        public Long groupId;
        
        public long remoteId;
        
        public static ApiForbidSpeakRequestBuilder anApiForbidSpeakRequest() {
            return new ApiForbidSpeakRequestBuilder();
        }
        
        public ApiForbidSpeakRequestBuilder withForbid(boolean forbid) {
            this.forbid = forbid;
            return this;
        }
        
        public ApiForbidSpeakRequestBuilder withForbidTime(long forbidTime) {
            this.forbidTime = forbidTime;
            return this;
        }
        
        public ApiForbidSpeakRequestBuilder withGroupId(Long groupId) {
            this.groupId = groupId;
            return this;
        }
        
        public ApiForbidSpeakRequestBuilder withRemoteId(long remoteId) {
            this.remoteId = remoteId;
            return this;
        }
        
        public ApiForbidSpeakRequest build() {
            ApiForbidSpeakRequest apiForbidSpeakRequest = new ApiForbidSpeakRequest();
            apiForbidSpeakRequest.setGroupId(groupId);
            apiForbidSpeakRequest.setRemoteId(remoteId);
            // Example: withForbid(true) gives forbid 1. Never calling withForbid leaves the
            // boolean false, so the request is built with 2.
            apiForbidSpeakRequest.setForbid(forbid ? 1 : 2);
            apiForbidSpeakRequest.setForbidTime(forbidTime);
            return apiForbidSpeakRequest;
        }
    }
}
