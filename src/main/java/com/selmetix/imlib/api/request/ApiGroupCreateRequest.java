/*
 * Holds the avatar and name for creating a group, set directly or through the builder.
 */
package com.selmetix.imlib.api.request;

public class ApiGroupCreateRequest {
    
    public String avatar;
    
    public String name;
    
    public ApiGroupCreateRequest() {}
    
    public String getAvatar() {
        return avatar;
    }
    
    public String getName() {
        return name;
    }
    
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public static final class ApiGroupCreateRequestBuilder {
        public String avatar;
        
        public String name;
        
        public static ApiGroupCreateRequestBuilder anApiGroupCreateRequest() {
            return new ApiGroupCreateRequestBuilder();
        }
        
        public ApiGroupCreateRequestBuilder withAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }
        
        public ApiGroupCreateRequestBuilder withName(String name) {
            this.name = name;
            return this;
        }
        
        /**
         * Both strings are copied as given. Either one is null if its with-method was never
         * called.
         */
        public ApiGroupCreateRequest build() {
            ApiGroupCreateRequest apiGroupCreateRequest = new ApiGroupCreateRequest();
            apiGroupCreateRequest.setAvatar(avatar);
            apiGroupCreateRequest.setName(name);
            return apiGroupCreateRequest;
        }
    }
}
