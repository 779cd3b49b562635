/*
 * Runs message sync over the HTTP connection each time the connection authenticates: it fetches a
 * sync batch, hands it to the connection for storage, then acknowledges the highest received
 * version per queue. onAuth builds a single chain with DelayHandler and RetryHandler attached to
 * the sync request. Its subscriber stores the chain's disposable so that onDisconnect and a later
 * onAuth can stop it. lastSyncTime, stamped by touch, gates onAuth so that no new chain starts
 * within 15 seconds of the last stamp. The connection's setSyncFinished flag records whether the
 * latest pass hit an empty batch or failed.
 */
package app.connection.http;

import android.text.TextUtils;

import com.selmetix.imlib.api.request.ApiAckRequest;
import com.selmetix.imlib.api.response.ApiAckResponse;
import com.selmetix.imlib.api.response.ApiResponse;
import com.selmetix.imlib.api.response.ApiSyncResponse;
import com.selmetix.imlib.connect.comm.IWindConnection;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.imlib.connect.http.error.TokenInvalidException;

import app.api.friend.MessageApi;
import app.api.rx.LoggingResultTransformers;
import app.connection.ConnectionHandler;
import app.model.ApiResult;
import app.session.AccountStore;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class SyncTask extends ConnectionHandler {

    /**
     * Set to 0 when a batch returns exactly countLimit messages; this class writes it but never
     * reads it.
     */
    public volatile int  syncVersion;
    /**
     * A count equal to this value, 10000, marks a full batch and resets syncVersion before the
     * batch is stored.
     */
    public          long countLimit = 10000;
    /**
     * Handle of the running sync chain, filled in from onSubscribe; cancelSync disposes it, and so
     * does onAuth before it builds a new chain.
     */
    public Disposable disposable;

    /**
     * Wall-clock millis of the last touch; 0 means no recent activity, so the 15-second gate in
     * onAuth lets the next call through.
     */
    public volatile long lastSyncTime = 0;

    public SyncTask(IWindConnection connection) {
        super(connection);
    }

    @Override
    public void onDisconnect() {
        // Disposes the running chain and clears lastSyncTime, so the next onAuth can start a fresh
        // sync at once.
        cancelSync();
    }

    @Override
    public void onAuth() {
        // No chain is built while the stored token is empty.
        if (TextUtils.isEmpty(AccountStore.getToken())) {
            return;
        }
        //小于15S,说明上次还没执行完
        if (System.currentTimeMillis() - lastSyncTime < 15 * 1000) {
            Timber.i("还在Sync");
            return;
        }
        // Any older chain is disposed first, so only one chain is tracked in disposable.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        // The cast assumes this handler is attached to an HttpConnection; any other
        // IWindConnection throws ClassCastException here.
        HttpConnection httpConnection = (HttpConnection) connection;

        final MessageApi messageApi = httpConnection.getRetrofit().create(MessageApi.class);

        messageApi.syncMessages().repeatWhen(new DelayHandler()).retryWhen(new RetryHandler()).compose(LoggingResultTransformers.extractDataLogged()).flatMap(new Function<ApiResult<ApiSyncResponse>, ObservableSource<ApiResponse<ApiAckResponse>>>() {

            @Override
            public ObservableSource<ApiResponse<ApiAckResponse>> apply(ApiResult<ApiSyncResponse> apiResult) throws Exception {
                // A null payload and a zero count both mark sync as finished and return Observable.empty()
                // instead of an ack request, so nothing is acknowledged for them.
                ApiSyncResponse apiSyncResponse = apiResult.getNullable();
                if (apiSyncResponse == null) {
                    getConnectionForSync(SyncTask.this).setSyncFinished(true);
                    return Observable.empty();
                }
                if (apiSyncResponse.getCount() == 0) {
                    getConnectionForAck(SyncTask.this).setSyncFinished(true);
                    return Observable.empty();
                }

                if (apiSyncResponse.getCount() == getCountLimit(SyncTask.this)) {
                    setSyncVersion(SyncTask.this, 0);
                }
                Timber.i("这次Sync到：%s", apiSyncResponse);
                // Storing comes before the ack, so versions are acknowledged only after
                // handleSyncResponse returns without throwing.
                getConnectionForStore(SyncTask.this).handleSyncResponse(apiSyncResponse);

                // The ack carries one entry per queue with its highest received version, as built
                // by buildAckResponses.
                List<ApiSyncResponse.AckResponsesBean> ackResponsesBeans = buildAckList(SyncTask.this, apiSyncResponse);
                ApiAckRequest.ApiAckRequestBuilder requestBuilder = ApiAckRequest.ApiAckRequestBuilder.anApiAckRequest();
                ApiAckRequest apiAckRequest = requestBuilder.withAckResponses(ackResponsesBeans).build();
                return messageApi.ackMessage(apiAckRequest);
            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResponse<ApiAckResponse>>() {
            @Override
            public void onNext(ApiResponse<ApiAckResponse> value) {
                Timber.i("本次Syn-->ack 成功");
            }

            @Override
            public void onComplete() {
                Timber.i("本次完成，马上下次");
            }

            @Override
            public void onError(Throwable e) {
                // An ApiException logs its display message first; the branch below then sends
                // token failures to onTokenInvalid, and every other error marks sync unfinished
                // before it reaches the general error handler.
                if (e instanceof ApiException) {
                    Timber.i("本次异常%s", ((ApiException) e).getDisplayMessage());
                }
                if (e instanceof TokenInvalidException) {
                    getConnection(SyncTask.this).getErrorHandler().onTokenInvalid(((TokenInvalidException) e));
                } else {
                    getConnectionForRetry(SyncTask.this).setSyncFinished(false);
                    getConnectionForError(SyncTask.this).getErrorHandler().onError(e);
                }
                lastSyncTime = 0;
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Storing the handle here is what lets cancelSync and the next onAuth dispose this
                // chain.
                setDisposable(SyncTask.this, d);
            }
        });
    }

    /**
     * For each item it receives, it calls touch, which stamps lastSyncTime and returns 1; that 1
     * is passed with TimeUnit.SECONDS to Observable.timer, so the delay amount and the 15-second gate are set
     * in the same step.
     */
    public class DelayHandler implements Function<Observable<Object>, ObservableSource<?>> {


        @Override
        public ObservableSource<?> apply(Observable<Object> objectSingle) throws Exception {
            return objectSingle.flatMap((Function<Object, ObservableSource<?>>) o -> Observable.timer(touch(), TimeUnit.SECONDS));
        }
    }

    /**
     * Returns 1 so that it can serve inline as the delay amount in DelayHandler.
     */
    public int touch() {
        lastSyncTime = System.currentTimeMillis();
        return 1;
    }

    /**
     * Each error it receives is logged, sets the connection's sync flag to unfinished, and is
     * mapped to Observable.timer with 1000 milliseconds.
     */
    public class RetryHandler implements Function<Observable<? extends Throwable>, Observable<?>> {
        @Override
        public Observable<?> apply(Observable<? extends Throwable> singlethrowable) throws Exception {
            return singlethrowable.flatMap((Function<Throwable, ObservableSource<?>>) throwable -> {
                Timber.i("Sync error 马上下一次");
                getClient(SyncTask.this).setSyncFinished(false);
                return Observable.timer(1000, TimeUnit.MILLISECONDS);
            });
        }
    }


    public static List<ApiSyncResponse.AckResponsesBean> buildAckList(SyncTask syncTask, ApiSyncResponse apiSyncResponse) {
        return syncTask.buildAckResponses(apiSyncResponse);
    }


    /**
     * All the static accessors below return the same connection field; their different names do
     * not select different connections.
     */
    public static IWindConnection getConnectionForSync(SyncTask syncTask) {
        return syncTask.connection;
    }

    public void cancelSync() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            // Reset only when a live chain was disposed, which lifts the 15-second gate for the
            // next onAuth.
            lastSyncTime = 0;
        }
    }

    /**
     * Returns the stored value so that the call can be used as an expression.
     */
    public static int setSyncVersion(SyncTask syncTask, int version) {
        syncTask.syncVersion = version;
        return version;
    }

    public static IWindConnection getConnectionForAck(SyncTask syncTask) {
        return syncTask.connection;
    }

    public static IWindConnection getConnectionForError(SyncTask syncTask) {
        return syncTask.connection;
    }

    public static IWindConnection getConnectionForRetry(SyncTask syncTask) {
        return syncTask.connection;
    }

    public static IWindConnection getClient(SyncTask syncTask) {
        return syncTask.connection;
    }

    public static IWindConnection getConnectionForStore(SyncTask syncTask) {
        return syncTask.connection;
    }

    public static IWindConnection getConnection(SyncTask syncTask) {
        return syncTask.connection;
    }

    public static long getCountLimit(SyncTask syncTask) {
        return syncTask.countLimit;
    }

    public static Disposable setDisposable(SyncTask syncTask, Disposable d) {
        syncTask.disposable = d;
        return d;
    }


    /**
     * Personal messages share one queue, acked under "personal" with their highest receive
     * version; versions 4, 9 and 2 give one entry with 9, and if none is above 0 no personal entry
     * is added.
     */
    public final List<ApiSyncResponse.AckResponsesBean> buildAckResponses(ApiSyncResponse apiSyncResponse) {
        List<ApiSyncResponse.AckResponsesBean> acks = new ArrayList<>();

        int maxPersonalVersion = 0;
        for (ApiSyncResponse.PersonalBean personalBean : apiSyncResponse.getPersonal()) {
            if (personalBean.getReceiveVersion() > maxPersonalVersion) {
                maxPersonalVersion = personalBean.getReceiveVersion();
            }
        }
        if (maxPersonalVersion != 0) {
            ApiSyncResponse.AckResponsesBean responsesBean = new ApiSyncResponse.AckResponsesBean();
            responsesBean.setQueueName("personal");
            responsesBean.setVersion(maxPersonalVersion);
            acks.add(responsesBean);
        }


        // Groups are acked one entry per group, with the largest nonzero version: (group 7, v3),
        // (group 7, v5) and (group 9, v0) give one entry "group:7" with version 5 and none for
        // group 9.
        Map<Long, ApiSyncResponse.AckResponsesBean> groupMap = new HashMap<>();
        for (ApiSyncResponse.GroupBean groupBean : apiSyncResponse.getGroup()) {
            long groupId = groupBean.getGroupId();

            int groupVersion = groupBean.getReceiveVersion();

            if (groupVersion == 0) {
                continue;
            }
            if (!groupMap.containsKey(groupId)) {
                ApiSyncResponse.AckResponsesBean ack = new ApiSyncResponse.AckResponsesBean();
                ack.setQueueName("group:" + groupId);
                ack.setVersion(groupVersion);
                groupMap.put(groupId, ack);
            } else {
                ApiSyncResponse.AckResponsesBean ack = groupMap.get(groupId);

                if (groupVersion > ack.getVersion()) {
                    ack.setVersion(groupVersion);
                }
                groupMap.put(groupId, ack);
            }
        }
        // Group entries follow the personal entry in HashMap order, which is not sorted by group
        // id.
        Collection<ApiSyncResponse.AckResponsesBean> groupAcks = groupMap.values();
        for (ApiSyncResponse.AckResponsesBean groupAck : groupAcks) {
            acks.add(groupAck);
        }

        Timber.i("当前消息的Version为:%s", acks);
        return acks;
    }
}
