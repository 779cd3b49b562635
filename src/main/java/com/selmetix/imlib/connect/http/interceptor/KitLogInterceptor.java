/*
 * OkHttp interceptor that logs each call through Timber at the level set by setLevel, which
 * returns this so calls can be chained. At NONE the request passes straight through and is not
 * timed. BASIC logs the method, URL, status code and elapsed time; HEADERS adds the request and
 * response headers; BODY also logs the response body.
 */
package com.selmetix.imlib.connect.http.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * 网络日志：按 Level 打印请求和响应（BODY 时打印响应体）
 */
public class KitLogInterceptor implements Interceptor {

    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    private volatile Level level = Level.NONE;

    public KitLogInterceptor setLevel(Level level) {
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        Timber.d("--> %s %s", request.method(), request.url());
        if (level == Level.HEADERS || level == Level.BODY) {
            Timber.d("%s", request.headers());
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Dividing nanoseconds by one million gives whole milliseconds, so 2,500,000 ns is logged
        // as 2ms.
        long tookMs = (System.nanoTime() - start) / 1000000L;
        Timber.d("<-- %s %s (%sms)", response.code(), response.request().url(), tookMs);
        if (level == Level.HEADERS || level == Level.BODY) {
            Timber.d("%s", response.headers());
        }
        if (level == Level.BODY && response.body() != null) {
            // peekBody copies the body, so the response returned below can still be read.
            // Long.MAX_VALUE sets no size limit, which means a large body is held in memory in
            // full.
            Timber.d("%s", response.peekBody(Long.MAX_VALUE).string());
        }
        return response;
    }
}
