/*
 * Receives WindClient's connection events: ping delay, errors, the connect method, an invalid
 * token, and readiness after connect or login.
 */
package com.selmetix.core.client.callback;

import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.connect.http.error.TokenInvalidException;

/**
 * WindClient 的连接回调，也是连接的错误处理（IWindConnection.getErrorHandler）
 */
public interface ConnectionCallback {

    void onPing(int delay);

    void onError(Throwable e);

    void onConnectSuccess(WindClient.ConnectMethod method);

    void onTokenInvalid(TokenInvalidException e);

    void onReady();
}
