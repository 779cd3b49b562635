/*
 * Holds one openid string for a check request, set directly or through the builder.
 */
package com.selmetix.imlib.api.request;

public class ApiCheckOpenIdRequest {
    
    public String openid;
    
    public String getOpenid() {
        return openid;
    }
    
    public void setOpenid(String openid) {
        this.openid = openid;
    }
    
    public static final class ApiCheckOpenIdRequestBuilder {
        public String openid;
        
        public static ApiCheckOpenIdRequestBuilder anApiCheckOpenIdRequest() {
            return new ApiCheckOpenIdRequestBuilder();
        }
        
        public ApiCheckOpenIdRequestBuilder withOpenid(String openid) {
            this.openid = openid;
            return this;
        }
        
        /**
         * If withOpenid was never called, the built request carries a null openid.
         */
        public ApiCheckOpenIdRequest build() {
            ApiCheckOpenIdRequest apiCheckOpenIdRequest = new ApiCheckOpenIdRequest();
            apiCheckOpenIdRequest.setOpenid(openid);
            return apiCheckOpenIdRequest;
        }
    }
}
