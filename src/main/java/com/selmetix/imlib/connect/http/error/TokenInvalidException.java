/*
 * Subclass of ApiException, so handlers can catch token failure apart from other errors.
 */
package com.selmetix.imlib.connect.http.error;

/**
 * token 失效（code 401），账号需重新登录
 */
public class TokenInvalidException extends ApiException {

    public TokenInvalidException(int code, String displayMessage) {
        super(code, displayMessage);
    }
}
