/*
 * Stand-in for com.lzy.okgo.convert.Converter (OkGo, refused by the registry): turns an OkHttp
 * response into the body type of a request.
 */
package com.lzy.okgo.convert;

public interface Converter<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;
}
