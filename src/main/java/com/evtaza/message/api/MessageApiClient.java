package com.evtaza.message.api;

import com.evtaza.message.api.response.OpenGroupRedPackResponse;
import com.evtaza.message.api.response.OpenUserRedPackResponse;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.core.net.callback.ApiCallback;
import app.api.rx.ResultTransformers;
import com.selmetix.imlib.model.ApiResult;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 消息API
 */
public class MessageApiClient {

    public static void openGroupRedPack(long groupPackId, ApiCallback<ApiResult<OpenGroupRedPackResponse>> callback) {
        WindClient.getInstance().getApiModule()
                .getRetrofit()
                .create(MessageService.class)
                .getGroupRedPack(groupPackId)
                .a(ResultTransformers.handleResponse())
                .b(Schedulers.b())
                .c(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(callback);
    }

    public static void openUserRedPack(long userPackId, ApiCallback<ApiResult<OpenUserRedPackResponse>> callback) {
        WindClient.getInstance().getApiModule()
                .getRetrofit()
                .create(MessageService.class)
                .getUserRedPack(userPackId)
                .a(ResultTransformers.handleResponse())
                .b(Schedulers.b())
                .c(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(callback);
    }

}
