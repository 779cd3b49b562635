/*
 * Wraps a list of sync-response ack items into a request body, with a builder that sets the same
 * list.
 */
package com.selmetix.imlib.api.request;

import com.selmetix.imlib.api.response.ApiSyncResponse;

import java.util.List;

public class ApiAckRequest {
    
    /**
     * The list is stored by reference in both the builder and the request, so later changes to the
     * caller's list show in the built request. null is accepted as is.
     */
    public List<ApiSyncResponse.AckResponsesBean> ackResponses;
    
    public ApiAckRequest() {}
    
    public List<ApiSyncResponse.AckResponsesBean> getAckResponses() {
        return ackResponses;
    }
    
    public void setAckResponses(List<ApiSyncResponse.AckResponsesBean> ackResponses) {
        this.ackResponses = ackResponses;
    }
    
    public static final class ApiAckRequestBuilder {
        public List<ApiSyncResponse.AckResponsesBean> ackResponses;
        
        public static ApiAckRequestBuilder anApiAckRequest() {
            return new ApiAckRequestBuilder();
        }
        
        public ApiAckRequestBuilder withAckResponses(List<ApiSyncResponse.AckResponsesBean> ackResponses) {
            this.ackResponses = ackResponses;
            return this;
        }
        
        public ApiAckRequest build() {
            ApiAckRequest apiAckRequest = new ApiAckRequest();
            apiAckRequest.setAckResponses(ackResponses);
            return apiAckRequest;
        }
    }
}
