/*
 * Holds the name for a new friend group, set directly or through the builder.
 */
package com.selmetix.imlib.api.request;

public class ApiFriendGroupCreateRequest {
    
    public String name;
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public static final class ApiFriendGroupCreateRequestBuilder {
        public String name;
        
        public static ApiFriendGroupCreateRequestBuilder anApiFriendGroupCreateRequest() {
            return new ApiFriendGroupCreateRequestBuilder();
        }
        
        public ApiFriendGroupCreateRequestBuilder withName(String name) {
            this.name = name;
            return this;
        }
        
        /**
         * Without withName, the built request has a null name.
         */
        public ApiFriendGroupCreateRequest build() {
            ApiFriendGroupCreateRequest apiFriendGroupCreateRequest = new ApiFriendGroupCreateRequest();
            apiFriendGroupCreateRequest.setName(name);
            return apiFriendGroupCreateRequest;
        }
    }
}
