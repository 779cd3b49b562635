/*
 * Carries a push token and the push channel type for authenticating push delivery. The type is
 * kept as an int field but exposed as a PushType: setPushType stores pushType.getTypeValue(), and
 * getPushType converts back through PushType.getEnumType. The builder holds the enum, and build()
 * runs it through that setter.
 */
package com.selmetix.imlib.api.request;

import com.selmetix.imlib.bean.PushType;

/**
 * 推送鉴权的 Request
 */
public class ApiPushAuthRequest {

    /**
     * 推送Token
     */
    public String pushToken;
    /**
     * 推送类型
     */
    public int pushType;


    public String getPushToken() {
        return pushToken;
    }

    /**
     * Converts the stored int on every call rather than caching an enum.
     */
    public PushType getPushType() {
        return PushType.getEnumType(pushType);
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    /**
     * Dereferences its argument, so a null PushType here throws NullPointerException; build()
     * therefore needs withPushType to be called first.
     */
    public void setPushType(PushType pushType) {
        this.pushType = pushType.getTypeValue();
    }

    public static final class ApiPushAuthRequestBuilder {
        public String pushToken;
        public PushType pushType;

        public static ApiPushAuthRequestBuilder anApiPushAuthRequest() {
            return new ApiPushAuthRequestBuilder();
        }

        public ApiPushAuthRequest build() {
            ApiPushAuthRequest apiPushAuthRequest = new ApiPushAuthRequest();
            apiPushAuthRequest.setPushToken(pushToken);
            apiPushAuthRequest.setPushType(pushType);
            return apiPushAuthRequest;
        }

        public ApiPushAuthRequestBuilder withPushToken(String pushToken) {
            this.pushToken = pushToken;
            return this;
        }

        public ApiPushAuthRequestBuilder withPushType(PushType pushType) {
            this.pushType = pushType;
            return this;
        }
    }
}
