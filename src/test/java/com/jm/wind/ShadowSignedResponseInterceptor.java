package com.jm.wind;

import app.net.interceptor.SignedResponseInterceptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test only: the app under Robolectric is not signed with the one certificate the signing check
 * accepts, so the tests hand it that certificate's hash.
 */
@Implements(SignedResponseInterceptor.class)
public class ShadowSignedResponseInterceptor {

    @Implementation
    public String getSigningHash() {
        return "D8:20:B9:77:DC:98:ED:15:A6:B0:3F:02:A7:52:97:FD:1B:06:59:13";
    }
}
