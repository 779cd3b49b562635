package com.im.core.net.rx.observer;

import com.selmetix.imlib.connect.http.error.ApiException;

import app.sync.callback.ApiObserver;

/**
 * The wallet and safety screens' observer: app.sync.callback.ApiObserver whose ApiException is
 * handed to onError(ApiException) (the screens override either that or onApiError).
 */
public abstract class ApiCallback<T> extends ApiObserver<T> {

    public void onError(ApiException exception) {
    }

    @Override
    public void onApiError(ApiException apiException) {
        onError(apiException);
    }
}
