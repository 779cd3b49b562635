/*
 * Batches the ids of messages to report as read for one conversation peer, and pushes them to the
 * server in a loop that keeps repeating. addMessageId records each id as pending (false) in a
 * shared concurrent map. Each pass of syncReads collects the pending ids, sends one read request,
 * then sets those ids to true and updates the local database. A pass with nothing to send
 * completes empty. Completion and errors both start a new pass after two seconds, until dispose()
 * cuts the subscription.
 */
package app.chat.send;

import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.api.request.ApiUserMessageReadRequest;
import com.selmetix.imlib.api.response.ApiResponse;
import com.selmetix.imlib.db.dao.impl.MessageDaoImpl;

import app.session.AccountStore;
import app.api.friend.MessageApi;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import app.log.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

public class MessageReadSync {

    private Disposable disposable;

    private long userId;

    /**
     * Maps each message id to a sent flag. False means the id still waits to be reported; true
     * means a response came back for it. Entries are never removed, so the map grows with every id
     * added.
     */
    private ConcurrentMap<String, Boolean> readStates;

    public MessageReadSync(long userId) {
        this.userId = userId;
        this.readStates = new ConcurrentHashMap<>();
        // The loop starts as soon as the object is built, so ids added later are picked up by a
        // pass started after a two-second pause.
        syncReads();
    }

    public void dispose() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Each call subscribes a separate loop and overwrites disposable. dispose() therefore reaches
     * only the loop started most recently.
     */
    public final void syncReads() {
        Observable.just(readStates)
                .flatMap((Function<ConcurrentMap<String, Boolean>, ObservableSource<List<String>>>)
                        stringBooleanConcurrentMap -> {
                    List<String> data = new ArrayList<>();
                    // Reads the field rather than the lambda argument; both are the same map.
                    // Example: {a=false, b=true, c=false} yields [a, c], in the map's iteration
                    // order.
                    for (String key : readStates.keySet()) {
                        if (readStates.get(key)) {
                            continue;
                        }
                        data.add(key);
                    }
                    Logger.debug("当前需要处理数据量为:%s", data.size());
                    Logger.debug("临时缓冲区数据为:%s", data);
                    // An empty result completes this pass without a network call, which lets
                    // CompletionDelayRetry schedule the next one.
                    if (data.isEmpty()) {
                        return Observable.empty();
                    }
                    return Observable.just(data);
                })
                .flatMap(new Function<List<String>, ObservableSource<List<String>>>() {
                    @Override
                    public ObservableSource<List<String>> apply(List<String> messageIds) throws Exception {
                        Logger.debug("发送临时缓冲区数据");
                        ApiUserMessageReadRequest request = new ApiUserMessageReadRequest();
                        // The current account id goes in as fromId and the constructor's userId as
                        // toId.
                        request.setFromId(AccountStore.getCurrentUserId());
                        request.setToId(userId);
                        request.setMessageIds(messageIds);
                        return WindClient.getInstance().getHttpManager().getServiceFactory().create(MessageApi.class)
                                .markMessageRead(request)
                                .flatMap(new Function<ApiResponse<String>, ObservableSource<List<String>>>() {
                                    @Override
                                    public ObservableSource<List<String>> apply(ApiResponse<String> response) throws Exception {
                            // Any emitted response counts as success: the response body is not
                            // inspected, and the same id list is passed on.
                            return Observable.just(messageIds);
                                    }
                                });
                    }
                })
                .flatMap(new Function<List<String>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(List<String> strings) throws Exception {

                        // Ids added while the request was in flight are not in this list, so they
                        // stay false for the next pass.
                        for (String item : strings) {
                            readStates.put(item, true);
                        }

                        // The flags are set before the database update. If the update throws,
                        // these ids are already true and are not sent again.
                        MessageDaoImpl.updateMessageReaded(strings, userId);

                        Logger.debug("更新数据成功");

                return Observable.just("");
            }
        })
                .repeatWhen(new CompletionDelayRetry())
                .retryWhen(new ErrorDelayRetry())
                .observeOn(Schedulers.io()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                // onSubscribe runs once for the whole repeating chain, so this one handle stops
                // every later pass.
                disposable = d;
            }

            @Override
            public void onNext(String s) {

            }

            @Override
            public void onError(Throwable e) {
                Logger.debug("同步已读状态失败:%s", e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void addMessageId(String messageId) {
        // Known ids are left alone, whether pending or already reported, so adding an id again
        // never resets it to false.
        if (readStates.containsKey(messageId)) {
            return;
        }
        readStates.putIfAbsent(messageId, false);
    }

    /**
     * 每次处理完成后延迟2秒重新订阅
     */
    public class CompletionDelayRetry implements Function<Observable<Object>, ObservableSource<?>> {
        @Override
        public ObservableSource<?> apply(Observable<Object> objectObservable) throws Exception {
            // Each completion is mapped to a two-second timer; the timer's tick makes repeatWhen
            // resubscribe to the source, so an empty map is polled every two seconds.
            return objectObservable.flatMap(item -> {
                return Observable.timer((long) 2, TimeUnit.SECONDS);
            });
        }
    }

    /**
     * 出错后延迟2秒重试
     */
    public class ErrorDelayRetry implements Function<Observable<? extends Throwable>, Observable<?>> {
        @Override
        public Observable<?> apply(Observable<? extends Throwable> throwableObservable) throws Exception {
            // Every error, such as a failed read request, is mapped to a two-second timer with no
            // attempt limit, and each tick resubscribes the chain.
            return throwableObservable.flatMap(error -> {
                return Observable.timer(2, TimeUnit.SECONDS);
            });
        }
    }
}
