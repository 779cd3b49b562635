/*
 * Static helpers that fetch red-pack details over HTTP and deliver the result to a caller-supplied
 * observer on the Android main thread. Each one builds a MessageService proxy from the shared
 * client's Retrofit instance and passes the response through ResultTransformers.handleResponse
 * before subscribing the callback.
 */
package com.evtaza.message.api;

import com.evtaza.message.api.response.OpenGroupRedPackResponse;
import com.evtaza.message.api.response.OpenUserRedPackResponse;
import com.selmetix.imlib.WindClient;
import app.sync.callback.ApiObserver;
import app.api.rx.ResultTransformers;
import app.model.ApiResult;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 消息API
 */
public class MessageApiClient {

    /**
     * Requests the group red pack with the given id. The network call runs on the io scheduler,
     * unsubscription also happens there, and emissions reach callback on the main thread.
     */
    public static void openGroupRedPack(long groupPackId, ApiObserver<ApiResult<OpenGroupRedPackResponse>> callback) {
        WindClient.getInstance().getApiModule()
                .getRetrofit()
                .create(MessageService.class)
                .getGroupRedPack(groupPackId)
                .compose(ResultTransformers.handleResponse())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Same chain as openGroupRedPack, but it fetches a single user's red pack keyed by userPackId.
     */
    public static void openUserRedPack(long userPackId, ApiObserver<ApiResult<OpenUserRedPackResponse>> callback) {
        WindClient.getInstance().getApiModule()
                .getRetrofit()
                .create(MessageService.class)
                .getUserRedPack(userPackId)
                .compose(ResultTransformers.handleResponse())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

}
