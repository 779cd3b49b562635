/*
 * Base for the vendor push channels: each subclass only names its PushType, and this class stores
 * and binds the token it receives. bindToken saves the token through PushManager under the
 * channel's type and passes it to the callback. It calls bind only when AccountStore holds a login
 * token. bindSavedToken later replays the stored token with the type it was stored under, which
 * may differ from this channel's type. bind posts the type and token through PushApi on an io
 * thread, logs the reply message and reports failures to the callback.
 */
package app.push.channel;

import android.content.Context;
import android.text.TextUtils;

import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.api.request.ApiPushAuthRequest;
import com.selmetix.imlib.api.response.ApiResponse;
import com.selmetix.imlib.bean.PushType;
import com.selmetix.imlib.db.manager.PushManager;

import app.api.friend.PushApi;
import app.session.AccountStore;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import push.manager.PushCallback;
import timber.log.Timber;

/**
 * 推送通道：注册厂商推送，保存收到的推送 token 并绑定到服务器
 */
public abstract class PushChannel {
    public Context context;
    /**
     * May be null; each use below checks it first.
     */
    public PushCallback callback;

    public PushChannel(Context context, PushCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public abstract PushType getType();

    /**
     * 向厂商推送服务注册
     */
    public void registerPush() {
        // The base registration only logs the channel type; subclasses that override it add any
        // vendor setup.
        Timber.i("register push: %s", getType().name());
    }

    public void startPush() {
    }

    public void stopPush() {
    }

    /**
     * 绑定已保存的推送 token
     */
    public void bindSavedToken() {
        String token = PushManager.getToken();
        if (!TextUtils.isEmpty(token)) {
            bind(PushManager.getTokenType(), token);
        }
    }

    /**
     * 收到新的推送 token：保存，登录后绑定
     */
    public void bindToken(String token) {
        // Saved before the login check, so a token that arrives while logged out can still be
        // bound later by bindSavedToken.
        PushManager.saveToken(token, getType());
        if (callback != null) {
            callback.onReceivedToken(getType(), token);
        }
        if (!TextUtils.isEmpty(AccountStore.getToken())) {
            bind(getType(), token);
        }
    }

    /**
     * The returned subscription is not kept. On failure only the exception message reaches
     * onError, tagged with the type passed in.
     */
    public void bind(final PushType type, String token) {
        WindClient.getInstance().getApiManager().getRetrofit().create(PushApi.class)
                .bindPushToken(ApiPushAuthRequest.ApiPushAuthRequestBuilder.anApiPushAuthRequest()
                        .withPushType(type)
                        .withPushToken(token)
                        .build())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<ApiResponse<String>>() {
                    @Override
                    public void accept(ApiResponse<String> response) {
                        Timber.i("bind push token: %s", response.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        if (callback != null) {
                            callback.onError(type, e.getMessage());
                        }
                    }
                });
    }
}
