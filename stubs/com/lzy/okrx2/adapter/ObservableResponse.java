/*
 * Stand-in for com.lzy.okrx2.adapter.ObservableResponse (OkRx2, refused by the registry): runs the
 * request when subscribed, on the subscribing thread, and emits its converted Response.
 */
package com.lzy.okrx2.adapter;

import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;

import io.reactivex.Observable;

public class ObservableResponse<T> implements CallAdapter<T, Observable<Response<T>>> {

    @Override
    public Observable<Response<T>> adapt(final Request<T, ? extends Request> request) {
        // This runs synchronously on the subscribing thread, and disposing does not cancel the
        // call, unlike OkRx2, which cancels it on dispose.
        return Observable.create(emitter -> {
            okhttp3.Response rawResponse = request.getRawCall(null).execute();
            if (!rawResponse.isSuccessful()) {
                rawResponse.close();
                throw new IOException("HTTP " + rawResponse.code() + " " + rawResponse.message());
            }
            T body;
            try {
                body = request.getConverter().convertResponse(rawResponse);
            } catch (Throwable e) {
                emitter.tryOnError(e);
                return;
            }
            if (!emitter.isDisposed()) {
                emitter.onNext(Response.success(body, rawResponse));
                emitter.onComplete();
            }
        });
    }
}
