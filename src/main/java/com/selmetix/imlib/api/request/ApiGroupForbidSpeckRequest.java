/*
 * Holds a group id and an int change code for a group-wide speaking ban. The builder turns a
 * boolean into that code.
 */
package com.selmetix.imlib.api.request;

public class ApiGroupForbidSpeckRequest {
    
    /**
     * change is 1 for forbid and 2 for allow when it comes from the builder. It stays 0 if
     * withChange is never called.
     */
    public int change;
    
    public long groupId;
    
    public ApiGroupForbidSpeckRequest() {}
    
    public int getChange() {
        return change;
    }
    
    public long getGroupId() {
        return groupId;
    }
    
    public void setChange(int change) {
        this.change = change;
    }
    
    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }
    
    public static final class ApiGroupForbidSpeckRequestBuilder {
        public int change;
        
        public long groupId;
        
        public static ApiGroupForbidSpeckRequestBuilder anApiGroupForbidSpeckRequest() {
            return new ApiGroupForbidSpeckRequestBuilder();
        }
        
        public ApiGroupForbidSpeckRequestBuilder withChange(boolean forbid) {
            // The mapping happens here rather than in build(): true gives 1 and false gives 2.
            this.change = forbid ? 1 : 2;
            return this;
        }
        
        public ApiGroupForbidSpeckRequestBuilder withGroupId(long groupId) {
            this.groupId = groupId;
            return this;
        }
        
        /**
         * build() copies the already-mapped code and the group id into a new instance.
         */
        public ApiGroupForbidSpeckRequest build() {
            ApiGroupForbidSpeckRequest apiGroupForbidSpeckRequest = new ApiGroupForbidSpeckRequest();
            apiGroupForbidSpeckRequest.setChange(change);
            apiGroupForbidSpeckRequest.setGroupId(groupId);
            return apiGroupForbidSpeckRequest;
        }
    }
}
