/*
 * Stand-in for com.lzy.okgo.adapter.CallAdapter (OkGo, refused by the registry): turns a request
 * into another form of call, e.g. an Observable (OkRx2's ObservableResponse).
 */
package com.lzy.okgo.adapter;

import com.lzy.okgo.request.base.Request;

public interface CallAdapter<T, R> {
    R adapt(Request<T, ? extends Request> request);
}
